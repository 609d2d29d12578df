/*
 * Confirms and pays for an order, either for one product described by the launching Intent or,
 * when there is no goodsId extra, for the shopping cart. initViews asks for the address,
 * setAddress asks for a priced preview, and setData shows the prices and items and requests a
 * goods check. A submit tap fetches user info, setUserInfo creates the order, submitSuccess marks
 * the order as placed, and showPay asks for the payment methods. onSuccess opens the pay dialog,
 * and each choice calls a presenter method whose callback starts that payment. mOrderBean holds
 * the created order that every payment path reads, mOrderAmount holds the payable amount shown,
 * and isSubmit changes how submit and back behave once an order exists.
 */
package com.belveren.component.biz.goods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.biz.Constants;
import com.belveren.component.biz.mine.AddressActivity;
import com.belveren.component.paging.ShopCartListAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.GoodsCheckBean;
import com.belveren.module_base.bean.MyChunCodeBean;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.bean.SubmitOrderBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.interfaceutils.DialogSelectInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StringUtils;
import com.belveren.module_base.utils.handler.WeakHandler;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.hjq.toast.ToastUtils;
import com.jpay.alipay.JPay;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.List;

/**
 * 提交订单
 */
public class SubmitOrderActivity extends BasePresenterActivity<MvpContract.SubmitOrderPresenter>
        implements MvpContract.SubmitOrderView, MvpContract.PayListView {

    //地址
    TextView mTvName;
    TextView mTvPhone;
    TextView mTvAddress;
    ConstraintLayout mClAddress;
    TextView mTvAddress2;
    TextView mTvLabel;

    //产品
    RecyclerView mRecyclerView;
    TextView mTvGoods;
    TextView mTvShip;
    TextView mTvTotal;
    TextView mTvSelect;
    EditText mEtRemark;
    LinearLayout mLlCm;

    TextView mTvPay;
    TextView mTvShip2;
    TextView tv_submit;
    /**
     * The priced preview from setData; its order_amount is the base that a selected coupon is
     * subtracted from.
     */
    private SubmitOrderBean mBean;
    /**
     * The created order; null until submitSuccess, and every payment callback dereferences it.
     */
    private SubmitOrderBean mOrderBean;

    private String mPromId;
    private String mPromType;
    private String mItemId;
    private String mGoodsId;
    private String mAddressId;
    /**
     * Id of the selected coupon, or null if none is chosen; it is sent with every pricing and
     * submit request.
     */
    private String mCid;
    private String mUserMoney;
    private String mOrderAmount;
    private String mCodeWorth;
    private int mGoodsNum;
    private int mType;
    private int mHavePaypass;//是否设置支付密码
    /**
     * Becomes true in showPay once an order exists; after that, submit reopens the pay dialog and
     * back leaves without the confirmation dialog.
     */
    private boolean isSubmit = false;
    /**
     * Filled by onYouthPay before the handler message that reads it is sent.
     */
    private YouthPayBean mPayBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set by the handler just before it launches the external mini program, so
        // returning to this screen opens the order list and closes this one.
        if (isOpenAllOrder) {
            isOpenAllOrder = false;
            RouterUtils.openAllOrder(0);
            finish();
        }
    }

    @Override
    protected void initViews(Bundle bundle) {
        setToolbar("确认订单");
        setFitSystem(true);
        // A null goodsId selects cart mode for pricing and for submission.
        mGoodsId = getIntent().getStringExtra("goodsId");
        mItemId = getIntent().getStringExtra("itemId");
        mPromType = getIntent().getStringExtra("promType");
        mPromId = getIntent().getStringExtra("promId");
        mGoodsNum = getIntent().getIntExtra("goodsNum", 0);
        mType = getIntent().getIntExtra("type", 1);
        // The address comes first because both pricing requests need the address id that
        // setAddress stores.
        presenter.getAddress(null);
    }

    @Override
    protected MvpContract.SubmitOrderPresenter createPresenter() {
        return new MvpContract.SubmitOrderPresenter();
    }

    @Override
    public void setData(SubmitOrderBean bean) {
        if (bean == null) {
            return;
        }
        mBean = bean;
        mTvGoods.setText("¥" + bean.getGoods_price());
        // parseDouble throws if shipping_price is null or not numeric; a value of exactly zero
        // shows the fixed label instead of a price.
        mTvShip.setText(Double.parseDouble(bean.getShipping_price()) == 0 ? "包邮" : "¥" + bean.getShipping_price());
        mTvTotal.setText("¥" + bean.getTotal_amount());
        // This resets any coupon-reduced amount, so a new price fetch after an address change
        // replaces the locally computed amount with the server's.
        mOrderAmount = bean.getOrder_amount();
        mTvPay.setText("¥" + mOrderAmount);
        mTvShip2.setText("（运费:¥" + bean.getShipping_price() + " ）");

        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(manager);
        ShopCartListAdapter adapter = new ShopCartListAdapter(false);
        mRecyclerView.setAdapter(adapter);
        adapter.setType(1);

        //购物车列表
        ShopCartListBean brand = bean.getBrand();
        adapter.setData(brand.getCart());


        List<ShopCartListBean.CartBean> cart = brand.getCart();
        if (cart == null || cart.isEmpty()) {
            return;
        }
        // Only the first item of the first cart group is checked; the result comes back in
        // goodsCheckSuccess.
        List<ShopCartListBean.CartBean.ListBean> list = cart.get(0).getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        //判断是否再售
        presenter.goodsCheck(list.get(0).getGoods_id());
    }

    @Override
    public void setAddress(AddressBean bean) {
        if (bean == null) {
            return;
        }
        // The add-address prompt shows only when the address text is null, and the address card
        // shows only when an address id exists.
        mTvAddress.setVisibility(bean.getAddress() != null ? View.GONE : View.VISIBLE);
        mClAddress.setVisibility(bean.getAddress_id() == null ? View.GONE : View.VISIBLE);
        //地址标签
        if (mClAddress.getVisibility() == View.VISIBLE) {
            mTvLabel.setVisibility(StringUtils.isEmpty(bean.getLabel()) ? View.GONE : View.VISIBLE);
            mTvLabel.setText(bean.getLabel());
        }
        // This may store null; submit then refuses with a toast until an address is chosen.
        mAddressId = bean.getAddress_id();
        mTvPhone.setText(bean.getMobile());
        mTvName.setText(bean.getConsignee());
        mTvAddress2.setText(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress());

        // Both branches pass mCid, so changing the address re-prices the order with the current
        // coupon.
        if (mGoodsId == null) {
            presenter.getOrderInfoByCart("buy_cart", "get_price", mAddressId, mCid);
        } else {
            presenter.getOrderInfo(mGoodsId, mGoodsNum, mItemId, mPromType, mPromId, "get_price", mCid, mAddressId);
        }
    }

    @Override
    public void submitSuccess(SubmitOrderBean bean) {
        if (bean == null) {
            return;
        }
        // Posts refresh events so other screens reload the cart, orders and product detail.
        EventUtil.post("up_cart");
        EventUtil.post("up_cart2");
        EventUtil.post("up_order");
        EventUtil.post("up_detail");
        mOrderBean = bean;
        tv_submit.setText("去支付");
        showPay();
    }

    @Override
    public void goodsCheckSuccess(GoodsCheckBean bean) {
        // bean is used without a null check.
        DialogClass.showGoodsCheck(me, bean.getTitle(), bean.getContent());
    }

    public void onClick(View view) {
        // A tap that comes too soon after the previous one is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_address:
            case R.id.cl_address:
                Intent intent = new Intent(this, AddressActivity.class);
                intent.putExtra("isNeedSelected", true);
                // Request code 3 is the address branch in onActivityResult.
                startActivityForResult(intent, 3);
                break;
            case R.id.ll_cm:
                RouterUtils.openSelectCm(this, Constants.SELECT_CM_REQUEST);
                break;
            case R.id.tv_submit:
                // Once an order exists, submit only reopens the payment choice and never creates a
                // second order.
                if (isSubmit) {
                    showPay();
                    return;
                }
                if (mAddressId == null) {
                    ToastUtils.show("请添加收货地址");
                    return;
                }
                // User info is fetched first so the balance is known for the pay dialog; the
                // submission itself happens in setUserInfo.
                presenter.userInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Masks an 11-character phone number, for example "12345678901" becomes "123 **** 8901". Input
     * shorter than 11 characters, or null, gives an empty string, and characters past the eleventh
     * are dropped.
     */
    public String addXing(String str) {
        String result = "";
        if (str != null && str.length() >= 11) {
            result = str.substring(0, 3) + " **** " + str.substring(7, 11);
        }

        return result;
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("up_address_order")) {
            presenter.getAddress(null);
        } else if (event.equals("close_buy_process")) {
            finish();
        }
    }

    @Override
    protected void onBackClick() {
        if (!isSubmit) {
            showTip();
        } else {
            // Calls super directly, because this class's onBackPressed routes back into
            // onBackClick and would loop.
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        onBackClick();
    }

    private void showTip() {
        DialogClass.showDialogTip(this, "提示", "优惠不等人，再考虑一下呗", "去意已决", "继续购买", v1 -> {
            // Only the cancel button leaves the screen; the other button just closes the dialog.
            if (v1.getId() == R.id.tv_cancel) {
                if (isSubmit) {
                    RouterUtils.openAllOrder(1);
                }
                finish();
            }
        }).show();
    }

    private WeakHandler handler = new WeakHandler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // onResume reads this flag when the user comes back from the mini program.
                isOpenAllOrder = true;
                String appId = mPayBean.getOpenId();
                // Replaces the shared app id that onWxPay later passes to createWXAPI.
                Config.WX_APPID = appId;
                IWXAPI api = WXAPIFactory.createWXAPI(me, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = mPayBean.getOriginalId(); // 填小程序原始id
                req.path = mPayBean.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
                api.sendReq(req);
                LogUtils.e("openId", appId);
                LogUtils.e("path", mPayBean.getPath());

                EventUtil.post("up_jingxuan");
                EventUtil.post("up_order");
                EventUtil.post("close_buy_process");
            }
            return false;
        }
    });

    private boolean isOpenAllOrder = false;

    @Override
    public void setUserInfo(UserInfoBean bean) {
        if (bean == null) {
            return;
        }
        // The balance is passed to the pay dialog in onSuccess.
        mUserMoney = bean.getUser_money();
        mHavePaypass = bean.getHave_paypass();
        String remark = mEtRemark.getText().toString();
        // An order is created only if none exists yet, so a repeated user-info fetch cannot submit
        // twice.
        if (mOrderBean == null) {
            if (mGoodsId != null) {
                presenter.submitOrder(mAddressId, remark, mGoodsId, mGoodsNum, mItemId, mPromType, mPromId, mCid);
            } else {
                presenter.submitOrderByCart(mAddressId, remark, mCid);
            }
        }
    }

    @Override
    public void onBalancePaySuccess() { //余额支付成功
        EventUtil.post("up_cart");
        EventUtil.post("up_cart2");
        EventUtil.post("up_user");
        EventUtil.post("up_jingxuan");
        EventUtil.post("up_order");

        // The final argument tells the success screen which payment route was used; alipay passes
        // 3 and the direct WeChat route passes 4.
        RouterUtils.openPaySuccess(mOrderBean.getOrder_id(), mOrderBean.getOrder_sn(), mOrderBean.getAdd_time(), mOrderAmount, 1);

        finish();
    }

    @Override
    public void onAliPay(String sign) {//支付宝
        JPay.getIntance(this)
            .toAliPay(sign, new JPay.AliPayListener() {
                @Override
                public void onPaySuccess() {
                    ToastUtils.show("支付成功");
                    EventUtil.post("up_cart");
                    EventUtil.post("up_cart2");
                    EventUtil.post("up_jingxuan");
                    EventUtil.post("up_order");

                    RouterUtils.openPaySuccess(mOrderBean.getOrder_id(), mOrderBean.getOrder_sn(), mOrderBean.getAdd_time(), mOrderAmount, 3);

                    finish();
                }

                @Override
                public void onPayError(int code, String message) {
                    ToastUtils.show("支付失败>" + code + " " + message);
                }

                @Override
                public void onPayCancel() {
                    ToastUtils.show("支付取消");
                    // The order already exists unpaid, so cancelling sends the user to the order
                    // list.
                    RouterUtils.openAllOrder(1);
                    finish();
                }
            });
    }

    @Override
    public void onWxPay(WxPayBean bean) {
        if (bean == null) {
            return;
        }
        // This reads Config.WX_APPID, which an earlier youth payment may have overwritten.
        IWXAPI api = WXAPIFactory.createWXAPI(me, Config.WX_APPID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = bean.getUserName(); // 填小程序原始id
        req.path = bean.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
        api.sendReq(req);
        // The activity closes as soon as the request is sent, without waiting for a payment
        // result.
        finish();
    }

    @Override
    public void onWxPay1(WxPayBean1 bean) {
        // The WeChat JPay is fully qualified because the imported JPay is the alipay one.
        com.jpay.wxpay.JPay.getIntance(me)
            .toWxPay(bean.getAppid(), bean.getPartnerid(), bean.getPrepayid(), bean.getNoncestr(), bean.getTimestamp(), bean.getSign(), new com.jpay.wxpay.JPay.WxPayListener() {
                @Override
                public void onPaySuccess() {
                    ToastUtils.show("支付成功");
                    EventUtil.post("up_cart");
                    EventUtil.post("up_cart2");
                    EventUtil.post("up_jingxuan");
                    EventUtil.post("up_order");

                    RouterUtils.openPaySuccess(mOrderBean.getOrder_id(), mOrderBean.getOrder_sn(), mOrderBean.getAdd_time(), mOrderAmount, 4);

                    finish();
                }

                @Override
                public void onPayError(int code, String message) {
                    ToastUtils.show("支付失败>" + code + " " + message);
                }

                @Override
                public void onPayCancel() {
                    // Unlike the alipay cancel, this cancel only shows a toast and stays on the
                    // screen.
                    ToastUtils.show("支付取消");
                }
            });
    }

    @Override
    public void onYouthPay(YouthPayBean bean) {
        if (bean == null) {
            return;
        }
        mPayBean = bean;
        AppUtils.onCheckWeChat(this);
        // The mini program launch is queued on the handler, so youthWxPay is requested before that
        // launch runs.
        handler.sendEmptyMessage(1);
        presenter.youthWxPay(mOrderBean.getOrder_id(), mOrderBean.getOrder_sn());
        LogUtils.e("onYouthPay", "original id = " + bean.getOriginalId() + "\npath = " + bean.getPath() + "\napp id = " + Config.WX_APPID);
    }

    @Override
    public void onYouthPaySuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with RESULT_OK are handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.SELECT_CM_REQUEST) {
                if (data == null) {
                    return;
                }
                MyChunCodeBean cmBean = (MyChunCodeBean) data.getSerializableExtra("data");
                // cmBean is used without a null check, so the selection screen must put a "data"
                // extra.
                mCid = cmBean.id;
                mCodeWorth = cmBean.code_worth;

                //金额计算
                if (!StringUtils.isEmpty(mCodeWorth)) {
                    BigDecimal big1 = new BigDecimal(cmBean.code_worth);
                    BigDecimal big2 = new BigDecimal(mBean.getOrder_amount());
                    BigDecimal subtract = big2.subtract(big1);
                    if (subtract.signum() == -1 || subtract.signum() == 0) {
                        mOrderAmount = "0.00";
                    } else {
                        // The amount is fixed to two decimals, so "99.9" minus "0.5" becomes
                        // "99.40".
                        mOrderAmount = subtract.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                    }
                } else {
                    // A selection with no worth restores the server amount.
                    mOrderAmount = mBean.getOrder_amount();
                }
                mTvPay.setText("¥" + mOrderAmount);
                mTvSelect.setText(StringUtils.isEmpty(mCodeWorth) ? "去选择" : String.format(ResUtil.getString(R.string.choosed_cm), mCodeWorth));
            } else if (requestCode == 3) {
                // Unlike the coupon branch, data is not null-checked here.
                AddressBean newAddress = (AddressBean) data.getSerializableExtra("newAddress");
                setAddress(newAddress);
            }
        }
    }

    private void showPay() {
        // The flag is set before the methods request so that submit and back act as they should
        // once an order exists.
        isSubmit = true;
        presenter.payList();
    }

    @Override
    public void onSuccess(List<PayListBean> list) {
        // The dialog gets the balance and the payable amount and returns the chosen method as a
        // string key.
        DialogClass.showDialogPay(list, this, mUserMoney, mOrderAmount, true, new DialogSelectInterface() {
            @Override
            public void setResult(View view, Object object) {
                String payType = (String) object;
                if ("joinPay".equals(payType)) {
                    presenter.wxPay(mOrderBean.getOrder_id(), mOrderBean.getOrder_sn());
                } else if ("wxPay".equals(payType)) {
                    presenter.wxPay1(mOrderBean.getOrder_id(), mOrderBean.getOrder_sn());
                } else if ("alipay".equals(payType)) {
                    presenter.aliPay(mOrderBean.getOrder_id(), mOrderBean.getOrder_sn());
                } else if ("youths".equals(payType)) {
                    // The youths route sends only the order id; the other routes also send the
                    // order number.
                    presenter.youthPay(mOrderBean.getOrder_id());
                }
                // This is a separate check, so closing the dialog takes the user to the order list
                // with the order left unpaid.
                if ("close".equals(payType)) {
                    RouterUtils.openAllOrder(1);
                    finish();
                }
            }
        });
    }
}
