/*
 * Agreement page. It requests the agreement for the intent's "type" (1 when the extra is absent),
 * and when the presenter delivers it to getProSuccess, it renders that HTML string in a WebView.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.webkit.WebView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;

/**
 * 支付服务协议: the agreement of "type" as the server's HTML.
 */
public class PaymentAgreementActivity extends BasePresenterActivity<MvpContract.CommonPresenter<MvpContract.CommonView>>
        implements MvpContract.GetProView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_agreement;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("支付服务协议");
        presenter.agreement(getIntent().getIntExtra("type", 1));
    }

    /**
     * The type argument is not checked, so any HTML that arrives is shown. With a null base URL,
     * relative references inside the HTML have no site to resolve against.
     */
    @Override
    public void getProSuccess(int type, String data) {
        ((WebView) findViewById(R.id.web_agreement)).loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }
}
