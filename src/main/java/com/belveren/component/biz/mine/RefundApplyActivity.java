/*
 * Form for a refund request on one order. initViews rebuilds the order from the JSON in the "data"
 * extra, pre-fills the amount with its order amount and the phone with the stored user phone. The
 * check button validates the four fields before calling submitRefund. When the presenter reports
 * success, submitSuccess takes over.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

public class RefundApplyActivity extends BasePresenterActivity<MvpContract.RefundApplyPresenter>
        implements MvpContract.RefundApplyView {

    /**
     * Parsed once in initViews; submitRefund and submitSuccess read the id, serial, time, amount
     * and pay type from it.
     */
    private OrderDetailBean mOrderDetailBean;

    @BindView(R.id.et_eason)
    EditText et_eason;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_explain)
    EditText et_explain;
    @BindView(R.id.et_phone)
    EditText et_phone;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("\u7533\u8bf7\u9000\u6b3e");

        // The caller must put the order JSON under "data". Gson returns null for a null string,
        // and the next line would then fail.
        mOrderDetailBean = new Gson().fromJson(getIntent().getStringExtra("data"), OrderDetailBean.class);
        // The amount is only pre-filled; whatever the user leaves in the field is what gets sent.
        et_num.setText(mOrderDetailBean.getOrder_amount());
        et_phone.setText(User.getPhone());
    }

    @Override
    protected MvpContract.RefundApplyPresenter createPresenter() {
        return new MvpContract.RefundApplyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_apply;
    }

    @OnClick(R.id.tv_check)
    public void onClick(View view) {
        // Taps that come too soon after the previous one are dropped, which guards against double
        // submits.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }

        String eason = et_eason.getText().toString();
        String num = et_num.getText().toString();
        String explain = et_explain.getText().toString();
        String phone = et_phone.getText().toString();

        // Fields are checked in form order and only the first empty one gets a toast.
        // TextUtils.isEmpty checks length only, so a field holding just spaces passes.
        if (TextUtils.isEmpty(eason)) {
            ToastUtils.show("\u7533\u8bf7\u539f\u56e0\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            ToastUtils.show("\u9000\u6b3e\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (TextUtils.isEmpty(explain)) {
            ToastUtils.show("\u9000\u6b3e\u8bf4\u660e\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("\u8054\u7cfb\u7535\u8bdd\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // The amount goes out as typed text; nothing here checks that it is numeric or within the
        // order amount.
        presenter.submitRefund(mOrderDetailBean.getOrder_id(), eason, num, explain, phone);

    }

    @Override
    public void submitSuccess() {
        // Opens the success page before posting up_order, up_order_detail and closing, so the lists
        // and the order detail refresh behind it.
        RouterUtils.openRefundSuccess(mOrderDetailBean.getOrder_sn(), mOrderDetailBean.getAdd_time(),
                mOrderDetailBean.getOrder_amount(), mOrderDetailBean.getPay_type(), mOrderDetailBean.getOrder_id());
        EventUtil.post("up_order");
        EventUtil.post("up_order_detail");
        finish();
    }
}
