/*
 * Subclasses supply only a layout id and a binding step; onCreateView does the window setup before
 * it inflates, so the styling is already in place when the subclass binds.
 */
package com.belveren.module_base.dialog;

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
 * Base of the app's DialogFragments: inflates {@link #getLayoutId()}, hands the view to
 * {@link #onBindView(View)} and shows it without a title on a transparent window background.
 */
public abstract class BaseDialog extends DialogFragment {

    protected abstract int getLayoutId();

    protected abstract void onBindView(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is used as an embedded view instead of a shown
        // dialog, and the window setup is skipped then.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The request is made here because a window feature must be requested before the
            // dialog's content is set.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        onBindView(view);
        return view;
    }
}
