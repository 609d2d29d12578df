/*
 * Binds a list of AddressBean rows to the item_address_list layout. Each AddressListViewHolder is
 * created with the one listener given to the constructor, so taps in any row reach the same
 * caller. Binding just hands each bean to the holder's setData.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.AddressBean;

import java.util.List;

public class AddressListAdapter extends BaseRecyclerAdapter<AddressBean, AddressListViewHolder> {

    private OnItemClickListener mListener;

    public AddressListAdapter(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_address_list;
    }

    @Override
    public AddressListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new AddressListViewHolder(itemView, mListener);
    }

    @Override
    public void onConvert(final AddressListViewHolder holder, AddressBean data, final int position, List<Object> payloads) {
        holder.setData(data);
    }

    /**
     * Callbacks raised from a row's controls. onDefault fires from both the toggle icon and the
     * default text.
     */
    public interface OnItemClickListener {
        void onEdit(AddressBean data);

        void onDelete(AddressBean data);

        void onDefault(AddressBean data);
    }
}
