/*
 * About screen: the toolbar shows a fixed title, and the version line is the installed app's
 * version name, read at runtime through AppUtils and prefixed with "版本号 ".
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BaseActivity;
import com.belveren.module_base.utils.AppUtils;

/**
 * 关于醇一购: the app's name and version.
 */
public class AboutPureBuyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_pure_buy;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("关于醇一购");
        ((TextView) findViewById(R.id.tv_about_version)).setText("版本号 " + AppUtils.getAppVersionName(this));
    }
}
