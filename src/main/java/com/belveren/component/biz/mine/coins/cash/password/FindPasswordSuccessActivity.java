/*
 * Final screen of the password recovery flow. Leaving it by the confirm button or by a key press
 * posts the "cash_out_change_pw_success" event and closes the screen, so screens earlier in the
 * flow that listen for it can close too.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.belveren.component.R;
import com.belveren.component.base.BaseActivity;
import com.belveren.module_base.eventbus.EventUtil;

/**
 * description: 修改成功
 */
public class FindPasswordSuccessActivity extends BaseActivity {
  AppCompatButton btnCashOutChangePwSuccess;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_find_password_success;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    setFitSystem(true);
    setToolbar("找回密码");

    // The toolbar back button is hidden, so leaving goes through the button or a key press, and
    // both of these post the event.
    FrameLayout btnBack = findViewById(R.id.toolbar_btn_back);
    btnBack.setVisibility(View.GONE);

    btnCashOutChangePwSuccess.setOnClickListener(v -> {
      EventUtil.post("cash_out_change_pw_success");
      finish();
    });
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Every key-down, not just back, is consumed here and ends the flow the same way the button
    // does.
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      EventUtil.post("cash_out_change_pw_success");
      finish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
