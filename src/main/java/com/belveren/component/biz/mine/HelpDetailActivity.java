/*
 * Sets the toolbar from the intent's "helpName", then asks MinePresenter for the entry's content
 * by "cid" and shows the reply as HTML in a WebView.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.webkit.WebView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;

/**
 * 帮助中心详情: the content of help entry "cid" under its name "helpName".
 */
public class HelpDetailActivity extends BasePresenterActivity<MinePresenter> implements MinePresenter.DataView<String> {

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        String name = getIntent().getStringExtra("helpName");
        // A missing name gives an empty title rather than a null one.
        setToolbar(name == null ? "" : name);
        // A missing "cid" extra is sent as 0.
        presenter.getHelpDetail(getIntent().getIntExtra("cid", 0));
    }

    /**
     * The reply is loaded as HTML text with no base URL, so relative links in it have nothing to
     * resolve against; a null reply shows an empty page.
     */
    @Override
    public void setData(String data) {
        ((WebView) findViewById(R.id.web_help_detail)).loadDataWithBaseURL(null, data == null ? "" : data, "text/html", "utf-8", null);
    }
}
