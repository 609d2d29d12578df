/*
 * Manages a picture grid of ImageItem entries. setData puts a blank placeholder at index 0, which
 * serves as the add tile, and the chosen images follow it. getCurrentImageList and getImagePath
 * strip that placeholder again for callers. ImgViewHolder calls back into delete and onPicClick,
 * which update the list or check the limit and then notify the OnPicClickListener.
 */
package com.belveren.component.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.utils.ResUtil;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public class ImgAdapter extends BaseRecyclerAdapter<ImageItem, ImgViewHolder> {
    private final OnPicClickListener onPicClickListener;
    private int maxCount;
    /**
     * Toast text shown when the limit is reached; %1$d receives maxCount.
     */
    static final String FORMAT = "最多上传%1$d张图片";

    public int getMaxCount() {
        return maxCount;
    }

    public ImgAdapter(OnPicClickListener onPicClickListener, int max) {
        this.onPicClickListener = onPicClickListener;
        maxCount = max;
    }

    @Override
    public ImgViewHolder onCreateViewHolder(ViewGroup parent, View viewItem, int viewType) {
        return new ImgViewHolder(viewItem, this);
    }

    @Override
    public void onConvert(ImgViewHolder holder, ImageItem imageItem, int position, List<Object> partialChanges) {
        holder.setData(imageItem);

        final TextView tv_max_count = holder.itemView.findViewById(R.id.tv_max_count);
        // getItemCount() - 1 leaves out the placeholder: with 3 pictures the adapter holds 4 items
        // and shows 3 against maxCount.
        tv_max_count.setText(String.format(ResUtil.getString(R.string.pic_page), getItemCount() - 1, maxCount));
    }

    void delete(ImageItem imageItem) {
        final int index = removeItem(imageItem);
        if (index != -1) {
            // Rebinds the placeholder row so its count text reflects the removal, then animates
            // the removed row.
            notifyItemChanged(0);
            notifyItemRemoved(index);

            if (null != onPicClickListener) {
                onPicClickListener.onPicDelete();
            }
        }
    }

    void onPicClick(ImageItem imageItem, boolean isAdd, int position) {
        // mData includes the placeholder, so size() > maxCount means the real pictures already
        // reach the limit. With maxCount 9, nine pictures give size 10 and the add tap is refused.
        if (isAdd && mData.size() > maxCount) {
            ToastUtils.show(String.format(Locale.getDefault(), FORMAT, maxCount));
            return;
        }
        // An add tap always reports index 0; otherwise the index is the item's position in mData,
        // which counts the placeholder.
        final int index = isAdd ? 0 : indexOf(imageItem);
        if (null != onPicClickListener) {
            onPicClickListener.onPicClick(isAdd, index);
        }
    }

    @Override
    public void setData(List<ImageItem> list) {
        if (null == list) {
            list = new ArrayList<>();
        }
        //没有加号
        final ListIterator<ImageItem> iterator = list.listIterator();
        while (iterator.hasNext()) {
            final ImageItem next = iterator.next();
            if (TextUtils.isEmpty(next.path)) {
                iterator.remove();
            }
        }
        mData.clear();
        mData.addAll(list);
        // The placeholder goes in last, after the filtering, so the empty-path check never removes
        // it.
        mData.add(0, new ImageItem());
        notifyDataSetChanged();
    }

    public List<ImageItem> getCurrentImageList() {
        final ArrayList<ImageItem> imageItems = new ArrayList<>(mData);
        // Works on a copy, so removing the placeholder leaves mData unchanged.
        imageItems.remove(0);
        return imageItems;
    }

    public List<String> getImagePath() {
        final List<ImageItem> imageItems = getCurrentImageList();
        final List<String> imagePath = new ArrayList<>();
        if (null != imageItems) {
            for (ImageItem imageItem : imageItems) {
                imagePath.add(imageItem.path);
            }
        }
        return imagePath;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_feedback_img;
    }

    public interface OnPicClickListener {
        void onPicClick(boolean isAdd, int position);

        void onPicDelete();
    }
}
