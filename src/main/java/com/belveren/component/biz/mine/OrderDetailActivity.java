/*
 * Displays one order and handles what the user can do with it, using the order id passed in the
 * "orderId" intent extra. The presenter fetches the order, and setData first hides every action
 * button. It then shows the buttons that fit the order's numeric status and after-sale apply type,
 * and starts a one-second Timer countdown for unpaid (status 1) and shipped (status 3) orders.
 * onClick either calls the presenter or opens another screen through RouterUtils, often passing
 * the whole order as Gson JSON. Paying is a chain of callbacks: user info, then the pay-method
 * list, then a dialog whose choice fires one of four presenter pay requests. The current order in
 * mBean, the shared timer and the static return-info dialog tie these paths together.
 */
package com.belveren.component.biz.mine;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.paging.OrderDetailShopListAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.LogisticsBean;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.interfaceutils.DialogAddLogisticsInterface;
import com.belveren.module_base.interfaceutils.DialogSelectInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.EditTextUtil;
import com.belveren.module_base.utils.StringUtils;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.handler.WeakHandler;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.belveren.module_base.wegit.DividerLinearLayout;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jpay.alipay.JPay;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the view for the order detail, logistics, pay list and return-logistics contracts.
 * Each request for them goes through the single presenter field, and their callbacks all land on
 * this one instance.
 */
public class OrderDetailActivity extends BasePresenterActivity<MvpContract.OrderDetailPresenter>
        implements MvpContract.OrderDetailView, MvpContract.LogisticsView, MvpContract.PayListView, MvpContract.ApplyInvoiceNoView {
    /**
     * None of these view fields is assigned in this class. initViews uses them straight away, so
     * they must already be bound when it runs.
     */
    ImageView iv_status_back;
    TextView tv_status_progress;
    TextView tv_progress_time;
    TextView tv_order_reason;
    TextView tv_add_logistics;
    TextView tv_logistics;
    TextView tv_after_sale;
    TextView tv_edit_address;
    ViewGroup vg_process_information;
    ViewGroup vg_logistics;
    TextView mTvStatus;
    EditText mEtName;
    EditText mEtInvoiceTitle;
    EditText mEtTaxNumber;
    EditText mEtEmail;
    LinearLayout mLlName;
    LinearLayout mLlPhone;
    LinearLayout mLlInvoice;
    LinearLayout mLlTt;
    LinearLayout mLlNumber;
    TextView mTvInvoice;
    TextView mTvTake;
    TextView mTvEvaluate;
    TextView mTvPrice;
    TextView mTvTotal;
    TextView mTvShip;
    TextView mTvAddress;
    TextView mTvRemark;
    TextView mTvName;
    TextView mTvTime;
    TextView mTvOrderNo;
    TextView mTvPhone;
    TextView mTvSpPhone;
    TextView mTvRefund;
    TextView mTvWl;
    TextView mTvCancel;
    TextView mTvPay;
    TextView mTvDelete;
    TextView mTvRe;
    DividerLinearLayout mLlBot;
    RecyclerView mRecyclerView;
    RadioGroup mRg;
    ImageView mIvToggle;

    /**
     * Each tap on the ll_invoice row flips this flag, and the flag chooses between the on and off
     * toggle drawables.
     */
    private boolean isInvoice = true;
    /**
     * Starts true, so the invoice tap checks and sends the company fields until rb2 is chosen in
     * the radio group.
     */
    private boolean isCompany = true;
    private boolean isPaying;
    /**
     * Holds the order most recently given to setData. Nearly every click branch and every pay
     * callback reads order ids, serials and amounts from here, so they expect setData to have run
     * at least once.
     */
    private OrderDetailBean mBean;
    /**
     * Read from the intent in initViews. It is reused for every reload, for the invoice and
     * return-logistics submissions and for opening the evaluate screen.
     */
    private String mOrderId;
    private OrderDetailShopListAdapter mShopCartListAdapter;
    /**
     * Set in setData and copied to the clipboard by the tv_copy tap.
     */
    private String mOrderSn;
    /**
     * Set in setUserInfo just before the pay-method list is requested. onSuccess(List) reads its
     * balance for the pay dialog.
     */
    private UserInfoBean mUserInfoBean;
    private String mOrderAmount;
    private String mCodeWorth;
    private String mCid;
    private boolean mHasMyCm;

    /**
     * Static so that the static showAddLogisticsInfo can store the dialog it builds and the
     * instance method submitSuccess can dismiss it later.
     */
    private static AlertDialog mSendBackInforDialog;
    /**
     * The after-sale record of the current order, or null if it has none. The tv_after_sale and
     * tv_add_logistics taps read it.
     */
    private OrderDetailBean.AfterSaleBean mAfterSaleBean;


    @Override
    protected void onResume() {
        super.onResume();
        boolean isPaying = this.isPaying;
    }

    @Override
    protected MvpContract.OrderDetailPresenter createPresenter() {
        return new MvpContract.OrderDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("订单详情");
        setFitSystem(true);
        // If the extra is missing this is null, and it is passed unchanged to getOrderDetail.
        mOrderId = getIntent().getStringExtra("orderId");
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        // Turns off scrolling on the item list's own layout manager.
        linearLayoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mShopCartListAdapter = new OrderDetailShopListAdapter(false);
        mRecyclerView.setAdapter(mShopCartListAdapter);
        // Filled once here from User.getPhone(). Later refreshes do not update it.
        mTvSpPhone.setText(User.getPhone());
        // rb1 shows the invoice title and tax-number rows and hides name and phone; rb2 does the
        // reverse. Any other checked id leaves isCompany and the rows unchanged.
        mRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb1:
                    isCompany = true;
                    mLlName.setVisibility(View.GONE);
                    mLlTt.setVisibility(View.VISIBLE);
                    mLlNumber.setVisibility(View.VISIBLE);
                    mLlPhone.setVisibility(View.GONE);
                    break;
                case R.id.rb2:
                    isCompany = false;
                    mLlTt.setVisibility(View.GONE);
                    mLlName.setVisibility(View.VISIBLE);
                    mLlNumber.setVisibility(View.GONE);
                    mLlPhone.setVisibility(View.VISIBLE);
                    break;
            }
        });
        presenter.getOrderDetail(mOrderId);
        // All action buttons and the after-sale views start hidden, and stay hidden until setData
        // chooses the set that fits the order's status.
        mTvPay.setVisibility(View.GONE);
        mTvDelete.setVisibility(View.GONE);
        mTvRefund.setVisibility(View.GONE);
        mTvTake.setVisibility(View.GONE);
        mTvInvoice.setVisibility(View.GONE);
        mTvCancel.setVisibility(View.GONE);
        mTvRe.setVisibility(View.GONE);
        mTvWl.setVisibility(View.GONE);
        mTvEvaluate.setVisibility(View.GONE);
        mLlBot.setVisibility(View.GONE);
        tv_edit_address.setVisibility(View.GONE);
        tv_order_reason.setVisibility(View.GONE);
        tv_after_sale.setVisibility(View.GONE);
        tv_add_logistics.setVisibility(View.GONE);
        vg_process_information.setVisibility(View.GONE);
    }

    /**
     * Reloads the order; setData cancels any running countdown before it rebuilds the screen.
     * submitSuccess calls this, and so does the "up_order_detail" event.
     */
    public void onRefresh() {
        presenter.getOrderDetail(mOrderId);
    }

    @Override
    public void setFav(List<GoodsListBean> bean) {

    }

    @Override
    public void setData(OrderDetailBean bean) {
        // A null reply is ignored, so the old content and any running countdown stay as they were.
        if (bean == null) return;
        // Cancels the previous countdown so it cannot keep writing to mTvStatus over the new
        // state. A cancelled java.util.Timer cannot be scheduled again, which is why each
        // countdown below creates a new Timer.
        if (timer != null) timer.cancel();
        // Resets every button to hidden first. Each status case then only has to turn on its own
        // buttons, and a refresh that changes the status leaves no buttons from the old state.
        mTvPay.setVisibility(View.GONE);
        mTvDelete.setVisibility(View.GONE);
        mTvRefund.setVisibility(View.GONE);
        mTvTake.setVisibility(View.GONE);
        mTvInvoice.setVisibility(View.GONE);
        mTvCancel.setVisibility(View.GONE);
        mTvRe.setVisibility(View.GONE);
        mTvWl.setVisibility(View.GONE);
        mTvEvaluate.setVisibility(View.GONE);
        mLlBot.setVisibility(View.GONE);
        tv_edit_address.setVisibility(View.GONE);
        tv_order_reason.setVisibility(View.GONE);
        tv_after_sale.setVisibility(View.GONE);
        tv_add_logistics.setVisibility(View.GONE);
        vg_process_information.setVisibility(View.GONE);
        mBean = bean;
        mOrderAmount = bean.getOrder_amount();
        List<ShopCartListBean.CartBean> carts = bean.getBrand();
        mShopCartListAdapter.setData(carts);
        // Shipped (3) and to-review (4) orders show the logistics row and request the tracking
        // log; setLogistics then writes the newest entry into tv_logistics.
        if (mBean.getStatus() == 3 || mBean.getStatus() == 4) {
            vg_logistics.setVisibility(View.VISIBLE);
            presenter.getLogistics(bean.getOrder_id());
        }
        // Any status not listed reaches default. That leaves every button hidden and does not set
        // mTvStatus.
        switch (bean.getStatus()) {
            case 1:
                // Both branches below replace this fixed text.
                mTvStatus.setText("等待付款" + "\n" + "19:20后自动关闭订单");
                mTvPay.setVisibility(View.VISIBLE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.VISIBLE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                // Seconds left before the unpaid order closes, computed as end time minus the
                // device's current second timestamp. For example, an end time of 1000 with the
                // current time at 880 gives 120.
                int mSecond = (int) (bean.getEnd_time() - TimeUtil.getSecondTimestampTwo(new Date()));
                if (mSecond > 0) {
                    tv_edit_address.setVisibility(View.VISIBLE);
                    // Shows mSecond - 1 at once. The timer's first run happens with no delay and
                    // also moves the count to mSecond - 1. With 120, the label reads 119 now, 119
                    // again on the first tick, then 118 one second later.
                    mTvStatus.setText("等待付款" + "\n" + TimeUtil.secondToTime(mSecond - 1) + "后自动关闭订单");
                    timer = new Timer();
                    timerTask = new TimerTask() {
                        // The count lives in the task and is decremented on the Timer's background
                        // thread. Every view change is sent back to the main thread with
                        // runOnUiThread.
                        int time = mSecond;
                        @Override
                        public void run() {
                            time--;
                            // When the count reaches zero, the order is shown as closed, the pay
                            // and address-edit buttons are hidden, the timer stops, and "up_order"
                            // is posted so order lists elsewhere can refresh.
                            if (time <= 0) {
                                runOnUiThread(() -> {
                                    mTvStatus.setText("订单已关闭");
                                    mTvPay.setVisibility(View.GONE);
                                    tv_edit_address.setVisibility(View.GONE);
                                    timer.cancel();
                                    EventUtil.post("up_order");
                                });
                            } else {
                                runOnUiThread(() -> {
                                    // Checks mTvStatus for null before a tick writes to it.
                                    if (mTvStatus != null) {
                                        mTvStatus.setText("等待付款" + "\n" + TimeUtil.secondToTime(time) + "后自动关闭订单");
                                    }
                                });
                            }
                        }
                    };
                    // First run with no delay, then one run every 1000 ms.
                    timer.schedule(timerTask, 0, 1000);
                } else {
                    // If the end time has already passed, the order is shown as closed straight
                    // away and no timer is started.
                    mTvStatus.setText("订单已关闭");
                    mTvPay.setVisibility(View.GONE);
                    tv_edit_address.setVisibility(View.GONE);
                }
                break;
            case 2:
                mTvStatus.setText("已付款，等待商家发货中");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                // The refund button appears only when shipping_status is 0 and gift is 0. Statuses
                // 8 and 11 apply the same rule.
                if (mBean.getShipping_status() == 0 && mBean.getGift() == 0) {
                    mTvRefund.setVisibility(View.VISIBLE);
                }
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTvStatus.setText("卖家已发货");
                // The auto-confirm window in seconds. A value of zero or less falls back to
                // 604800, which is 7 × 24 × 3600, or seven days.
                long tickTime = mBean.getTickTime();
                if (tickTime <= 0) {
                    tickTime = 604800;
                }
                long shipping_time = mBean.getShipping_time();
                // Seconds left = window − (server now_time − shipping_time). Unlike status 1, this
                // uses the server's clock. For example, a window of 604800 with shipping 4000
                // seconds before now_time leaves 600800.
                long remainingTime = tickTime - (mBean.getNow_time() - shipping_time);
                if (remainingTime > 0) {
                    timer = new Timer();
                    timerTask = new TimerTask() {
                        // A long count, cast to int only when it is formatted for display.
                        long time = remainingTime;
                        @Override
                        public void run() {
                            time--;
                            // At zero the label switches to completed, the confirm-receipt button
                            // is hidden, the timer stops, and "up_order" is posted.
                            if (time <= 0) {
                                runOnUiThread(() -> {
                                    mTvStatus.setText("已完成");
                                    mTvTake.setVisibility(View.GONE);
                                    timer.cancel();
                                    EventUtil.post("up_order");
                                });
                            } else {
                                runOnUiThread(() -> {
                                    if (mTvStatus != null) {
                                        mTvStatus.setText("卖家已发货" + "\n" +
                                                TimeUtil.secondToTime((int) time)
                                                + "后自动确认收货");
                                    }
                                });
                            }
                        }
                    };
                    timer.schedule(timerTask, 0, 1000);
                } else {
                    // The window has already passed, so no timer starts. The button settings below
                    // still apply in both branches.
                    mTvStatus.setText("已完成");
                }
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                mTvTake.setVisibility(View.VISIBLE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.VISIBLE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 4:
                // To review: delete, logistics and evaluate are shown.
                mTvStatus.setText("待评价");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvTake.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.VISIBLE);
                mTvEvaluate.setVisibility(View.VISIBLE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 5:
                mTvStatus.setText("已取消");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvRefund.setVisibility(View.GONE);
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 6:
                // Completed is the only status that shows the invoice button, the invoice row and
                // the bottom invoice form.
                mTvStatus.setText("已完成");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvRefund.setVisibility(View.GONE);
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.VISIBLE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlInvoice.setVisibility(View.VISIBLE);
                mLlBot.setVisibility(View.VISIBLE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 7:
                // The refund time and reason are shown only when a refund record exists. Without
                // one, this case does not set mTvStatus at all.
                if (mBean.getRefund() != null) {
                    mTvStatus.setText("退款成功" + "\n" + mBean.getRefund().getRefund_time());
                    tv_order_reason.setVisibility(View.VISIBLE);
                    tv_order_reason.setText("退款原因：" + mBean.getRefund().getReason());
                }
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvRefund.setVisibility(View.GONE);
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 8:
                mTvStatus.setText("拒绝退款");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                if (mBean.getShipping_status() == 0 && mBean.getGift() == 0) {
                    mTvRefund.setVisibility(View.VISIBLE);
                }
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 9:
                mTvStatus.setText("申请已提交，等待审核");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 10:
                //待配货
                mTvStatus.setText("已付款，等待商家发货中");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                break;
            case 11:
                // 退款失败
                mTvStatus.setText("退款失败");
                mTvPay.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                if (bean.getShipping_status() == 0 && mBean.getGift() == 0){
                    mTvRefund.setVisibility(View.VISIBLE);
                }
                mTvTake.setVisibility(View.GONE);
                mTvInvoice.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mLlBot.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }
        // Runs after the status switch, so it can add views to any status. Apply type 1 shows the
        // after-sale button; type 2 also shows the progress row with apply_msg; type 3 shows the
        // progress row and the add-logistics button. Type 0 and any other value add nothing.
        mAfterSaleBean = mBean.getAfter_sale();
        if (mBean.getAfter_sale() != null) {
            switch (mBean.getAfter_sale().getApply_type()) {
                case 0:
                    break;
                case 1:
                    tv_after_sale.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    vg_process_information.setVisibility(View.VISIBLE);
                    tv_status_progress.setText(mBean.getAfter_sale().getApply_msg());
                    iv_status_back.setVisibility(View.VISIBLE);
                    tv_after_sale.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    vg_process_information.setVisibility(View.VISIBLE);
                    tv_status_progress.setText(mBean.getAfter_sale().getApply_msg());
                    iv_status_back.setVisibility(View.VISIBLE);
                    tv_add_logistics.setVisibility(View.VISIBLE);
                    break;
            }
        }

        mTvName.setText(bean.getConsignee());
        mTvPhone.setText(bean.getMobile());
        // The four address parts are joined with no separators. Under Java string concatenation, a
        // null part shows up as the text "null".
        mTvAddress.setText(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress());
        mTvRemark.setText(bean.getUser_note());
        // Prices are shown as the server's strings with a ¥ prefix and no reformatting.
        mTvPrice.setText("¥" + bean.getGoods_price());
        mTvTotal.setText("¥" + bean.getOrder_amount());
        mTvShip.setText("¥" + bean.getShipping_price());
        mOrderSn = bean.getOrder_sn();
        mTvOrderNo.setText("订单编号：" + mOrderSn);
        mTvTime.setText("下单时间：" + TimeUtil.getYearMoonDay3(bean.getAdd_time()));
    }

    /**
     * After a refund request succeeds, the order is fetched again so the status and buttons
     * update.
     */
    @Override
    public void refundSuccess() {
        presenter.getOrderDetail(mOrderId);
    }

    /**
     * Opens the pay-success screen with code 4, the same code the in-app WeChat pay success uses.
     * It posts list refresh events and closes this screen.
     */
    @Override
    public void wxPaySuccess() {
        ToastUtils.show("支付成功");
        RouterUtils.openPaySuccess(mBean.getOrder_id(), mBean.getOrder_sn(), mBean.getAdd_time(), mBean.getOrder_amount(), 4);
        EventUtil.post("up_order");
        EventUtil.post("up_jingxuan");
        finish();
    }

    /**
     * Handles taps by view id. Most branches read mBean, so they depend on setData having
     * delivered an order.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Only the tv_enter button sends the cancel request; tv_cancel does nothing here.
                DialogClass.showDialogTip(me, "提示", "是否取消订单？", "取消", "确定", v -> {
                    switch (v.getId()) {
                        case R.id.tv_enter:
                            presenter.cancelOrder(mBean.getOrder_id());
                            break;
                        case R.id.tv_cancel:

                            break;
                    }
                });
                break;
            case R.id.tv_after_sale:
                if (mAfterSaleBean == null) {
                    return;
                }
                // Type 1 opens service-type selection with the order as JSON, and type 2 shows
                // apply_msg as a toast. Other types do nothing.
                switch (mAfterSaleBean.getApply_type()) {
                    case 1:
                        RouterUtils.openSelectServiceType(new Gson().toJson(mBean));
                        break;
                    case 2:
                        ToastUtils.show(mAfterSaleBean.getApply_msg());
                        break;
                }
                break;
            case R.id.vg_process_information:
                RouterUtils.openAfterSaleProcessInformation(new Gson().toJson(mBean));
                break;
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);//得到剪贴板管理器
                // Copies the order serial set by setData.
                cm.setPrimaryClip(ClipData.newPlainText("Label", mOrderSn));
                ToastUtils.show("已复制内容到剪贴板");
                break;
            case R.id.tv_re:
                RouterUtils.openSearchResult(null, null);
                break;
            case R.id.tv_pay:
                // Starts the pay chain: userInfo leads to setUserInfo, then payList, then
                // onSuccess(List), which shows the method dialog.
                presenter.userInfo();
                break;
            case R.id.tv_wl:
                // The tv_wl button and the vg_logistics row both open the logistics screen with
                // the whole order as JSON.
                RouterUtils.openLogistics(new Gson().toJson(mBean));
                break;
            case R.id.vg_logistics:
                RouterUtils.openLogistics(new Gson().toJson(mBean));
                break;
            case R.id.tv_take:
                // Only tv_enter sends the confirm-receipt request.
                DialogClass.showDialogTip(me, "提示", "是否确认收货？", "取消", "确定", v -> {
                    switch (v.getId()) {
                        case R.id.tv_enter:
                            presenter.confirmOrder(mBean.getOrder_id());
                            break;
                        case R.id.tv_cancel:
                            break;
                    }
                });
                break;
            case R.id.tv_delete:
                // Only tv_enter sends the delete request.
                DialogClass.showDialogTip(me, "提示", "是否删除订单？", "取消", "确定", v -> {
                    switch (v.getId()) {
                        case R.id.tv_enter:
                            presenter.delOrder(mBean.getOrder_id());
                            break;
                        case R.id.tv_cancel:
                            break;
                    }
                });
                break;
            case R.id.ll_invoice:
                isInvoice = !isInvoice;
                mIvToggle.setImageResource(isInvoice ? R.drawable.ic_toggle_h : R.drawable.ic_toggle_n);
                break;
            case R.id.tv_invoice:
                // The company form requires title, tax number and email. The personal form
                // requires name and email and sends them as receiver and email.
                if (isCompany) {
                    // Each required field is checked for emptiness only, and its text is sent as
                    // typed. The first empty field stops the submission with a toast.
                    String InvoiceTitle = mEtInvoiceTitle.getText().toString();
                    if (StringUtils.isEmpty(InvoiceTitle)) {
                        ToastUtils.show("请填写发票抬头");
                        return;
                    }
                    String taxNumber = mEtTaxNumber.getText().toString();
                    if (StringUtils.isEmpty(taxNumber)) {
                        ToastUtils.show("请填写纳税人识别号");
                        return;
                    }
                    String email = mEtEmail.getText().toString();
                    if (StringUtils.isEmpty(email)) {
                        ToastUtils.show("请填写电子邮件地址");
                        return;
                    }
                    presenter.applyInvoice(mOrderId, InvoiceTitle, taxNumber, null, email);
                } else {
                    String name = mEtName.getText().toString();
                    if (StringUtils.isEmpty(name)) {
                        ToastUtils.show("请填写收票人姓名");
                        return;
                    }
                    String email = mEtEmail.getText().toString();
                    if (StringUtils.isEmpty(email)) {
                        ToastUtils.show("请填写电子邮件地址");
                        return;
                    }
                    presenter.applyInvoice(mOrderId, null, null, name, email);
                }
                break;
            case R.id.tv_evaluate:
                RouterUtils.openEvaluate(mOrderId);
                break;
            case R.id.tv_edit_address:
                // Address edits are refused in status 10 and after one earlier edit
                // (is_edited_address == 1). Otherwise the address picker opens with request code
                // 3, which onActivityResult handles.
                if (mBean.getStatus() == 10) {
                    ToastUtils.show("配货中不允许修改");
                } else {
                    if (mBean.getIs_edited_address() == 1) {
                        ToastUtils.show("地址只限修改一次");
                    } else {
                        Intent intent = new Intent(me, AddressActivity.class);
                        intent.putExtra("isNeedSelected", true);
                        startActivityForResult(intent, 3);
                    }
                }
                break;
            case R.id.tv_refund:
                RouterUtils.openRefundApply(new Gson().toJson(mBean));
                break;
            case R.id.tv_add_logistics:
                // mAfterSaleBean is non-null here, because setData shows this button only for
                // apply type 3 of an existing after-sale record. The dialog stays open after
                // submitting; submitSuccess closes it.
                showAddLogisticsInfo(me,mAfterSaleBean.getReturn_type(), new DialogAddLogisticsInterface() {
                    @Override
                    public void addLogistics(String expressCompany, String expressCode, double expressPrice, String aliPayName, String aliPayAccount) {
                        presenter.applyInvoiceNo(mOrderId,expressCompany,expressCode,expressPrice,aliPayName,aliPayAccount);
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK for request code 3. It sends the picked address's consignee,
        // mobile, region ids and street to resetAddress for this order.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    AddressBean bean = (AddressBean) data.getSerializableExtra("newAddress");
                    presenter.resetAddress(mBean.getOrder_id(), bean.getConsignee(), bean.getMobile(), bean.getProvince_id(), bean.getCity_id(), bean.getDistrict_id(), bean.getAddress());
                    break;
            }
        }
    }

    @Override
    public void setUserInfo(UserInfoBean bean) {
        // A null user reply ends the pay chain without showing the dialog.
        if (bean == null) return;
        mUserInfoBean = bean;
        showPay();
    }

    private void showPay() {
        // The pay-method list comes back in onSuccess(List), which needs mUserInfoBean to already
        // be set.
        presenter.payList();
    }

    @Override
    public void onSuccess(List<PayListBean> payTypes) {
        // The dialog's result string picks the request: "joinPay" calls wxPay, "wxPay" calls
        // wxPay1, "alipay" calls aliPay, and "youths" calls youthPay. Any other result sends
        // nothing from here.
        DialogClass.showDialogPay(payTypes, this, mUserInfoBean.getUser_money(), mBean.getOrder_amount(), false, new DialogSelectInterface() {
            @Override
            public void setResult(View view, Object o) {
                String result = (String) o;
                if ("joinPay".equals(result)) {
                    presenter.wxPay(mBean.getOrder_id(), mBean.getOrder_sn());
                } else if ("wxPay".equals(result)) {
                    presenter.wxPay1(mBean.getOrder_id(), mBean.getOrder_sn());
                } else if ("alipay".equals(result)) {
                    presenter.aliPay(mBean.getOrder_id(), mBean.getOrder_sn());
                } else if ("youths".equals(result)) {
                    presenter.youthPay(mBean.getOrder_id());
                }
            }
        });
    }

    @Override
    public void onSuccess() {
        // Posts "up_order" before closing so order lists can refresh.
        EventUtil.post("up_order");
        finish();
    }

    @Override
    public void onBalancePaySuccess() {
        // Balance pay uses code 1 for the success screen. It also posts "up_user" so user data
        // such as the balance can refresh.
        RouterUtils.openPaySuccess(mBean.getOrder_id(), mBean.getOrder_sn(), mBean.getAdd_time(), mBean.getOrder_amount(), 1);
        EventUtil.post("up_order");
        EventUtil.post("up_user");
        EventUtil.post("up_jingxuan");
        finish();
    }

    @Override
    public void onAliPay(String sign) {
        // Hands the signed order string from the presenter to JPay. Success opens the success
        // screen with code 3 and closes this screen. Error or cancel only shows a toast and leaves
        // the screen open.
        JPay.getIntance(this).toAliPay(sign, new JPay.AliPayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.show("支付成功");
                RouterUtils.openPaySuccess(mBean.getOrder_id(), mBean.getOrder_sn(), mBean.getAdd_time(), mBean.getOrder_amount(), 3);
                EventUtil.post("up_order");
                EventUtil.post("up_jingxuan");
                finish();
            }

            @Override
            public void onPayError(int error_code, String message) {
                ToastUtils.show("支付失败>" + error_code + " " + message);
            }

            @Override
            public void onPayCancel() {
                ToastUtils.show("支付取消");
            }
        });
    }

    @Override
    public void onWxPay(WxPayBean bean) {
        // Launches a WeChat mini program using the user name and path from the reply.
        // miniprogramType 0 is the release build in the WeChat SDK. The screen closes right after
        // the request is sent.
        if (bean == null) return;
        IWXAPI api = WXAPIFactory.createWXAPI(me, Config.WX_APPID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = bean.getUserName();
        req.path = bean.getPath();
        req.miniprogramType = 0;
        api.sendReq(req);
        finish();
    }

    @Override
    public void onWxPay1(WxPayBean1 bean) {
        // Native WeChat app pay through JPay with the six signed fields from the reply. Success
        // uses code 4, while error and cancel only show a toast.
        com.jpay.wxpay.JPay.getIntance(me).toWxPay(bean.getAppid(), bean.getPartnerid(), bean.getPrepayid(),
                bean.getNoncestr(), bean.getTimestamp(), bean.getSign(), new com.jpay.wxpay.JPay.WxPayListener() {
                    @Override
                    public void onPaySuccess() {
                        isPaying = false;
                        ToastUtils.show("支付成功");
                        RouterUtils.openPaySuccess(mBean.getOrder_id(), mBean.getOrder_sn(), mBean.getAdd_time(), mBean.getOrder_amount(), 4);
                        EventUtil.post("up_order");
                        EventUtil.post("up_jingxuan");
                        finish();
                    }

                    @Override
                    public void onPayError(int error_code, String message) {
                        ToastUtils.show("支付失败>" + error_code + " " + message);
                    }

                    @Override
                    public void onPayCancel() {
                        ToastUtils.show("支付取消");
                    }
                });
    }

    @Override
    public void onYouthPay(YouthPayBean bean) {
        if (bean == null) return;
        // The handler reads mPayBean when it processes message 1, so it is assigned before the
        // message is sent.
        mPayBean = bean;
        AppUtils.onCheckWeChat(this);
        handler.sendEmptyMessage(1);
        // The youthWxPay request goes out from here, in the same call that queues the handler
        // message.
        presenter.youthWxPay(mBean.getOrder_id(), mBean.getOrder_sn());
    }

    private YouthPayBean mPayBean;
    /**
     * For message 1, writes the reply's openId into the global Config.WX_APPID. onWxPay's later
     * createWXAPI calls read that field. It then launches the mini program by original id and
     * path, posts refresh events and opens the all-orders screen at tab 0. Returning false leaves
     * the message not marked as handled.
     */
    private WeakHandler handler = new WeakHandler((message) -> {
        if (message.what == 1) {
            String appId = mPayBean.getOpenId();
            Config.WX_APPID = appId;
            IWXAPI api = WXAPIFactory.createWXAPI(me, appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = mPayBean.getOriginalId();
            req.path = mPayBean.getPath();
            req.miniprogramType = 0;
            api.sendReq(req);
            EventUtil.post("up_jingxuan");
            EventUtil.post("up_order");
            RouterUtils.openAllOrder(0);
        }
        return false;
    });

    @Override
    public void onYouthPaySuccess() {

    }

    @Override
    public void setLogistics(LogisticsBean bean) {
        // Only the first log entry is shown. A null or empty log leaves the earlier text in place.
        if (bean.getLog() != null && !bean.getLog().isEmpty()) {
            LogisticsBean.LogBean InfoBeans = bean.getLog().get(0);
            if (InfoBeans != null) {
                tv_logistics.setText(InfoBeans.getContext());
            }
        }
    }

    /**
     * Builds the return-shipment dialog and stores it in mSendBackInforDialog. Return types 1 and
     * 2 show the express-company field and hide the cost row; any other value does the reverse.
     * Type 2 alone adds the Alipay account and name fields.
     */
    public static void showAddLogisticsInfo(Activity context,int returnType, DialogAddLogisticsInterface dialogSelectInterface) {
        View view = View.inflate(context, R.layout.dialog_add_send_back_info, null);
        EditText mEtIvCode = view.findViewById(R.id.et_iv_code);
        ScrollView mScrollView = view.findViewById(R.id.scrollview);
        View llExpressPrice = view.findViewById(R.id.ll_express_prices);
        EditText mEditColst = view.findViewById(R.id.et_cost);
        EditText etExpressCompany = view.findViewById(R.id.et_express_company);
        EditText etAliPayAccount = view.findViewById(R.id.et_alipay_account);
        EditText etAliPayName = view.findViewById(R.id.et_alipay_name);
        TextView mBtnBack = view.findViewById(R.id.btn_back);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        if (returnType == 1 || returnType == 2){
            llExpressPrice.setVisibility(View.GONE);
            etExpressCompany.setVisibility(View.VISIBLE);
        }else {
            llExpressPrice.setVisibility(View.VISIBLE);
            etExpressCompany.setVisibility(View.GONE);
        }
        etAliPayAccount.setVisibility(returnType == 2 ? View.VISIBLE : View.GONE);
        etAliPayName.setVisibility(returnType == 2 ? View.VISIBLE : View.GONE);
        mTvTitle.setText("寄回信息");
        // When the Alipay fields are hidden, the scroll view's height wraps its content. The cast
        // assumes the scroll view sits inside a LinearLayout.
        if (returnType !=2 ){
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mScrollView.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 修改为期望的高度
            mScrollView.setLayoutParams(lp);
        }
        mEditColst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // On each edit, the cost text is limited through EditTextUtil.keepTwoDecimals.
                EditTextUtil.keepTwoDecimals(mEditColst, 5);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        TextView mBtnSure = view.findViewById(R.id.btn_sure);
        TextView mTvRule = view.findViewById(R.id.textView);
        mTvRule.setVisibility(View.GONE);
        // Not cancelable, so only the back button or submitSuccess closes it.
        mSendBackInforDialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).show();
        Window dialogWindow = mSendBackInforDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // Sets the dialog width to 300 pt, converted to pixels by AdaptScreenUtils.
            params.width = AdaptScreenUtils.pt2Px(300);
            dialogWindow.setAttributes(params);
        }
        mBtnBack.setOnClickListener(view1 -> {
            mSendBackInforDialog.dismiss();
        });
        // Checks fields in order: the tracking number is always required, while company and the
        // Alipay fields are required only when visible. Values from hidden fields are still passed
        // on. With a null callback the button does nothing, and it never closes the dialog itself.
        mBtnSure.setOnClickListener(v -> {
            if (dialogSelectInterface != null) {
                String mILogisticsCoder = mEtIvCode.getText().toString().trim();
                if (TextUtils.isEmpty(mILogisticsCoder)) {
                    ToastUtils.show("请填写寄回快递单号");
                    return;
                }
                String mCost = mEditColst.getText().toString().trim();
                String mExpressCompany = etExpressCompany.getText().toString().trim();
                if (etExpressCompany.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mExpressCompany)){
                    ToastUtils.show("请填写寄回快递公司");
                    return;
                }
                String mAliPayAccount = etAliPayAccount.getText().toString().trim();
                if (etAliPayAccount.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mAliPayAccount)){
                    ToastUtils.show("请填写支付宝账号");
                    return;
                }
                String mAliPayName = etAliPayName.getText().toString().trim();
                if (etAliPayName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mAliPayName)){
                    ToastUtils.show("请填写支付宝实名信息");
                    return;
                }
                // An empty cost becomes 0; otherwise the text is parsed, so "12.5" gives 12.5.
                double cost = TextUtils.isEmpty(mCost) ? 0 : Double.parseDouble(mCost);
                dialogSelectInterface.addLogistics(mExpressCompany,mILogisticsCoder, cost, mAliPayName,mAliPayAccount);
            }
        });
    }

    @Override
    public void submitSuccess() {
        // Closes the dialog shown by showAddLogisticsInfo, then reloads the order so the
        // after-sale state updates.
        mSendBackInforDialog.dismiss();
        ToastUtils.show("寄回信息提交成功");
        onRefresh();
    }

    /**
     * One timer and task are shared by both countdowns. setData cancels the old timer before
     * creating a new one, so only one countdown ticks at a time.
     */
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no more ticks post updates to the destroyed screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Reloads the order when the event matches "up_order_detail", as decided by MessageEvent's
        // equals.
        if (event.equals("up_order_detail")) {
            onRefresh();
        }
    }
}
