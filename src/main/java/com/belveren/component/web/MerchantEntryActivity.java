/*
 * WebViewActivity variant that ignores the "title" and "url" extras and always opens the
 * merchantEntry page under the configured base URL.
 */
package com.belveren.component.web;

import com.belveren.module_base.config.Config;

/**
 * 商家入驻: the server's merchant-entry page.
 */
public class MerchantEntryActivity extends WebViewActivity {

    @Override
    protected String getPageTitle() {
        return "商家入驻";
    }

    @Override
    protected String getUrl() {
        String base = Config.getBaseUrl();
        // A slash is added only when missing, so a base of "x" and a base of "x/" both give
        // "x/merchantEntry".
        return (base.endsWith("/") ? base : base + "/") + "merchantEntry";
    }
}
