/*
 * Binds one ImageItem into a grid cell that shows either a loaded picture with a delete button or
 * an "add" placeholder, and forwards clicks to the owning ImgAdapter. setData picks the mode from
 * whether the item's path is empty and records that choice in the picture view's tag; onClick
 * reads the tag back to tell a picture click from an add click.
 */
package com.belveren.component.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;
import com.lzy.imagepicker.bean.ImageItem;

public class ImgViewHolder extends BaseRecyclerViewHolder<ImageItem> implements View.OnClickListener {
    private static final String FORMAT = "(最多上传%1$d张)";
    private final ImgAdapter picAdapter;
    private View tvAdd;
    private ImageView ivPic;
    private View btnDel;

    /**
     * Listeners are attached once here, so each later setData call only toggles visibility and the
     * tag.
     */
    ImgViewHolder(View itemView, ImgAdapter picAdapter) {
        super(itemView);
        this.picAdapter = picAdapter;
        ivPic = itemView.findViewById(R.id.iap_iv_pic);
        tvAdd = itemView.findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(this);
        ivPic.setOnClickListener(this);
        btnDel = itemView.findViewById(R.id.iap_btn_del);
        btnDel.setOnClickListener(this);
    }

    @Override
    public void setData(ImageItem data) {
        String item = data.path;
        btnDel.setVisibility(TextUtils.isEmpty(item) ? View.GONE : View.VISIBLE);
        // The tag is keyed by the view's own id so onClick can read it with v.getTag(v.getId());
        // null stands for an empty path.
        ivPic.setTag(ivPic.getId(), TextUtils.isEmpty(item) ? null : data);
        if (!TextUtils.isEmpty(item)) {
            ivPic.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.GONE);
            GlideUtils.loadImage(ivPic, item);
        } else {
            tvAdd.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // btnDel is GONE whenever the path is empty, so this branch is reached for items that have
        // a path.
        if (id == R.id.iap_btn_del) {
            picAdapter.delete(data);
        } else if (id == R.id.iap_iv_pic || id == R.id.tv_add) {
            // no tag means the "add" placeholder was clicked
            boolean add = v.getTag(v.getId()) == null;
            // tvAdd never receives a tag in this class, so a click on it yields add == true; a
            // picture click yields false once setData has stored the item.
            picAdapter.onPicClick(data, add, position);
        }
    }
}
