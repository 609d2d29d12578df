/*
 * Adapts a click on a spec item from FlashSpeListAdapter into one call to
 * DialogClass._lambda$FlashGoodsSpec$64. The constructor stores seventeen values in final fields
 * f$0 to f$16: three raw Lists, an EditText, ImageViews, TextViews, a FrameLayout, the
 * FlashGoodsDetailsBean and a DialogSpecInterface. itemClick passes them on in that order,
 * followed by the clicked index and SpecItem. Only references are stored, so the handler works on
 * the same lists and views the caller still holds.
 */
package com.belveren.component.utils;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.paging.FlashSpeListAdapter;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;

import java.util.List;

public final class FlashGoodsSpecItemClick implements FlashSpeListAdapter.OnFlashSpeClickListener {
    /**
     * The Lists are raw types, so their element types are not checked here or at the forwarding
     * call.
     */
    private final List f$0;
    private final List f$1;
    private final EditText f$2;
    private final List f$3;
    private final ImageView f$4;
    private final FlashGoodsDetailsBean f$5;
    private final TextView f$6;
    private final TextView f$7;
    private final TextView f$8;
    private final TextView f$9;
    private final TextView f$10;
    private final TextView f$11;
    private final FrameLayout f$12;
    private final ImageView f$13;
    private final DialogSpecInterface f$14;
    private final ImageView f$15;
    private final TextView f$16;

    /**
     * Parameter order is positional and must match the order used in itemClick. Swapping two
     * arguments of the same type, such as two TextViews, still compiles but hands the wrong view
     * to the handler.
     */
    public FlashGoodsSpecItemClick(List list, List list2, EditText editText, List list3, ImageView imageView, FlashGoodsDetailsBean flashGoodsDetailsBean, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, FrameLayout frameLayout, ImageView imageView2, DialogSpecInterface dialogSpecInterface, ImageView imageView3, TextView textView7) {
        this.f$0 = list;
        this.f$1 = list2;
        this.f$2 = editText;
        this.f$3 = list3;
        this.f$4 = imageView;
        this.f$5 = flashGoodsDetailsBean;
        this.f$6 = textView;
        this.f$7 = textView2;
        this.f$8 = textView3;
        this.f$9 = textView4;
        this.f$10 = textView5;
        this.f$11 = textView6;
        this.f$12 = frameLayout;
        this.f$13 = imageView2;
        this.f$14 = dialogSpecInterface;
        this.f$15 = imageView3;
        this.f$16 = textView7;
    }

    @Override
    public final void itemClick(int i, FlashGoodsDetailsBean.SpecAttr.SpecItem specItem) {
        // Every click reuses the values captured at construction; only i and specItem change
        // between calls.
        DialogClass._lambda$FlashGoodsSpec$64(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, i, specItem);
    }
}
