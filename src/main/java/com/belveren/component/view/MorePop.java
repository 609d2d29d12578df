/*
 * Popup listing menu entries, each shown as a title and an icon under an anchor view. The
 * constructor inflates the menu layout and gives the list a black CornerDrawable background.
 * initData then wires an adapter over the caller's list. A tap reports its position to the
 * listener and closes the popup. show asks PopupWindowUtil for the placement and nudges it before
 * display.
 */
package com.belveren.component.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.belveren.component.R;
import com.belveren.module_base.bean.MenuBean;
import com.belveren.module_base.utils.PopupWindowUtil;
import com.belveren.module_base.wegit.cornerdrawable.CornerDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class MorePop extends PopupWindow {

    private Context context;

    private View view;
    /**
     * Held as given; the adapter reads count and rows straight from it, so it must not be null.
     */
    private List<MenuBean> mData;
    private OnPopListener listener;

    public MorePop(Context context, List<MenuBean> list, OnPopListener listener) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, list, listener);
    }

    /**
     * Private, so every popup is built through the public constructor with WRAP_CONTENT for both
     * sizes.
     */
    private MorePop(Context context, int width, int height, List<MenuBean> list, OnPopListener listener) {
        this.listener = listener;
        this.context = context;
        this.mData = list;
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // The background must be non-null for outside touches to dismiss it on older platform
        // versions; 0xffffff has zero alpha, so it draws nothing.
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        // Sizes are converted from dp to pixels so the drawable keeps its look across screen
        // densities.
        int stroke = SizeUtils.dp2px(10);
        int width1 = SizeUtils.dp2px(5);
        int height1 = SizeUtils.dp2px(7);

        // Zero padding means the drawable adds no inset around the list content.
        int normalMargin = SizeUtils.dp2px(0);
        CornerDrawable drawable = new CornerDrawable(ContextCompat.getColor(context, R.color.black),
                stroke, width1, 0.05f, Gravity.TOP, Gravity.END, height1);
        drawable.setPadding(normalMargin, normalMargin, normalMargin, normalMargin);
        drawable.setCornerMargin(SizeUtils.dp2px(2));
        view = LayoutInflater.from(context).inflate(R.layout.popwin_menu, null);
        setContentView(view);
        View listHead = view.findViewById(R.id.title_list);
        // title_list is the same ListView that initData fills, so the corner drawable becomes the
        // list's background.
        listHead.setBackground(drawable);
        setAnimationStyle(R.style.popwindow_anim_style);
        initData();
    }

    private void initData() {
        // Must run after setContentView, since the list is looked up inside the inflated view.
        ListView listView = view.findViewById(R.id.title_list);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null)
                listener.onItemClick(position);
            // Dismissing after the callback closes the popup on every tap, even with no listener
            // set.
            dismiss();
        });
        BaseAdapter baseAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public Object getItem(int i) {
                return mData.get(i);
            }

            @Override
            public long getItemId(int i) {
                // The position doubles as the id, so ids change if the list order changes.
                return i;
            }

            @SuppressLint("ViewHolder")
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                // Rows are inflated once and reused; the ViewHolder kept in the tag avoids
                // repeated findViewById calls on recycled rows.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_pop_list, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.setData(mData.get(position));
                return convertView;
            }

        };
        listView.setAdapter(baseAdapter);
    }

    public void show(View view) {
        int[] loca = PopupWindowUtil.calculatePopWindowPos(view, this.view);
        // Moves x 13dp toward the start, converted to pixels, and adds 10 pixels to y so the popup
        // sits slightly lower than computed.
        int x = DensityUtil.dp2px(13);
        loca[0] -= x;
        showAtLocation(view, Gravity.START | Gravity.TOP, loca[0], loca[1] + 10);
    }

    public interface OnPopListener {
        void onItemClick(int position);
    }

    /**
     * Caches the title and icon views of one row.
     */
    static class ViewHolder {
        TextView mTvName;
        ImageView mIvImg;

        ViewHolder(View itemView) {
            mTvName = itemView.findViewById(R.id.tv_name);
            mIvImg = itemView.findViewById(R.id.iv_img);
        }

        /**
         * bean.drawable is used as a drawable resource id for the row icon.
         */
        void setData(MenuBean bean) {
            mTvName.setText(bean.title);
            mIvImg.setImageResource(bean.drawable);
        }
    }
}
