/*
 * Wires every view field of OrderDetailActivity to its view in the layout and sends taps on the
 * action buttons and tappable rows to the activity's single onClick. Binding happens in the
 * constructor, which fills the target's fields and remembers each clickable view here. unbind
 * later undoes both: it clears the target's fields and detaches each listener. unbind may run only
 * once, and only after a successful construction.
 */
package com.belveren.component.biz.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belveren.component.R;
import com.belveren.module_base.wegit.DividerLinearLayout;

/**
 * Binds the views of OrderDetailActivity and routes its button taps to onClick.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and cleared by unbind, so a null here means
   * the binding is already released.
   */
  private OrderDetailActivity target;

  /**
   * Each of these fields holds a view that got a click listener, so unbind can detach it. They are
   * kept here rather than read back from the target because tv_copy has no field on the target.
   */
  private View mTvCancelView;
  private View mTvAfterSaleView;
  private View mVgProcessInformationView;
  private View mTvCopyView;
  private View mTvReView;
  private View mTvPayView;
  private View mTvWlView;
  private View mVgLogisticsView;
  private View mTvTakeView;
  private View mTvDeleteView;
  private View mLlInvoiceView;
  private View mTvInvoiceView;
  private View mTvEvaluateView;
  private View mTvEditAddressView;
  private View mTvRefundView;
  private View mTvAddLogisticsView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so every id below must be in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name appears only in that error message.
    target.iv_status_back = Utils.findRequiredViewAsType(source, R.id.iv_status_back, "field 'iv_status_back'", ImageView.class);
    target.tv_status_progress = Utils.findRequiredViewAsType(source, R.id.tv_status_progress, "field 'tv_status_progress'", TextView.class);
    target.tv_progress_time = Utils.findRequiredViewAsType(source, R.id.tv_progress_time, "field 'tv_progress_time'", TextView.class);
    target.tv_order_reason = Utils.findRequiredViewAsType(source, R.id.tv_order_reason, "field 'tv_order_reason'", TextView.class);
    // Clickable views are found once and then cast. The same instance becomes the target's field,
    // is stored here for unbind, and gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_add_logistics, "field 'tv_add_logistics' and method 'onClick'");
    target.tv_add_logistics = Utils.castView(view, R.id.tv_add_logistics, "field 'tv_add_logistics'", TextView.class);
    mTvAddLogisticsView = view;
    // ButterKnife's debouncing listener keeps its enabled flag in shared static state. After one
    // tap, any other tap on any bound view is dropped until the main loop re-enables it, so two
    // quick taps on different buttons yield one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick with itself as the argument, so the activity
        // must tell the buttons apart by view id.
        target.onClick(p0);
      }
    });
    target.tv_logistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_after_sale, "field 'tv_after_sale' and method 'onClick'");
    target.tv_after_sale = Utils.castView(view, R.id.tv_after_sale, "field 'tv_after_sale'", TextView.class);
    mTvAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_address, "field 'tv_edit_address' and method 'onClick'");
    target.tv_edit_address = Utils.castView(view, R.id.tv_edit_address, "field 'tv_edit_address'", TextView.class);
    mTvEditAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_process_information, "field 'vg_process_information' and method 'onClick'");
    target.vg_process_information = Utils.castView(view, R.id.vg_process_information, "field 'vg_process_information'", ViewGroup.class);
    mVgProcessInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_logistics, "field 'vg_logistics' and method 'onClick'");
    target.vg_logistics = Utils.castView(view, R.id.vg_logistics, "field 'vg_logistics'", ViewGroup.class);
    mVgLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here to the invoice row are display and input fields only; no listener is
    // set, so unbind never touches them beyond nulling.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'mEtInvoiceTitle'", EditText.class);
    target.mEtTaxNumber = Utils.findRequiredViewAsType(source, R.id.et_tax_number, "field 'mEtTaxNumber'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    // The invoice row and the invoice text below both route to onClick. A tap on either reaches
    // the same method with a different view.
    view = Utils.findRequiredView(source, R.id.ll_invoice, "field 'mLlInvoice' and method 'onClick'");
    target.mLlInvoice = Utils.castView(view, R.id.ll_invoice, "field 'mLlInvoice'", LinearLayout.class);
    mLlInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTt = Utils.findRequiredViewAsType(source, R.id.ll_tt, "field 'mLlTt'", LinearLayout.class);
    target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'mLlNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'mTvInvoice' and method 'onClick'");
    target.mTvInvoice = Utils.castView(view, R.id.tv_invoice, "field 'mTvInvoice'", TextView.class);
    mTvInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take, "field 'mTvTake' and method 'onClick'");
    target.mTvTake = Utils.castView(view, R.id.tv_take, "field 'mTvTake'", TextView.class);
    mTvTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'mTvEvaluate' and method 'onClick'");
    target.mTvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    mTvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Price, address, contact and order number fields are bound without clicks; the activity fills
    // them from its order data.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvShip = Utils.findRequiredViewAsType(source, R.id.tv_ship, "field 'mTvShip'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvSpPhone = Utils.findRequiredViewAsType(source, R.id.tv_sp_phone, "field 'mTvSpPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'mTvRefund' and method 'onClick'");
    target.mTvRefund = Utils.castView(view, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    mTvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wl, "field 'mTvWl' and method 'onClick'");
    target.mTvWl = Utils.castView(view, R.id.tv_wl, "field 'mTvWl'", TextView.class);
    mTvWlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    mTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onClick'");
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    mTvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    mTvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re, "field 'mTvRe' and method 'onClick'");
    target.mTvRe = Utils.castView(view, R.id.tv_re, "field 'mTvRe'", TextView.class);
    mTvReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLlBot is the custom DividerLinearLayout, so the castView type check fails if the layout
    // declares a plain LinearLayout under ll_bot.
    target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'mLlBot'", DividerLinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mIvToggle = Utils.findRequiredViewAsType(source, R.id.iv_toggle, "field 'mIvToggle'", ImageView.class);
    // tv_copy is bound for its click only. The target has no field for it, so the error text names
    // just the method, and this binding's reference is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    mTvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Callers clear the binding when the activity's views go away. A second call throws
   * IllegalStateException instead of doing nothing, so call sites must unbind exactly once.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first, so the null check marks the
    // binding as released before any view is touched.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the old view tree; code that
    // runs after unbind and reads these fields gets null.
    target.iv_status_back = null;
    target.tv_status_progress = null;
    target.tv_progress_time = null;
    target.tv_order_reason = null;
    target.tv_add_logistics = null;
    target.tv_logistics = null;
    target.tv_after_sale = null;
    target.tv_edit_address = null;
    target.vg_process_information = null;
    target.vg_logistics = null;
    target.mTvStatus = null;
    target.mEtName = null;
    target.mEtInvoiceTitle = null;
    target.mEtTaxNumber = null;
    target.mEtEmail = null;
    target.mLlName = null;
    target.mLlPhone = null;
    target.mLlInvoice = null;
    target.mLlTt = null;
    target.mLlNumber = null;
    target.mTvInvoice = null;
    target.mTvTake = null;
    target.mTvEvaluate = null;
    target.mTvPrice = null;
    target.mTvTotal = null;
    target.mTvShip = null;
    target.mTvAddress = null;
    target.mTvRemark = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvOrderNo = null;
    target.mTvPhone = null;
    target.mTvSpPhone = null;
    target.mTvRefund = null;
    target.mTvWl = null;
    target.mTvCancel = null;
    target.mTvPay = null;
    target.mTvDelete = null;
    target.mTvRe = null;
    target.mLlBot = null;
    target.mRecyclerView = null;
    target.mRg = null;
    target.mIvToggle = null;

    // Detaching each listener breaks the link from the views back to the activity held in the
    // listener closures. The order of the sixteen pairs does not matter, but each view must have
    // been bound, or this dereference throws.
    mTvCancelView.setOnClickListener(null);
    mTvCancelView = null;
    mTvAfterSaleView.setOnClickListener(null);
    mTvAfterSaleView = null;
    mVgProcessInformationView.setOnClickListener(null);
    mVgProcessInformationView = null;
    mTvCopyView.setOnClickListener(null);
    mTvCopyView = null;
    mTvReView.setOnClickListener(null);
    mTvReView = null;
    mTvPayView.setOnClickListener(null);
    mTvPayView = null;
    mTvWlView.setOnClickListener(null);
    mTvWlView = null;
    mVgLogisticsView.setOnClickListener(null);
    mVgLogisticsView = null;
    mTvTakeView.setOnClickListener(null);
    mTvTakeView = null;
    mTvDeleteView.setOnClickListener(null);
    mTvDeleteView = null;
    mLlInvoiceView.setOnClickListener(null);
    mLlInvoiceView = null;
    mTvInvoiceView.setOnClickListener(null);
    mTvInvoiceView = null;
    mTvEvaluateView.setOnClickListener(null);
    mTvEvaluateView = null;
    mTvEditAddressView.setOnClickListener(null);
    mTvEditAddressView = null;
    mTvRefundView.setOnClickListener(null);
    mTvRefundView = null;
    mTvAddLogisticsView.setOnClickListener(null);
    mTvAddLogisticsView = null;
  }
}
