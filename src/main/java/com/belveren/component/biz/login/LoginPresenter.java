/*
 * Sends the login, registration, phone-binding and password-reset requests for the login pages.
 * Every call that signs the user in shares LoginCallback, so the stored user, the UnicornUtils
 * user info and the two bus events are the same whichever way the user came in. forgetPwd signs
 * nobody in and reports back only through LoginView.onSuccess.
 */
package com.belveren.component.biz.login;

import com.belveren.module_base.User;
import com.belveren.module_base.api.NetBean;
import com.belveren.module_base.arouter.LoginInterceptor;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.UnicornUtils;

/**
 * 登录/注册/忘记密码/绑定手机号. A login (by code, password, register or phone binding) stores the
 * user and posts "login_success" and "up_user"; the login screens finish on "login_success". The
 * code itself is sent by CommonPresenter.sendCode.
 */
public class LoginPresenter extends MvpContract.CommonPresenter<LoginPresenter.LoginView> {

    /*验证码场景*/
    public static final int SCENE_LOGIN = 1;
    /**
     * These scene numbers are passed to sendCode along with the phone; SendCodeActivity treats any
     * value other than SCENE_LOGIN as a scene that does not log in.
     */
    public static final int SCENE_REGISTER = 5;
    public static final int SCENE_FORGET_PWD = 7;
    public static final int SCENE_BIND_PHONE = 8;

    /**
     * Adds ValidateCodeSucceed to the common view, so one page can both receive the code-sent
     * callback and use the login calls.
     */
    public interface LoginView extends MvpContract.CommonView, MvpContract.ValidateCodeSucceed {
        /*忘记密码: 新密码已设置*/
        void onSuccess();
    }

    public void loginByCode(String phone, String code) {
        // The reply body is parsed as UserBean and handled by a new LoginCallback for each
        // request; loginByPwd, register and bindPhone below follow the same path.
        doEntityRequest(service -> service.loginByCode(phone, code), UserBean.class).subscribe(new LoginCallback());
    }

    public void loginByPwd(String phone, String password) {
        doEntityRequest(service -> service.loginByPwd(phone, password), UserBean.class).subscribe(new LoginCallback());
    }

    public void register(String phone, String code, String password, String inviteCode) {
        // inviteCode may be null, which is what RegisterActivity sends for an empty field.
        doEntityRequest(service -> service.register(phone, code, password, inviteCode), UserBean.class).subscribe(new LoginCallback());
    }

    public void bindPhone(String openid, String unionid, String phone, String code, String nickname, String headimgurl) {
        doEntityRequest(service -> service.bindPhone(openid, unionid, phone, code, nickname, headimgurl), UserBean.class)
                .subscribe(new LoginCallback());
    }

    public void forgetPwd(String phone, String code, String password) {
        // Object.class because the reply body is never read; only success reaches the view.
        doEntityRequest(service -> service.forgetPwd(phone, code, password), Object.class).subscribe(new PostLoadingCallback<Object>() {
            @Override
            protected void onSuccess(NetBean<Object> response, Object data, int currentPage) {
                mView.onSuccess();
            }
        });
    }

    /**
     * Inner rather than static so that it can reach the presenter's members; each request gets its
     * own instance.
     */
    private class LoginCallback extends PostLoadingCallback<UserBean> {
        @Override
        protected void onSuccess(NetBean<UserBean> response, UserBean bean, int currentPage) {
            // A successful reply without a body stores nothing and posts no events, so the login
            // pages stay open.
            if (bean == null) {
                return;
            }
            // The user is stored before the events go out, so handlers of "login_success" and
            // "up_user" can already read the new login.
            User.setLoginData(bean);
            // user_id is turned into text for UnicornUtils; for example, 42 becomes "42".
            UnicornUtils.setUnicornUserInfo(String.valueOf(bean.user_id), bean.nickname, bean.mobile, bean.headImgUrl);
            EventUtil.post("login_success");
            EventUtil.post("up_user");
            // Called last, after the login state is stored and both events are posted.
            LoginInterceptor.continuePending();
        }
    }
}
