/*
 * Lists LookMarkBean entries and keeps a shared display state, normal or edit, that every row
 * receives when bound. Changing the state rebinds all rows. The two listeners are handed to each
 * holder when it is created, and the holder can use them to report row or inner item clicks by
 * position.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.LookMarkBean;

import java.util.List;

public class MyLookMarkAdapter extends BaseRecyclerAdapter<LookMarkBean, MyLookMarkViewHolder> {
    /**
     * STATE_NOR and STATE_EDIT are the two values compared against state.
     * MyLookMarkGoodsViewHolder also reads them to decide whether its checkbox shows.
     */
    public static int STATE_NOR = 0;
    public static int STATE_EDIT = 1;
    private int state = STATE_NOR;//默认的是normal状态
    private OnItemGoodsItemClickListener onItemGoodsItemClickListener;

    public int getState() {
        return state;
    }

    /**
     * notifyDataSetChanged makes every visible row rebind, so each holder receives the new state
     * through onConvert.
     */
    public void setState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_my_look_mark;
    }

    @Override
    public MyLookMarkViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        // The listeners are passed when the holder is created. Set them before the list creates
        // rows, or holders built earlier keep the old (possibly null) references.
        return new MyLookMarkViewHolder(convertView, onItemDateClickListener,onItemGoodsItemClickListener);
    }

    @Override
    public void onConvert(MyLookMarkViewHolder holder, LookMarkBean data, int position, List<Object> payloads) {
        // state is passed on every bind, so rows always reflect the adapter's current mode.
        holder.setData(data, state);
    }

    private OnItemDateClickListener onItemDateClickListener;

    public void setOnItemDateClickListener(OnItemDateClickListener onItemDateClickListener) {
        this.onItemDateClickListener = onItemDateClickListener;
    }

    public void setOnItemGoodsItemClickListener(OnItemGoodsItemClickListener onItemGoodsItemClickListener) {
        this.onItemGoodsItemClickListener = onItemGoodsItemClickListener;
    }

    /**
     * Callbacks report a row position, plus an inner index for goods items.
     */
    public interface OnItemDateClickListener {
        void onItemDateClick(int position);
    }
    public interface OnItemGoodsItemClickListener {
        void onItemGoodsItemClick(int position,int index);
    }
}
