/*
 * Lists the user's pending code payment records and pays for them through a chain of presenter
 * round trips. onPageLoad asks the presenter for the list, and setWaitPayChunCodeList keeps it and
 * reveals the pay button. A button click fetches user info, whose arrival requests the payment
 * methods, and onSuccess shows a dialog whose choice sends one presenter payment request. The
 * payment callbacks then hand off to Alipay, WeChat pay or a WeChat mini program. Every path reads
 * code_sn, code_price or orderId from the first loaded record, so mData must already hold at least
 * one entry.
 */
package com.belveren.component.biz.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BaseListActivity;
import com.belveren.component.paging.WaitPayChunCodeAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.WaitPayChunCodeBean;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.interfaceutils.DialogSelectInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.handler.WeakHandler;
import com.hjq.toast.ToastUtils;
import com.jpay.alipay.JPay;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WaitPayChunCodeActivity extends BaseListActivity<MvpContract.MyWaitChumCodePayListPresenter, WaitPayChunCodeBean> implements MvpContract.MyWaitPayChunCodeListView, MvpContract.PayListView {

    private List<WaitPayChunCodeBean> mData;
    private WaitPayChunCodeAdapter mAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
        // The pay button stays hidden until a non-empty list arrives, so it cannot be tapped
        // before mData is set.
        mTvZhifu.setVisibility(View.GONE);
    }

    /**
     * Pay button; the companion binding class assigns it and routes its clicks to onClick.
     */
    TextView mTvZhifu;

    //1.userinfo
    void onClick() {
        presenter.userInfo();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        mAdapter = new WaitPayChunCodeAdapter();
        return mAdapter;
    }

    @Override
    protected MvpContract.MyWaitChumCodePayListPresenter createPresenter() {
        return new MvpContract.MyWaitChumCodePayListPresenter();
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(me);
        recyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration decoration = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        Drawable drawable = ResUtil.getDrawable(R.drawable.shape_jingxuan_item_decoration);
        if(null != drawable) {
            decoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onPageLoad(int page) {
        // The page number is ignored, so every load requests the same full list.
        presenter.getWaitPayChunCodeList();
    }


    @Override
    public void setWaitPayChunCodeList(List<WaitPayChunCodeBean> data) {
        // A null or empty result returns early, leaving mData, the adapter and the button as they
        // were, so on the first load the button stays hidden.
        if (data==null || data.size() == 0)
            return;
        mData = data;
        mAdapter.setData(data);
        mTvZhifu.setVisibility(View.VISIBLE);
        // Only the first record's price is shown; for example, code_price "9.90" fills %s so the
        // label ends with ￥9.90.
        mTvZhifu.setText(String.format(Locale.CHINA,"立即支付￥%s",data.get(0).code_price));
    }

    UserInfoBean mUserInfoBean;

    @Override
    public void setUserInfo(UserInfoBean data) {
        if (data == null)
            return;
        mUserInfoBean = data;
        // The payment dialog in onSuccess reads the balance from mUserInfoBean, so it is stored
        // before payList is requested.
        presenter.payList();
    }

    @Override
    public void onBalancePaySuccess() {
        // The timestamp is in whole seconds (5_999 ms becomes "5"). The fourth argument differs
        // per path: 1 here, 3 for Alipay and 4 for onWxPay1.
        RouterUtils.openPaySuccess1(mData.get(0).code_sn, String.valueOf(new Date().getTime() / 1000), mData.get(0).code_price, 1, 1);
        finish();
    }

    @Override
    public void onAliPay(String sign) {
        JPay.getIntance(me).toAliPay(sign, new JPay.AliPayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.show("支付成功");
                RouterUtils.openPaySuccess1(mData.get(0).code_sn, String.valueOf(new Date().getTime() / 1000), mData.get(0).code_price, 3, 1);
                finish();
            }

            @Override
            public void onPayError(int error, String message) {
                // On error or cancel the activity stays open, so the button can start the chain
                // again.
                ToastUtils.show("支付失败>" + error + " " + message);
            }

            @Override
            public void onPayCancel() {
                ToastUtils.show("支付取消");
            }
        });
    }

    @Override
    public void onWxPay(WxPayBean data) {
        if (data == null)
            return;
        // Launches the mini program at userName and path as a release build, then closes this
        // screen at once without opening a success page.
        IWXAPI api = WXAPIFactory.createWXAPI(me, Config.WX_APPID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = data.getUserName();
        req.path = data.getPath();
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
        finish();
    }

    @Override
    public void onWxPay1(WxPayBean1 data) {
        // Fully qualified because the imported JPay name refers to the Alipay class.
        com.jpay.wxpay.JPay intance = com.jpay.wxpay.JPay.getIntance(me);
        intance.toWxPay(data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getNoncestr(), data.getTimestamp(), data.getSign(), new com.jpay.wxpay.JPay.WxPayListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.show("支付成功");
                RouterUtils.openPaySuccess1(mData.get(0).code_sn, String.valueOf(new Date().getTime() / 1000), mData.get(0).code_price, 4, 1);
                finish();
            }

            @Override
            public void onPayError(int error, String message) {
                ToastUtils.show("支付失败>" + error + " " + message);
            }

            @Override
            public void onPayCancel() {
                ToastUtils.show("支付取消");
            }
        });
    }

    private YouthPayBean mPayBean;

    /**
     * The callback reads mPayBean, so onYouthPay stores it before sending message 1; messages with
     * any other code do nothing.
     */
    private WeakHandler handler = new WeakHandler(msg -> {
        if (msg.what == 1) {
            // The chained assignment also overwrites the shared Config.WX_APPID with the open id,
            // so later createWXAPI calls in onWxPay use that value too.
            String appid = Config.WX_APPID = mPayBean.getOpenId();
            IWXAPI api = WXAPIFactory.createWXAPI(me, appid);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = mPayBean.getOriginalId();
            req.path = mPayBean.getPath();
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }
        return false;
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_pay_chun_code;
    }

    @Override
    protected String getPageTitle() {
        return "待支付纯码";
    }

    @Override
    public void onYouthPay(YouthPayBean data) {
        if (data == null)
            return;
        mPayBean = data;
        AppUtils.onCheckWeChat(this);
        handler.sendEmptyMessage(1);
        // The youthWxPay request uses the first record's orderId and code_sn, and it is sent
        // alongside the mini program launch triggered by the handler message.
        presenter.youthWxPay(mData.get(0).orderId, mData.get(0).code_sn);
    }

    @Override
    public void onYouthPaySuccess() {

    }

    @Override
    public void onSuccess(List<PayListBean> data) {
        // The dialog receives the balance stored by setUserInfo and the first record's price.
        DialogClass.showDialogPay(data, this, String.valueOf(mUserInfoBean.getUser_money()), mData.get(0).code_price, false, new DialogSelectInterface() {
            @Override
            public void setResult(View view, Object object) {
                String result = (String) object;
                // Every choice sends the first record's code_sn except "youths", which sends its
                // orderId, and any unmatched value does nothing. Note that "joinPay" calls wxPay
                // while "wxPay" calls wxPay1.
                if ("joinPay".equals(result)) {
                    presenter.wxPay(null, mData.get(0).code_sn);
                } else if ("wxPay".equals(result)) {
                    presenter.wxPay1(null, mData.get(0).code_sn);
                } else if ("alipay".equals(result)) {
                    presenter.aliPay(null, mData.get(0).code_sn);
                } else if ("youths".equals(result)) {
                    presenter.youthPay(mData.get(0).orderId);
                }
            }
        });
    }
}
