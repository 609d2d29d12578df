/*
 * Lists LookMarkBean.LookGoods items and passes a stored state to each holder, which uses it to
 * show or hide the selection mark.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.LookMarkBean;

import java.util.List;

public class MyLookMarkGoodsAdapter extends BaseRecyclerAdapter<LookMarkBean.LookGoods, MyLookMarkGoodsViewHolder> {
    private int state;

    /**
     * This only stores the value. Rows use it the next time they are bound, so the caller must
     * trigger a refresh for visible rows to change.
     */
    void setState(int state) {
        this.state = state;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_my_look_mark_goods;
    }

    @Override
    public MyLookMarkGoodsViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new MyLookMarkGoodsViewHolder(convertView);
    }

    @Override
    public void onConvert(MyLookMarkGoodsViewHolder holder, LookMarkBean.LookGoods data, int position, List<Object> payloads) {
        // Each bind passes the current state, which MyLookMarkGoodsViewHolder compares with
        // MyLookMarkAdapter's two state constants.
        holder.setData(data, state);
    }
}
