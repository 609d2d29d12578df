/*
 * Displays a list of strings, one per item_home_tab row. The base adapter inflates the layout and
 * creates each holder through onCreateViewHolder. It binds through onConvert, which only passes
 * the string to the holder's setData.
 */
package com.belveren.component.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

import java.util.List;

public class HomeTabAdapter extends BaseRecyclerAdapter<String, HomeTabAdapter.NormalTextViewHolder> {
    @Override
    public HomeTabAdapter.NormalTextViewHolder onCreateViewHolder(ViewGroup parent, View viewItem, int viewType) {
        return new NormalTextViewHolder(viewItem);
    }

    @Override
    public void onConvert(HomeTabAdapter.NormalTextViewHolder holder, String s, int position, List<Object> partialChanges) {
        holder.setData(s);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_tab;
    }

    public class NormalTextViewHolder extends BaseRecyclerViewHolder<String> {
        @BindView(R.id.text)
        TextView text;

        public NormalTextViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(String s) {
            // A null string returns early and leaves the previous text of a recycled row in place.
            if (null == s) {
                return;
            }
            text.setText(s);
        }
    }

}
