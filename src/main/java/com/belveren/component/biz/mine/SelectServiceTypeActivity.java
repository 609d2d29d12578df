/*
 * Lets the user pick one of three after-sale types for an order and opens the matching application
 * screen, passing the order JSON it was given unchanged. The screen stays open until the
 * "up_order_detail" event arrives, then closes itself.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;

import com.belveren.component.R;
import com.belveren.component.base.BaseActivity;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.eventbus.MessageEvent;

/**
 * 选择服务类型: picks the after-sale type (1 退货退款, 2 仅退款, 3 换货) for the order in "data"
 * (OrderDetailBean JSON) and opens the application; closes once it has been submitted.
 */
public class SelectServiceTypeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_service_type;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("选择服务类型");
        // The extra is read once and captured by all three listeners; if it is absent, each route
        // receives null.
        String data = getIntent().getStringExtra("data");
        // Only the integer differs between the three options: 1, 2 or 3 as listed above, with the
        // same order data each time.
        findViewById(R.id.tv_service_return_refund).setOnClickListener(v -> RouterUtils.openAfterSaleRefundApply(1, data));
        findViewById(R.id.tv_service_refund).setOnClickListener(v -> RouterUtils.openAfterSaleRefundApply(2, data));
        findViewById(R.id.tv_service_exchange).setOnClickListener(v -> RouterUtils.openAfterSaleRefundApply(3, data));
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // The match is decided by MessageEvent's own equals against the string; any other event
        // only reaches the base class handler.
        if (event.equals("up_order_detail")) {
            finish();
        }
    }
}
