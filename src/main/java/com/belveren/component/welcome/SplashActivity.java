/*
 * Picks the first screen at launch, either the guide or the home tab, hands off through
 * RouterUtils and closes at once, without setting a layout of its own.
 */
package com.belveren.component.welcome;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.utils.PreferenceUtils;

/**
 * 启动页 (launcher): the guide on the first open of the app, otherwise the home tab.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PreferenceUtils.isFirstOpenApp()) {
            RouterUtils.openGuide();
        } else {
            RouterUtils.openMain(0);
        }
        // Closing after either route keeps this screen out of the back stack.
        finish();
    }
}
