/*
 * ListAdapter for the first-level category column. It wraps the caller's list and highlights one
 * row, the checked position. setCheckedPosition stores the index and redraws every row, and
 * getView styles each row from scratch against that index, so a recycled row never keeps an old
 * highlight.
 */
package com.belveren.component.paging;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.bean.CategoryBean2;

import java.util.List;

/**
 * 分类页左侧一级分类列表; the checked category is highlighted.
 */
public class ClassLeftAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * The list is shared with the caller, so changes to it show only after notifyDataSetChanged.
     */
    private final List<CategoryBean2.CateListBean> mData;
    /**
     * Starts at 0, so the first row is highlighted before any call. An index outside the list
     * highlights no row.
     */
    private int mCheckedPosition;

    public ClassLeftAdapter(Context context, List<CategoryBean2.CateListBean> data) {
        mContext = context;
        mData = data;
    }

    public void setCheckedPosition(int position) {
        mCheckedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are ever requested from getItem, which does not
        // guard against null.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CategoryBean2.CateListBean getItem(int position) {
        // position must be between 0 and getCount() - 1, or List.get throws.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is offered. Only one row layout exists, so any
        // convertView is an item_class_left view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_class_left, parent, false);
        }
        // Every style below is set in both branches, because a reused row still carries the look
        // of the position it showed before. For example, a row recycled from checked position 0 to
        // unchecked position 3 must get back color_333333, normal weight, a hidden marker and
        // bg_color.
        boolean checked = position == mCheckedPosition;
        TextView tvName = convertView.findViewById(R.id.tv_class_name);
        tvName.setText(getItem(position).mobile_name);
        tvName.setTextColor(ContextCompat.getColor(mContext, checked ? R.color.color_eb4113 : R.color.color_333333));
        tvName.setTypeface(checked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // INVISIBLE keeps the marker's space, so the text does not shift when the check moves to
        // another row.
        convertView.findViewById(R.id.v_class_checked).setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        convertView.setBackgroundColor(checked ? Color.WHITE : ContextCompat.getColor(mContext, R.color.bg_color));
        return convertView;
    }
}
