/*
 * Shows the orders of one type, taken from the "type" argument, and turns each row action into a
 * presenter call, a confirmation dialog or a route to another screen. Paying is a chain of steps.
 * pay stores the order, the presenter's user info arrives in setUserInfo, and that step asks for
 * the pay methods. onSuccess(List) then shows the pay dialog, and the chosen method's presenter
 * call is answered through onWxPay, onWxPay1, onAliPay or onYouthPay. mBean, mTotalAmount,
 * mUserInfoBean and mPayBean carry data between these callbacks, so each step depends on fields
 * set by an earlier one. editAddress and onActivityResult share mBean in the same way.
 */
package com.belveren.component.biz.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.belveren.component.R;
import com.belveren.component.base.BaseListFragment;
import com.belveren.component.paging.OrderListAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.OrderListBean;
import com.belveren.module_base.bean.PayListBean;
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
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.handler.WeakHandler;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jpay.alipay.JPay;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class OrderListFragment extends BaseListFragment<MvpContract.OrderListPresenter, OrderListBean> implements
        MvpContract.OrderListView, OrderListAdapter.OnItemClickListener, MvpContract.PayListView {
    /**
     * Order type read once in onCreate and sent as the only filter on every page load.
     */
    private int mType;
    /**
     * Order of the last pay or editAddress action. The pay-result, refund-success and
     * address-result callbacks read its id, serial, time and amount from here, so they assume one
     * of those actions ran first.
     */
    private OrderListBean mBean;
    /**
     * Total amount captured when pay starts, later shown in the pay dialog.
     */
    private String mTotalAmount;
    /**
     * User info fetched during the pay flow; its balance is handed to the pay dialog.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Youth pay answer kept for the handler, which reads its open id, original id and path.
     */
    private YouthPayBean mPayBean;

    @Override
    protected MvpContract.OrderListPresenter createPresenter() {
        return new MvpContract.OrderListPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; a missing "type" key falls back to 0.
        mType = getArguments().getInt("type", 0);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        OrderListAdapter adapter = new OrderListAdapter(this);
        // A tap on the row body opens the order detail; the row's action buttons reach this
        // fragment through its OnItemClickListener methods instead.
        adapter.setOnItemClickListener((view, bean, position) -> RouterUtils.openOrderDetail(bean.getOrder_id()));
        return adapter;
    }

    @Override
    protected void loadData() {
        Log.e("OrderListFragment", "loadData()" + this);
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        Log.e("OrderListFragment", "onPageLoad()" + this);
        // The page is not passed on. The presenter only gets the order type.
        presenter.getList(mType);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setStateEmpty(Config.PAGE_TYPE.ORDER);

        // Drops the first item decoration the base list installed; RecyclerView throws
        // IndexOutOfBoundsException if there is none.
        recyclerView.removeItemDecorationAt(0);
        recyclerView.setBackgroundColor(ResUtil.getColor(R.color.bg_color));
    }

    @Override
    public void remind(OrderListBean bean) {
        if (bean == null) {
            return;
        }
        presenter.remind(bean.getOrder_id());
    }

    @Override
    public void pay(OrderListBean bean) {
        if (bean == null) {
            return;
        }
        mBean = bean;
        mTotalAmount = bean.getTotal_amount();
        // First step of the pay chain; the presenter's answer comes back in setUserInfo.
        presenter.userInfo();
    }

    @Override
    public void delete(OrderListBean bean) {
        if (bean == null) {
            return;
        }
        // Only a click on tv_enter deletes, and tv_cancel does nothing. The lambda captures bean,
        // so the deleted order is the one tapped even if mBean changes while the dialog is open.
        DialogClass.showDialogTip(me, "\u63d0\u793a", "\u662f\u5426\u5220\u9664\u8ba2\u5355\uff1f", "\u53d6\u6d88", "\u786e\u5b9a", v -> {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    break;
                case R.id.tv_enter:
                    presenter.delOrder(bean.getOrder_id());
                    break;
            }
        });
    }

    @Override
    public void cancel(OrderListBean bean) {
        if (bean == null) {
            return;
        }
        // Same dialog pattern as delete; confirming sends this row's id to cancelOrder.
        DialogClass.showDialogTip(me, "\u63d0\u793a", "\u662f\u5426\u53d6\u6d88\u8ba2\u5355\uff1f", "\u53d6\u6d88", "\u786e\u5b9a", v -> {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    break;
                case R.id.tv_enter:
                    presenter.cancelOrder(bean.getOrder_id());
                    break;
            }
        });
    }

    @Override
    public void refund(OrderListBean bean) {
        if (bean == null) {
            return;
        }
        // Sends the whole row, serialized to JSON, to the refund form.
        RouterUtils.openRefundApply(new Gson().toJson(bean));
    }

    @Override
    public void rePay(OrderListBean bean) {
        if (bean == null) {
            return;
        }
        // Ignores the order and opens search results with no arguments.
        RouterUtils.openSearchResult(null, null);
    }

    @Override
    public void logistics(OrderListBean bean) {
        if (bean == null) {
            return;
        }
        RouterUtils.openLogistics(new Gson().toJson(bean));
    }

    @Override
    public void confirm(OrderListBean bean) {
        if (bean == null) {
            return;
        }
        // Confirming receipt goes through the same confirm dialog and sends the order id to
        // confirmOrder.
        DialogClass.showDialogTip(me, "\u63d0\u793a", "\u662f\u5426\u786e\u8ba4\u6536\u8d27\uff1f", "\u53d6\u6d88", "\u786e\u5b9a", v -> {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    break;
                case R.id.tv_enter:
                    presenter.confirmOrder(bean.getOrder_id());
                    break;
            }
        });
    }

    @Override
    public void evaluate(OrderListBean bean) {
        RouterUtils.openEvaluate(bean.getOrder_id());
    }

    @Override
    public void editAddress(OrderListBean bean) {
        // Remembers which order the picked address belongs to, because onActivityResult reads
        // mBean.
        mBean = bean;
        Intent intent = new Intent(me, AddressActivity.class);
        intent.putExtra("isNeedSelected", true);
        // Request code 3 is the case handled in onActivityResult.
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the address unchanged. Case 3
        // reads the "newAddress" AddressBean and sends the stored order's id with consignee,
        // mobile, province, city and district ids and address to resetAddress.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    AddressBean bean = (AddressBean) data.getSerializableExtra("newAddress");
                    presenter.resetAddress(mBean.getOrder_id(), bean.getConsignee(), bean.getMobile(), bean
                            .getProvince_id(), bean.getCity_id(), bean.getDistrict_id(), bean.getAddress());
                    break;
            }
        }
    }

    /**
     * Message 1, sent from onYouthPay, overwrites the shared Config.WX_APPID with the pay bean's
     * open id and then launches the release build of the mini program named by its original id and
     * path. Because the field is global, a later onWxPay in this process uses that id unless
     * something resets it.
     */
    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Config.WX_APPID = mPayBean.getOpenId();
                    IWXAPI mWxApi = WXAPIFactory.createWXAPI(me, Config.WX_APPID);
                    //跳转到微信并打开小程序
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = mPayBean.getOriginalId();
                    req.path = mPayBean.getPath();    //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    mWxApi.sendReq(req);

                    // The up_jingxuan and up_order events are posted as soon as the mini program
                    // is launched, without waiting for a payment result.
                    EventUtil.post("up_jingxuan");
                    EventUtil.post("up_order");
                    break;
            }
            return false;
        }
    });

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        mUserInfoBean = userInfoBean;
        // Continues the pay chain once the user info is stored; a null answer stops the chain
        // silently.
        showPay();
    }

    private void showPay() {
        // The presenter answers with the pay method list in onSuccess(List).
        presenter.payList();
    }

    @Override
    public void onSuccess() {
        // Posts up_order for other listeners and also refreshes this list directly.
        EventUtil.post("up_order");
        refresh();
    }

    @Override
    public void refundSuccess() {
        // Uses the stored mBean, so it assumes an order action set mBean earlier; it passes 2 as
        // the last argument.
        RouterUtils.openRefundSuccess(mBean.getOrder_sn(), mBean.getAdd_time()
                .toString(), mBean.getTotal_amount(), 2);
    }

    @Override
    public void onBalancePaySuccess() {
        // The balance path passes 1 as the last argument. Alipay passes 3 and the wxPay1 path
        // passes 4, so the success page receives a distinct value for each path.
        RouterUtils.openPaySuccess(mBean.getOrder_id(), mBean.getOrder_sn(), mBean.getAdd_time()
                .toString(), mBean.getTotal_amount(), 1);

        EventUtil.post("up_order");
        EventUtil.post("up_jingxuan");
        EventUtil.post("up_user");
        EventUtil.post("order_success");
    }

    @Override
    public void onAliPay(String orderInfo) {
        // orderInfo from the presenter goes to JPay's Alipay call unchanged. Success opens the pay
        // success page for mBean, an error shows the code and message in a toast, and a cancel
        // only shows a toast.
        JPay.getIntance(me).toAliPay(orderInfo, new JPay.AliPayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.show("\u652f\u4ed8\u6210\u529f");

                RouterUtils.openPaySuccess(mBean.getOrder_id(), mBean.getOrder_sn(), mBean.getAdd_time()
                        .toString(), mBean.getTotal_amount(), 3);

                // 成功回调 刷新订单列表
                EventUtil.post("up_order");
                EventUtil.post("up_jingxuan");
                // 支付成功
                EventUtil.post("order_success");
            }

            @Override
            public void onPayError(int error_code, String message) {
                ToastUtils.show("\u652f\u4ed8\u5931\u8d25>" + error_code + " " + message);
            }

            @Override
            public void onPayCancel() {
                ToastUtils.show("\u652f\u4ed8\u53d6\u6d88");
            }
        });
    }

    @Override
    public void onWxPay(WxPayBean bean) {
        if (bean == null) {
            return;
        }

        // The joinPay path launches the mini program with whatever Config.WX_APPID currently
        // holds, using the bean's user name and path. Unlike the youth path, it posts no events.
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(me, Config.WX_APPID);
        //跳转到微信并打开小程序
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = bean.getUserName();
        req.path = bean.getPath();    //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        mWxApi.sendReq(req);
    }

    @Override
    public void onWxPay1(WxPayBean1 bean) {
        // Hands appid, partner id, prepay id, nonce, timestamp and sign to JPay's WeChat call; on
        // success it opens the pay success page for mBean and posts the refresh events.
        com.jpay.wxpay.JPay.getIntance(me).toWxPay(bean.getAppid(), bean.getPartnerid(), bean.getPrepayid(), bean
                .getNoncestr(), bean.getTimestamp(), bean.getSign(), new com.jpay.wxpay.JPay.WxPayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.show("\u652f\u4ed8\u6210\u529f");
                RouterUtils.openPaySuccess(mBean.getOrder_id(), mBean.getOrder_sn(), mBean.getAdd_time()
                        .toString(), mBean.getTotal_amount(), 4);
                // 成功回调 刷新订单列表
                EventUtil.post("up_order");
                EventUtil.post("up_jingxuan");
                // 支付成功
                EventUtil.post("order_success");
            }

            @Override
            public void onPayError(int error_code, String message) {
                ToastUtils.show("\u652f\u4ed8\u5931\u8d25>" + error_code + " " + message);
            }

            @Override
            public void onPayCancel() {
                ToastUtils.show("\u652f\u4ed8\u53d6\u6d88");
            }
        });
    }

    @Override
    public void onYouthPay(YouthPayBean payBean) {
        if (payBean == null) {
            return;
        }
        // mPayBean must be set before message 1 is sent, because the handler reads it to launch
        // the mini program.
        mPayBean = payBean;
        AppUtils.onCheckWeChat(getActivity());
        handler.sendEmptyMessage(1);
        // The youth pay call is sent for the stored order regardless of the launch.
        presenter.youthWxPay(mBean.getOrder_id(), mBean.getOrder_sn());

    }

    @Override
    public void onYouthPaySuccess() {
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("up_order")) {
            refresh();
        }
    }

    @Override
    public void onSuccess(List<PayListBean> payListBeans) {
        // Casts the host activity to AllOrderActivity, so this fragment must live there. The
        // dialog's result string picks the presenter call: "joinPay" goes to wxPay, "wxPay" to
        // wxPay1, "alipay" to aliPay and "youths" to youthPay. Any other result does nothing.
        DialogClass.showDialogPay(payListBeans, (AllOrderActivity) getActivity(), mUserInfoBean.getUser_money(), mTotalAmount, false, new DialogSelectInterface() {
            @Override
            public void setResult(View view, Object result) {
                String order = (String) result;
                if ("joinPay".equals(order)) {
                    presenter.wxPay(mBean.getOrder_id(), mBean.getOrder_sn());
                } else if ("wxPay".equals(order)) {
                    presenter.wxPay1(mBean.getOrder_id(), mBean.getOrder_sn());
                } else if ("alipay".equals(order)) {
                    presenter.aliPay(mBean.getOrder_id(), mBean.getOrder_sn());
                } else if ("youths".equals(order)) {
                    presenter.youthPay(mBean.getOrder_id());
                }
            }
        });
    }

}
