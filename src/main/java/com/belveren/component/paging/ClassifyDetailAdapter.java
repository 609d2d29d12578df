/*
 * Shows a mixed list of RightBean entries in which each item is either a section title or a body
 * entry, decided by its isTitle flag. Two delegates are registered with the multi-type adapter.
 * Their isForViewType checks are exact opposites, so every item matches exactly one delegate, and
 * that delegate supplies both the layout and the convert method for the item.
 */
package com.belveren.component.paging;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.belveren.component.R;
import com.belveren.module_base.bean.RightBean;
import com.belveren.module_base.utils.GlideUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ClassifyDetailAdapter extends MultiItemTypeAdapter<RightBean> {

    public ClassifyDetailAdapter(Context context, List<RightBean> datas) {
        super(context, datas);
        addItemViewDelegate(new HeadItemDelagate());
        // mContext is the field filled in by the super constructor, so this line must stay after
        // super(context, datas).
        addItemViewDelegate(new BodyItemDelagate(mContext));
    }

    public static class HeadItemDelagate implements ItemViewDelegate<RightBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_title;
        }

        @Override
        public boolean isForViewType(RightBean item, int position) {
            return item.isTitle;
        }

        @Override
        public void convert(ViewHolder holder, RightBean rightBean, int position) {

            // The background is set on every convert, so a recycled title row always shows the
            // top_line drawable.
            holder.itemView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.top_line));
            if (rightBean.isTitle) {
                holder.setText(R.id.tv_title, rightBean.titleName);
            }

        }

    }

    public static class BodyItemDelagate implements ItemViewDelegate<RightBean> {

        private final Context mContext;

        public BodyItemDelagate(Context context) {

            mContext = context;

        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_classify_detail;
        }

        @Override
        public boolean isForViewType(RightBean item, int position) {
            return !item.isTitle;
        }

        @Override
        public void convert(ViewHolder holder, RightBean rightBean, int position) {
            if (!rightBean.isTitle) {
                holder.setText(R.id.tvCity, rightBean.name);

                // The view is cast to ImageView, so the layout's ivAvatar must be an ImageView, or
                // this throws ClassCastException.
                GlideUtils.loadImage((ImageView) holder.getView(R.id.ivAvatar), rightBean.imgsrc);
            }
        }

    }
}
