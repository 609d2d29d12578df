/*
 * Lists wallet entries, showing each MyWalletBean.WalletListBean in a MyWalletListViewHolder built
 * on the item_my_wallet_list layout. The base adapter supplies the row view and calls onConvert
 * for each position.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.MyWalletBean;

import java.util.List;

public class MyWalletListAdapter extends BaseRecyclerAdapter<MyWalletBean.WalletListBean, MyWalletListViewHolder> {

    @Override
    public MyWalletListViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new MyWalletListViewHolder(convertView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_my_wallet_list;
    }

    @Override
    public void onConvert(MyWalletListViewHolder holder, MyWalletBean.WalletListBean data, int position, List<Object> payloads) {
        // Payloads are ignored, so every refresh rebinds the whole row.
        holder.setData(data);
    }
}
