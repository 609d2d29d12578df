/*
 * Reads a title and a numeric id from the intent and asks the presenter for agreement content with
 * that id. When the presenter returns it through getProSuccess, the HTML string is shown in a
 * WebView.
 */
package com.belveren.component.web

import android.os.Bundle
import android.webkit.WebView
import com.belveren.component.R
import com.belveren.component.base.BasePresenterActivity
import com.belveren.module_base.mvp.MvpContract

class WebContentActivity : BasePresenterActivity<MvpContract.CommonPresenter<MvpContract.CommonView>>(), MvpContract.GetProView {

    override fun getLayoutId(): Int = R.layout.activity_web_content

    override fun initViews(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("title")
        // Falls back to 1 when the intent has no "id" extra.
        val type = intent.getIntExtra("id", 1)
        setFitSystem(true)
        setToolbar(title)
        presenter.agreement(type)
    }

    override fun getProSuccess(type: Int, data: String) {
        // With a null base URL the string is rendered as UTF-8 HTML without an origin, and no
        // history URL is set.
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
    }

}
