/*
 * Completes a WeChat sign-in with two chained network calls: getWeiXinInfo trades an authorization
 * code for a token result, then getWeChatUserInfo uses that result's openid, access token and
 * unionid to fetch the user's nickname and avatar URL. Both steps share the thirdLoginResultBean
 * field. The first response replaces it, the second adds username and header to it, and that same
 * object is what the listener receives in success. Success is reported only when the second
 * request completes. A failure in either step shows the error text as a toast and calls error. The
 * listener may be null, and then results are dropped without notice.
 */
package com.belveren.component.third.login;

import android.content.Context;

import com.belveren.module_base.api.ModelService;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.bean.WeiXinUser;
import com.belveren.module_base.config.Config;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WeiXinLogin {
    private Context context;
    /**
     * Starts as an empty bean and is replaced by the token response; the profile step writes into
     * whichever object is current at that moment.
     */
    private ThirdLoginResultBean thirdLoginResultBean = new ThirdLoginResultBean();
    /**
     * May be null, so every callback checks it before use.
     */
    private WxListener mWxListener;

    public WeiXinLogin(Context context, WxListener wxListener) {
        this.context = context;
        mWxListener = wxListener;
    }

    /**
     * Sends the app id, app secret, the given code and the grant type authorization_code to
     * getWxToken; each emitted result immediately starts the profile request.
     */
    public void getWeiXinInfo(String authCode) {
        ModelService.doCustomRequest(ThirdLoginResultBean.class, service -> service.getWxToken(Config.WX_APP_ID, Config.WX_APP_SERECET, authCode, "authorization_code"))
                .subscribe(new Observer<ThirdLoginResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ThirdLoginResultBean thirdLoginResultBean) {
                        // Kept in the field so the profile callbacks can add name and avatar to
                        // this same object before it reaches the listener.
                        WeiXinLogin.this.thirdLoginResultBean = thirdLoginResultBean;
                        getWeChatUserInfo(WeiXinLogin.this.thirdLoginResultBean.getOpenid(), WeiXinLogin.this.thirdLoginResultBean.getAccessToken(), WeiXinLogin.this.thirdLoginResultBean.getUnionid());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure here means the profile step never starts, so success is never
                        // called for this code.
                        e.printStackTrace();
                        ToastUtils.show(e.toString());
                        if (mWxListener != null) {
                            mWxListener.error();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * onNext only fills fields and success comes from onComplete, so if the stream completes
     * without emitting, the listener still gets the token bean with no username or header.
     */
    private void getWeChatUserInfo(String openId, String access_token, String unionid) {
        ModelService.doCustomRequest(WeiXinUser.class, service -> service.getWxUserInfo(access_token, openId, unionid))
                .subscribe(new Observer<WeiXinUser>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WeiXinUser weiXinUser) {
                        thirdLoginResultBean.setUsername(weiXinUser.getNickname());
                        thirdLoginResultBean.setHeader(weiXinUser.getHeadimgurl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.show(e.toString());
                        if (mWxListener != null) {
                            mWxListener.error();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mWxListener != null) {
                            mWxListener.success(thirdLoginResultBean);
                        }

                    }
                });
    }

    /**
     * error carries no cause; the exception is only printed and shown as a toast before it is
     * called.
     */
    public interface WxListener {
        void success(ThirdLoginResultBean thirdLoginResultBean);

        void error();
    }
}
