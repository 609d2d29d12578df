/*
 * Holds one service entry: a name, a Drawable and two display flags.
 */
package com.belveren.module_base.bean;

import android.graphics.drawable.Drawable;

public class MyServiceBean {
    public String name;
    public Drawable drawable;
    public boolean isShow;
    public boolean isShowRightTopIv;

    /**
     * Delegates to the full constructor with isShowRightTopIv false, so new MyServiceBean(name, d,
     * true) equals passing false explicitly.
     */
    public MyServiceBean(String name, Drawable drawable, boolean isShow) {
        this(name, drawable, isShow, false);
    }

    public MyServiceBean(String name, Drawable drawable, boolean isShow, boolean isShowRightTopIv) {
        this.name = name;
        this.drawable = drawable;
        this.isShow = isShow;
        this.isShowRightTopIv = isShowRightTopIv;
    }
}
