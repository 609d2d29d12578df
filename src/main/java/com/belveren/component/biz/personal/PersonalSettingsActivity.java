/*
 * Settings menu. Each account row opens its page through RouterUtils, cache clearing is passed to
 * DialogClass, and logout goes through a confirmation dialog first. A confirmed logout calls
 * UnicornUtils.logout, clears the stored user data, posts "jump_home", and closes this screen.
 */
package com.belveren.component.biz.personal;

import android.content.DialogInterface;
import android.os.Bundle;

import com.belveren.component.R;
import com.belveren.component.base.BaseActivity;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.UnicornUtils;

/**
 * 个人设置: the account pages, clearing the cache, and logging out (back to the home tab).
 */
public class PersonalSettingsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_settings;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("设置");
        findViewById(R.id.tv_settings_personal_data).setOnClickListener(v -> RouterUtils.openSetPersonalData());
        findViewById(R.id.tv_settings_login_pwd).setOnClickListener(v -> RouterUtils.openSetLoginPawd());
        findViewById(R.id.tv_settings_pay_pwd).setOnClickListener(v -> RouterUtils.openSetPayPassword());
        findViewById(R.id.tv_settings_phone).setOnClickListener(v -> RouterUtils.openReplacePhoneNumber());
        findViewById(R.id.tv_settings_bank).setOnClickListener(v -> RouterUtils.openBindingBank());
        findViewById(R.id.tv_settings_about).setOnClickListener(v -> RouterUtils.openAboutPureBuy());
        // The null second argument is passed as it is; what it means is decided inside
        // DialogClass.
        findViewById(R.id.tv_settings_clean_cache).setOnClickListener(v -> DialogClass.cleanAppCache(this, null));
        findViewById(R.id.tv_settings_logout).setOnClickListener(v ->
                DialogClass.showoutDialog(this, "退出登录", "确定退出当前账号吗？", (dialog, which) -> {
                    // Only the positive button logs out; any other button does nothing in this
                    // handler.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The order is fixed: UnicornUtils.logout runs while the user data still
                        // exists, the data is cleared next, and the event is posted before this
                        // screen finishes.
                        UnicornUtils.logout();
                        User.clearUserData();
                        EventUtil.post("jump_home");
                        finish();
                    }
                }));
    }
}
