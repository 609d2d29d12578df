/*
 * Binds one pay-method row holder to its views. The constructor looks up four required child views
 * by id into the holder's fields and puts a debounced click listener on the cl_wx container that
 * calls the holder's click method. unbind reverses this: it clears the fields and the listener,
 * and it throws if called a second time.
 */
package com.belveren.component.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class DialogClass$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
    private DialogClass.NormalRecyclerViewAdapter.NormalTextViewHolder target;
    private View clWxView;

    public DialogClass$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(DialogClass.NormalRecyclerViewAdapter.NormalTextViewHolder target, View source) {
        this.target = target;
        target.tv_tuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tv_tuijian'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.iv_cb_wx = Utils.findRequiredViewAsType(source, R.id.iv_cb_wx, "field 'iv_cb_wx'", ImageView.class);
        View view;
        // The container is kept in a field so that unbind can later remove the listener it
        // receives here.
        clWxView = view = Utils.findRequiredView(source, R.id.cl_wx, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DialogClass.NormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
        // Clearing target first is what makes a second unbind fail with the IllegalStateException
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_tuijian = null;
        target.tv3 = null;
        target.iv3 = null;
        target.iv_cb_wx = null;
        clWxView.setOnClickListener(null);
        clWxView = null;
    }
}
