/*
 * Adds nothing to CommonTabLayout: both constructors pass straight through, and the second is the
 * one layout inflation uses with XML attributes.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

/**
 * CommonTabLayout used in layouts; pages style its tabs through getTitleView.
 */
public class MyCommonTabLayout extends CommonTabLayout {

    public MyCommonTabLayout(Context context) {
        super(context);
    }

    public MyCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
