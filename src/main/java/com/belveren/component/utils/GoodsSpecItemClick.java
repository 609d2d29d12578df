/*
 * Adapts a click on a spec item from SpeListAdapter into one call to
 * DialogClass._lambda$GoodsSpec$67. The constructor stores seventeen values in final fields f$0 to
 * f$16: three raw Lists, an EditText, ImageViews, TextViews, two FrameLayouts, the GoodsDetailBean
 * and a DialogSpecInterface. itemClick passes them on in that order, followed by the clicked index
 * and SpecItemBean. Only references are stored, so the handler sees the caller's current lists and
 * views.
 */
package com.belveren.component.utils;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.paging.SpeListAdapter;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;

import java.util.List;

public final class GoodsSpecItemClick implements SpeListAdapter.OnSpeClickListener {
    private final List f$0;
    private final List f$1;
    private final EditText f$2;
    private final List f$3;
    private final ImageView f$4;
    private final GoodsDetailBean f$5;
    private final TextView f$6;
    /**
     * Unlike the flash-sale click class, the two FrameLayouts sit at f$7 and f$8, between the
     * first TextView and the next four.
     */
    private final FrameLayout f$7;
    private final FrameLayout f$8;
    private final TextView f$9;
    private final TextView f$10;
    private final TextView f$11;
    private final TextView f$12;
    private final ImageView f$13;
    private final DialogSpecInterface f$14;
    private final ImageView f$15;
    private final TextView f$16;

    /**
     * Arguments are matched by position. Several share a type (five TextViews, three ImageViews,
     * two FrameLayouts), so a swap compiles unnoticed.
     */
    public GoodsSpecItemClick(List list, List list2, EditText editText, List list3, ImageView imageView, GoodsDetailBean goodsDetailBean, TextView textView, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView2, DialogSpecInterface dialogSpecInterface, ImageView imageView3, TextView textView6) {
        this.f$0 = list;
        this.f$1 = list2;
        this.f$2 = editText;
        this.f$3 = list3;
        this.f$4 = imageView;
        this.f$5 = goodsDetailBean;
        this.f$6 = textView;
        this.f$7 = frameLayout;
        this.f$8 = frameLayout2;
        this.f$9 = textView2;
        this.f$10 = textView3;
        this.f$11 = textView4;
        this.f$12 = textView5;
        this.f$13 = imageView2;
        this.f$14 = dialogSpecInterface;
        this.f$15 = imageView3;
        this.f$16 = textView6;
    }

    @Override
    public final void itemClick(int i, GoodsDetailBean.SpecAttrBean.SpecItemBean specItemBean) {
        // The order must mirror the constructor's field order exactly, with the clicked index and
        // item appended last.
        DialogClass._lambda$GoodsSpec$67(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, i, specItemBean);
    }
}
