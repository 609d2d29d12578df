// Stand-in for arouter-api's RouteType (com.alibaba:arouter-api): the kinds of route the app's tables register.
package com.alibaba.android.arouter.facade.enums;

public enum RouteType {
    /**
     * Only ACTIVITY exists here; the library also has PROVIDER, FRAGMENT, SERVICE and other kinds.
     */
    ACTIVITY
}
