/*
 * Base for verification dialog fragments, where a subclass supplies its content through setLayout
 * and wires it up in onBindView. Before the content is built, the dialog's title bar is removed
 * and its window background is made transparent, so only the layout's own drawing shows. After the
 * view is created, the same root is handed to onBindView.
 */
package com.belveren.component.biz.mine.coins.verify.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 提现验证弹窗基类: onCreateView returns the layout of setLayout() (a layout id or a View);
 * onBindView runs once the view is created, so a subclass's own ButterKnife binding in
 * onCreateView is already done.
 */
public abstract class BaseVerifyDialog extends DialogFragment {

    /**
     * @return a layout resource id (Integer) or a ready View
     */
    public abstract Object setLayout();

    public abstract void onBindView(View rootView);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is embedded instead of shown as a dialog, so the
        // window styling is skipped then. requestWindowFeature has to run before content is added
        // to the window, which is why it sits here and not in onBindView.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Object layout = setLayout();
        // A View returned by setLayout is used as it is and the container is ignored. Any other
        // return value must be an Integer layout id, or the cast below throws.
        if (layout instanceof View) {
            return (View) layout;
        }
        // attachToRoot is false because DialogFragment attaches the returned view itself.
        return inflater.inflate((Integer) layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindView(view);
    }
}
