/*
 * Fills one address row from an AddressBean and turns taps on its edit, delete, toggle and default
 * views into calls on the adapter's listener. Each call passes the inherited data field. The view
 * fields are filled by ButterKnife in the constructor, so they are usable only after that call.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.utils.StringUtils;

public class AddressListViewHolder extends BaseRecyclerViewHolder<AddressBean> implements View.OnClickListener {
    TextView mTvName;
    TextView mTvPhone;
    TextView mTvAddress;
    ImageView mIvCb;
    TextView mTvEdit;
    TextView mTvDelete;
    TextView mTvLabel;
    TextView mTvDefaultLabel;
    TextView mTvDefault;

    private AddressListAdapter.OnItemClickListener mListener;

    AddressListViewHolder(View view, AddressListAdapter.OnItemClickListener listener) {
        super(view);
        // ButterKnife.bind fills the nine view fields through AddressListViewHolder_ViewBinding,
        // so it must run before setData touches any of them.
        ButterKnife.bind(this, view);
        mListener = listener;
    }

    @Override
    public void setData(AddressBean data) {
        // A null bean leaves the row showing its previous content. If this is the first bind, no
        // click listeners get attached either.
        if (data == null) {
            return;
        }
        mTvName.setText(data.getConsignee());
        mTvPhone.setText(data.getMobile());
        // The four parts are joined with no separator: province "A", city "B", district "C" and
        // address "D" give "ABCD".
        mTvAddress.setText(data.getProvince() + data.getCity() + data.getDistrict() + data.getAddress());
        // Only is_default equal to 1 counts as default. Any other number shows the off toggle,
        // hides the default label and shows "设为默认" instead of "默认地址".
        mIvCb.setImageResource(data.getIs_default() == 1 ? R.drawable.ic_toggle_h : R.drawable.ic_toggle_n);
        mTvDefaultLabel.setVisibility(data.getIs_default() == 1 ? View.VISIBLE : View.GONE);
        mTvLabel.setVisibility(StringUtils.isEmpty(data.getLabel()) ? View.GONE : View.VISIBLE);
        mTvDefault.setText(data.getIs_default() == 1 ? "默认地址" : "设为默认");
        mTvLabel.setText(data.getLabel());
        mTvEdit.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mIvCb.setOnClickListener(this);
        mTvDefault.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A null listener makes every tap a no-op. iv_cb and tv_default both lead to onDefault.
        switch (view.getId()) {
            case R.id.tv_edit:
                if (mListener != null) {
                    mListener.onEdit(data);
                }
                break;
            case R.id.tv_delete:
                if (mListener != null) {
                    mListener.onDelete(data);
                }
                break;
            case R.id.iv_cb:
                if (mListener != null) {
                    mListener.onDefault(data);
                }
                break;
            case R.id.tv_default:
                if (mListener != null) {
                    mListener.onDefault(data);
                }
                break;
        }
    }
}
