/*
 * Result screen with two modes, chosen by the int extra "type". Type 0, a binding success, logs
 * out through UnicornUtils, clears user data and posts refresh events as soon as the screen opens.
 * Type 1, feedback submitted, shows the extra problem text. The return button then either posts
 * the user's phone and goes back (type 1), or closes every activity except the main one and this
 * one and opens login. Back and every other key also close the activities other than main.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.utils.AppManager;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.UnicornUtils;

/*
绑定成功**/
public class BindingSuccessActivity extends BasePresenterActivity {

    TextView tvRoblem;
    TextView tvCong;

    /**
     * Defaults to 0 when no extras arrive. Values other than 0 and 1 leave the toolbar and texts
     * as inflated, and the return button takes the login path.
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_success;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (null != getIntent()) {
            Bundle bundle = getIntent().getExtras();
            // bundle can be null if the intent carries no extras; type then keeps its default.
            if (null != bundle) {
                type = bundle.getInt("type");
            }
        }

        if (type == 0) {
            setToolbar("绑定成功");
            tvCong.setText("恭喜，绑定成功！");
            tvRoblem.setVisibility(View.GONE);
            // The logout and clearing happen in initViews, so the user is signed out before
            // tapping anything on this screen.
            UnicornUtils.logout();
            User.clearUserData();
            EventUtil.post("jump_home");
            EventUtil.post("up_jingxuan");
            EventUtil.post("up_qianggou");
        } else if (type == 1) {
            setToolbar("提交成功");
            tvCong.setText("反馈成功");
            tvRoblem.setVisibility(View.VISIBLE);
        }

        setFitSystem(true);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_return:
                if (type == 1) {
                    // The phone is read from User before going back. This path is reached only in
                    // type 1, which never clears user data.
                    EventUtil.post("newPhone", User.getPhone());
                    onBackClick();
                }else {
                    // The current activity is kept open so it can launch the login screen.
                    AppManager.getAppManager().exitAppExceptMainAndCur(this);
                    RouterUtils.openLogin();
                }
                break;
        }
    }

    @Override
    protected void onBackClick() {
        // Activities other than main are closed before the base back handling runs.
        AppManager.getAppManager().exitAppExceptMain();
        super.onBackClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key press, not only Back, before the default key handling.
        AppManager.getAppManager().exitAppExceptMain();
        return super.onKeyDown(keyCode, event);
    }

}
