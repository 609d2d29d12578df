/*
 * Binds one holder of the single-image ad lists. parentPanel is both a stored field and the click
 * target that forwards to the holder's click method, while imageView is stored only as a field.
 * unbind nulls both fields, detaches the listener and throws if it is called twice.
 */
package com.belveren.component.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HomeJingXuanFragment$NormalRecyclerViewAdapter2$NormalTextViewHolder_ViewBinding implements Unbinder {

    private HomeJingXuanFragment.NormalRecyclerViewAdapter2.NormalTextViewHolder target;

    private View view2131296920;

    @UiThread
    public HomeJingXuanFragment$NormalRecyclerViewAdapter2$NormalTextViewHolder_ViewBinding(final HomeJingXuanFragment.NormalRecyclerViewAdapter2.NormalTextViewHolder target, View source) {
        this.target = target;

        View view;
        // One lookup feeds both the field cast and the click listener, so the panel is found once
        // and serves both purposes.
        view = Utils.findRequiredView(source, R.id.parentPanel, "field 'parentPanel' and method 'click'");
        // castView fails with an error naming parentPanel if the view under this id is not a
        // RelativeLayout.
        target.parentPanel = Utils.castView(view, R.id.parentPanel, "field 'parentPanel'", RelativeLayout.class);
        this.view2131296920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeJingXuanFragment.NormalRecyclerViewAdapter2.NormalTextViewHolder target = this.target;
        // target doubles as the "already unbound" flag, so this check must run before anything is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parentPanel = null;
        target.imageView = null;

        view2131296920.setOnClickListener(null);
        view2131296920 = null;
    }
}
