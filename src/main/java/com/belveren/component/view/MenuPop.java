/*
 * Popup that inflates the menu layout and shows it next to an anchor view, focusable and closed by
 * outside touches. Its position comes from the shared PopupWindowUtil calculation and is shifted
 * toward the start before showing.
 */
package com.belveren.component.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belveren.component.R;
import com.belveren.module_base.utils.PopupWindowUtil;

public class MenuPop extends PopupWindow {

    private Context context;

    private View view;
    private OnPopListener listener;

    public MenuPop(Context context, OnPopListener listener) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, listener);
    }

    /**
     * Width and height are layout sizes such as WRAP_CONTENT, applied before the content view is
     * set.
     */
    public MenuPop(Context context, int width, int height, OnPopListener listener) {
        this.listener = listener;
        this.context = context;

        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background lets older PopupWindow versions close on outside touch and back
        // press.
        setBackgroundDrawable(new BitmapDrawable());
        view = LayoutInflater.from(context).inflate(R.layout.popwin_menu, null);
        setContentView(view);

        setAnimationStyle(R.style.popwindow_anim_style);
        initData();
    }

    private void initData() {

    }

    public void show(View v) {
        // loca holds the x and y for the popup relative to the screen; moving x 130 pixels toward
        // the start shifts the menu left of the computed spot.
        int[] loca = PopupWindowUtil.calculatePopWindowPos(v, view);
        loca[0] -= 130;
        // START|TOP gravity makes loca an offset from the screen's top-left corner.
        showAtLocation(v, Gravity.START | Gravity.TOP, loca[0], loca[1]);
    }

    public interface OnPopListener {
        void onItemClick(int position);
    }
}
