/*
 * Shows the result screen after a payment or a refund request. initViews fills the title, status
 * texts, price and an order summary from Intent extras. onClick routes the three buttons. The
 * extra type picks the mode: 2 gives the refund-request screen, and any other value gives the
 * payment-success screen. initViews reads mOrderId and comeFrom once and keeps them for onClick.
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.App;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.TimeUtil;

/**
 * 支付成功 / 退款申请提交成功
 */
public class SuccessActivity extends BasePresenterActivity {

    RelativeLayout mRlTop;
    TextView mTvTitle;
    TextView mTv1;
    TextView mTv2;
    TextView mTv3;
    TextView mTvPrice;
    TextView mTvContent;
    TextView mTvCheck;

    private String mOrderId;
    /**
     * Read from the extras, default 0; a value of 1 changes the check button's text and makes that
     * button only close the screen.
     */
    private int comeFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        hideToolbar();
        StatusBarUtil.clearStatusBarLightMode(this, App.getContext().getSysType());
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.themeColor));
        setFitSystem(true);

        String orderNo = getIntent().getStringExtra("orderSn");
        String date = getIntent().getStringExtra("addTime");
        String price = getIntent().getStringExtra("price");
        mOrderId = getIntent().getStringExtra("order_id");
        comeFrom = getIntent().getIntExtra("comeFrom", 0);
        // Both default to 1, so a missing type is shown as a payment result.
        int type = getIntent().getIntExtra("type", 1);
        int pay_type = getIntent().getIntExtra("pay_type", 1);


        // Example: type 2 gives the submission title and refund wording and shows mTv3. Type 1 or
        // 3 gives the payment texts and hides mTv3 with GONE, so it takes no space.
        mTvTitle.setText(type != 2 ? "订单详情" : "提交成功");
        mTv1.setText(type != 2 ? "支付成功" : "申请退款提交成功!");
        mTv2.setText(type != 2 ? "感谢您的购买" : "退款金额会根据您的支付方式\n1~3个工作日内到达您的账户");
        mTv3.setVisibility(type != 2 ? View.GONE : View.VISIBLE);

        // Formatted once and shared by both summary variants below.
        String time = TimeUtil.getYearMoonDay3(date);

        mTvPrice.setText("¥" + price);

        if (type != 2) {
            mTvContent.setText("订单编号：" + orderNo + "\n" +
                    "下单时间：" + time + "\n" +
                    "支付方式：" + (type ==1?"余额支付":(type==3?"支付宝支付":"微信支付")));
        } else {
            // In refund mode the payment label comes from pay_type: 1 gives balance, 3 gives
            // Alipay, and any other value gives WeChat.
            mTvContent.setText("订单编号：" + orderNo + "\n" +
                    "下单时间：" + time + "\n" +
                    "支付方式：" + (pay_type ==1?"余额支付":(pay_type==3?"支付宝支付":"微信支付")));
        }
        if (comeFrom == 1)
            mTvCheck.setText("返回我的纯码");
    }

    public void onClick(View view) {
        // An extra guard on top of the binding's debouncing listener; a click it rejects does
        // nothing.
        if (ButtonUtils.isFastDoubleClick())
            return;
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tv_check) {
            // With comeFrom 1 the screen simply closes. Otherwise the order detail for mOrderId
            // opens first, then this screen closes.
            if (comeFrom == 1) {
                finish();
            } else {
                RouterUtils.openOrderDetail(mOrderId);
                finish();
            }
        } else if (i == R.id.tv_home) {
            // Opens the main screen with argument 0, then closes this one.
            RouterUtils.openMain(0);
            finish();
        }
    }
}
