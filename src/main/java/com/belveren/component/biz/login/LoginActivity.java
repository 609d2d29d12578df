/*
 * Shows the phone login page and starts every other way in. A phone number that passes the check
 * goes to the code page together with SCENE_LOGIN. The account, register and forgotten-password
 * pages open by route, and the WeChat button asks the installed WeChat app for an auth code. The
 * page then waits on the event bus: "wx_login" carries that code, which WeiXinLogin trades for the
 * user's WeChat data before the phone-binding page opens. "login_success", posted by
 * LoginPresenter after any successful login, closes this page.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.component.base.BaseActivity;
import com.belveren.component.third.login.WeiXinLogin;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.LoginUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 登录: the phone number goes on to SendCodeActivity, which sends the code and logs in with it;
 * WeChat's answer ("wx_login", via WXEntryActivity) goes through WeiXinLogin to BindPhoneActivity.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Read only by the get-code click, after LoginUtils has checked it.
     */
    private EditText mEtPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("登录");
        setFitSystem(true);
        mEtPhone = findViewById(R.id.et_login_phone);
        findViewById(R.id.tv_login_get_code).setOnClickListener(v -> {
            if (LoginUtils.checkPhoneOk(mEtPhone)) {
                // Spaces are removed before the number is passed on, so an entry typed as "138
                // 0013 8000" reaches the code page as "13800138000"; trim() then drops any other
                // whitespace at the ends.
                RouterUtils.openSendCode(mEtPhone.getText().toString().replace(" ", "").trim(), LoginPresenter.SCENE_LOGIN);
            }
        });
        findViewById(R.id.tv_login_account).setOnClickListener(v -> RouterUtils.openAccount());
        findViewById(R.id.tv_login_register).setOnClickListener(v -> RouterUtils.openRegister());
        findViewById(R.id.tv_login_forget_pwd).setOnClickListener(v -> RouterUtils.openForgetPwd());
        findViewById(R.id.tv_login_wechat).setOnClickListener(v -> wxLogin());
    }

    /**
     * Asks WeChat for an auth code; WeChat answers to the app's WXEntryActivity.
     */
    private void wxLogin() {
        // A new SDK handle is made on each tap; when WeChat is not installed the request stops
        // here with only a toast.
        IWXAPI api = WXAPIFactory.createWXAPI(this, Config.WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请先安装微信");
            return;
        }
        // Registration comes before sendReq, and the answer does not come back from this call: it
        // arrives later as the "wx_login" event handled below.
        api.registerApp(Config.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // The userinfo scope asks for profile access, not only the openid; the state "login" is
        // echoed back with WeChat's answer.
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The base handling runs first, so only the two events below are this page's own.
        super.onMessageEvent(event);
        // LoginCallback posts this after any login, so this page also closes when the login was
        // finished on another page, such as the code page or the binding page.
        if (event.equals("login_success")) {
            finish();
        } else if (event.equals("wx_login")) {
            // WeChat's auth code: the WeChat user then binds a phone.
            new WeiXinLogin(this, new WeiXinLogin.WxListener() {
                @Override
                public void success(ThirdLoginResultBean bean) {
                    // WeChat answers a refused code with an error body, which leaves no openid.
                    if (TextUtils.isEmpty(bean.getOpenid())) {
                        ToastUtils.show("微信授权失败");
                    } else {
                        RouterUtils.openBindPhone(bean);
                    }
                }

                // A failed exchange does nothing: no toast is shown and no page opens.
                @Override
                public void error() {
                }
            }).getWeiXinInfo((String) event.getData());
        }
    }
}
