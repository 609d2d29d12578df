/*
 * Adapter for GoodsCollectBean rows in item_my_look_mark_goods that carries one list-wide mode,
 * normal or edit. onConvert passes that mode to each holder's two-argument setData, which shows or
 * hides the row's check mark.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.GoodsCollectBean;

import java.util.List;

public class GoodsCollectionAdapter extends BaseRecyclerAdapter<GoodsCollectBean, GoodsCollectionViewHolder> {

  private int state = STATE_NOR;  //0普通状态   1编辑状态

  public static int STATE_NOR = 0;
  public static int STATE_EDIT = 1;

  public int getState() {
    return state;
  }

  /**
   * Any int is stored as given. Changing the mode rebinds all rows so every check mark updates
   * together; a value matching neither constant leaves each check mark's visibility as it was.
   */
  public void setState(int state) {
    this.state = state;
    notifyDataSetChanged();
  }

  @Override public GoodsCollectionViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
    return new GoodsCollectionViewHolder(view);
  }

  @Override public void onConvert(GoodsCollectionViewHolder holder, GoodsCollectBean data, int position,
      List<Object> payloads) {
    holder.setData(data, state);
  }

  @Override protected int getItemLayoutId(int viewType) {
    return R.layout.item_my_look_mark_goods;
  }
}
