/*
 * Binds the refund-application screen's views and click handlers using Butterknife. The
 * constructor looks up each view by id in the source view and stores it in a field of the
 * activity. Clicks on the cargo-status group, the submit view and the refund-reason group all go
 * to the activity's single onClick, which tells them apart by the view it receives. The three
 * clickable views are also kept in this binder, so unbind can detach their listeners. unbind
 * clears everything and may be called only once.
 */
package com.belveren.component.biz.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AfterSaleRefundApplyActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; null means unbind has already run, and unbind checks this.
     */
    private AfterSaleRefundApplyActivity target;

    private View vgCargoStatusView;
    private View tvSubmitView;
    private View vgRefundReasonView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public AfterSaleRefundApplyActivity_ViewBinding(AfterSaleRefundApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AfterSaleRefundApplyActivity_ViewBinding(final AfterSaleRefundApplyActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // This view is both a field and a click source, so it is fetched once as a plain View,
        // cast for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.vg_cargo_status, "field 'vg_cargo_status' and method 'onClick'");
        target.vg_cargo_status = Utils.castView(view, R.id.vg_cargo_status, "field 'vg_cargo_status'", ViewGroup.class);
        vgCargoStatusView = view;
        // Butterknife's debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_goods_status = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tv_goods_status'", TextView.class);
        target.tv_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.et_explain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'et_explain'", EditText.class);
        target.tv_goods_text = Utils.findRequiredViewAsType(source, R.id.tv_goods_text, "field 'tv_goods_text'", TextView.class);
        target.tv_goods_text2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_text2, "field 'tv_goods_text2'", TextView.class);
        target.vg_num = Utils.findRequiredViewAsType(source, R.id.vg_num, "field 'vg_num'", ViewGroup.class);
        // Submit has no activity field; only its listener is attached, and the view is kept here
        // so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vg_refund_reason, "method 'onClick'");
        vgRefundReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AfterSaleRefundApplyActivity target = this.target;
        // A null target means bindings were already released, so a second call fails instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.vg_cargo_status = null;
        target.tv_goods_status = null;
        target.tv_refund_reason = null;
        target.tv_num = null;
        target.et_explain = null;
        target.tv_goods_text = null;
        target.tv_goods_text2 = null;
        target.vg_num = null;

        // The anonymous listeners capture the activity, so removing them keeps the views from
        // holding it after unbind.
        vgCargoStatusView.setOnClickListener(null);
        vgCargoStatusView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        vgRefundReasonView.setOnClickListener(null);
        vgRefundReasonView = null;
    }
}
