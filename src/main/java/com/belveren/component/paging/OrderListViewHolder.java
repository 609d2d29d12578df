/*
 * Turns one order into a list row: its price, shipping fee and item count, a nested list of the
 * order's brand entries, and a status label with the action buttons that status allows. setData
 * first hides every action button and then shows only the ones the numeric status calls for, so a
 * reused row never keeps buttons from the order it showed before. onClick sends each button's tap
 * to one method on the listener the adapter passed in. Before that, it runs its own checks for an
 * unpaid order whose deadline has passed and for an address that may not be edited.
 */
package com.belveren.component.paging;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.OrderListBean;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.hjq.toast.ToastUtils;

import java.util.Date;

public class OrderListViewHolder extends BaseRecyclerViewHolder<OrderListBean> implements View.OnClickListener {

    /**
     * These fields are package-private so that the binding class in this package can assign them
     * when ButterKnife.bind runs in the constructor.
     */
    TextView mTvGoodsNum;
    TextView mTvPrice;
    TextView mTvShip;
    TextView mTvPay;
    TextView mTvTip;
    TextView mTvReceive;
    TextView mTvWl;
    TextView mTvEvaluate;
    TextView mTvCancel;
    TextView mTvRe;
    RecyclerView mRecyclerView;
    TextView mTvDelete;
    TextView mTvStatus;
    TextView mTvRefund;
    TextView tv_edit_address;

    /**
     * Receives the action-button callbacks and may be null; in that case a tap only runs the toast
     * checks in onClick and nothing else happens.
     */
    private OrderListAdapter.OnItemClickListener mListener;

    OrderListViewHolder(View itemView, OrderListAdapter.OnItemClickListener listener) {
        super(itemView);
        // bind must run before setData, because every view field is null until the binding assigns
        // it.
        ButterKnife.bind(this, itemView);
        mListener = listener;
    }

    @Override
    public void setData(OrderListBean orderListBean) {
        // A null order returns early, so the row keeps whatever the previous bind put into it.
        if (orderListBean == null) {
            return;
        }
        mTvPrice.setText("¥" + orderListBean.getTotal_amount());
        mTvShip.setText(String.format(ResUtil.getString(R.string.ship,
                orderListBean.getShipping_price())));
        mTvGoodsNum.setText(String.format(ResUtil.getString(R.string.goods_num),
                orderListBean.getGoods_num()));

        // A new layout manager and adapter are made on every bind, so a reused row drops the brand
        // list of its previous order. Scrolling is turned off so the nested list does not take
        // scroll gestures from the outer list.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(itemView.getContext());
        layoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter's constructor callback and its item click both open the same order detail
        // page, using the order id captured from this bind's order.
        ShopListAdapter adapter = new ShopListAdapter(() -> RouterUtils.openOrderDetail(orderListBean.getOrder_id()));
        adapter.setOnItemClickListener((v, itemData, position) -> RouterUtils.openOrderDetail(orderListBean.getOrder_id()));
        mRecyclerView.setAdapter(adapter);
        adapter.setData(orderListBean.getBrand());

        // Every action button is hidden before the switch. A status with no case, such as 0 or 12,
        // shows no buttons and leaves mTvStatus with the text it already had.
        mTvPay.setVisibility(View.GONE);
        mTvTip.setVisibility(View.GONE);
        mTvReceive.setVisibility(View.GONE);
        mTvWl.setVisibility(View.GONE);
        mTvEvaluate.setVisibility(View.GONE);
        mTvCancel.setVisibility(View.GONE);
        mTvRe.setVisibility(View.GONE);
        mTvDelete.setVisibility(View.GONE);
        mTvRefund.setVisibility(View.GONE);
        tv_edit_address.setVisibility(View.GONE);
        switch (orderListBean.getStatus()) {
            // Status 1 (awaiting payment) shows pay and cancel. The address edit button appears
            // only while the payment deadline has not passed.
            case 1:
                mTvStatus.setText("待付款");
                mTvPay.setVisibility(View.VISIBLE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.VISIBLE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                // Remaining time is end_time minus the current timestamp from TimeUtil. For
                // example, an end of 1000500 and a now of 1000600 give -100; since that is at most
                // 0, setClose marks the row closed. A result of exactly 0 also counts as expired.
                if (orderListBean.getEnd_time() - TimeUtil.getSecondTimestampTwo(new Date()) <= 0) {
                    setClose();
                    tv_edit_address.setVisibility(View.GONE);
                } else {
                    tv_edit_address.setVisibility(View.VISIBLE);
                }
                break;
            // Status 2 (awaiting shipment) shows remind and address edit. The refund button
            // depends on the check below.
            case 2:
                mTvStatus.setText("待发货");
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.VISIBLE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                // Both values must be 0. If gift is 1, refund stays hidden even when
                // shipping_status is 0.
                if (orderListBean.getShipping_status() == 0 && orderListBean.getGift() == 0) {
                    mTvRefund.setVisibility(View.VISIBLE);
                }
                break;
            // Status 3 (shipped) shows confirm receipt and logistics.
            case 3:
                mTvStatus.setText("已发货");
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.VISIBLE);
                mTvWl.setVisibility(View.VISIBLE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            // Status 4 (awaiting review) shows logistics, evaluate and delete.
            case 4:
                mTvStatus.setText("待评价");
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.VISIBLE);
                mTvEvaluate.setVisibility(View.VISIBLE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvRefund.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            // Statuses 5, 6 and 7 differ only in their label; each shows delete as its only
            // button.
            case 5:
                mTvStatus.setText("已取消");
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvRefund.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 6:
                mTvStatus.setText("已完成");
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvRefund.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 7:
                mTvStatus.setText("已退款");
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvRefund.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            // Statuses 8 and 9 show a label and no action buttons.
            case 8:
                mTvStatus.setText("拒绝退款");
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            case 9:
                mTvStatus.setText("退款中");
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                mTvRefund.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.GONE);
                break;
            // Status 10 uses the same label and buttons as status 2, except refund is never shown.
            // onClick also refuses the address edit for this status.
            case 10:
                mTvStatus.setText("待发货");
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.VISIBLE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                break;
            // Status 11 shows the same buttons as status 2, including the refund button under the
            // same shipping_status and gift rule.
            case 11:
                mTvStatus.setText("退款失败");
                mTvPay.setVisibility(View.GONE);
                mTvTip.setVisibility(View.VISIBLE);
                mTvReceive.setVisibility(View.GONE);
                mTvWl.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                mTvRe.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.GONE);
                tv_edit_address.setVisibility(View.VISIBLE);
                if (orderListBean.getShipping_status() == 0 && orderListBean.getGift() == 0) {
                    mTvRefund.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Listeners are attached again on every bind. Hidden buttons get them too, but a button
        // set to GONE cannot be tapped.
        mTvTip.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mTvRefund.setOnClickListener(this);
        mTvRe.setOnClickListener(this);
        mTvWl.setOnClickListener(this);
        mTvReceive.setOnClickListener(this);
        mTvEvaluate.setOnClickListener(this);
        tv_edit_address.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Chooses the action by view id. It reads the inherited data field at tap time, not at
        // bind time.
        switch (v.getId()) {
            case R.id.tv_re: {
                if (mListener != null) {
                    mListener.rePay(data);
                }
                break;
            }
            // The deadline is checked again because time may have passed since the row was bound.
            // An expired order is marked closed, a toast is shown, and pay is not called.
            case R.id.tv_pay: {
                if (data.getEnd_time() - TimeUtil.getSecondTimestampTwo(new Date()) <= 0) {
                    setClose();
                    ToastUtils.show("当前订单已关闭, 请重新下单");
                    return;
                }

                if (mListener != null) {
                    mListener.pay(data);
                }
                break;
            }
            case R.id.tv_delete: {
                if (mListener != null) {
                    mListener.delete(data);
                }
                break;
            }
            case R.id.tv_wl: {
                if (mListener != null) {
                    mListener.logistics(data);
                }
                break;
            }
            case R.id.tv_cancel: {
                if (mListener != null) {
                    mListener.cancel(data);
                }
                break;
            }
            case R.id.tv_refund: {
                if (mListener != null) {
                    mListener.refund(data);
                }
                break;
            }
            case R.id.tv_receive: {
                if (mListener != null) {
                    mListener.confirm(data);
                }
                break;
            }
            case R.id.tv_evaluate: {
                if (mListener != null) {
                    mListener.evaluate(data);
                }
                break;
            }
            case R.id.tv_tip: {
                if (mListener != null) {
                    mListener.remind(data);
                }
                break;
            }
            // Status 10 is checked first, so an order with status 10 gets that toast even if its
            // address was already edited once. An is_edited_address of 1 blocks the edit next.
            case R.id.tv_edit_address:
                if (data.getStatus() == 10) {
                    ToastUtils.show("配货中不允许修改");
                    return;
                }
                if (data.getIs_edited_address() == 1) {
                    ToastUtils.show("地址只限修改一次");
                    return;
                }
                if (mListener != null) {
                    mListener.editAddress(data);
                }
                break;
        }
    }

    /**
     * Replaces the status text with the closed label in grey and hides pay. It changes no other
     * button, so cancel stays visible as the status 1 case set it.
     */
    private void setClose() {
        mTvStatus.setText("已关闭");
        mTvStatus.setTextColor(Color.parseColor("#888888"));
        mTvPay.setVisibility(View.GONE);
    }
}
