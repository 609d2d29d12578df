/*
 * Receives WeChat's answer to a login request. It creates the IWXAPI for Config.WX_APP_ID and
 * passes each arriving intent to handleIntent, which calls back onReq or onResp. The activity
 * closes after either callback. Only a successful auth answer is passed on, as the code posted
 * through EventUtil; any other answer closes without a word.
 */
package com.belveren.component.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调: WeChat answers the login page's auth request here; the auth code goes back to the
 * login page as "wx_login".
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Config.WX_APP_ID, false);
        // When the SDK does not handle the intent, no callback will come, so the activity closes
        // at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current when WeChat delivers to this activity again instead of starting
        // a new one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The cast to SendAuth.Resp is valid only after the type check; an answer with any error
        // code other than ERR_OK posts nothing.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventUtil.post("wx_login", ((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
