/*
 * Cart list adapter over ShopCartListBean.CartBean.ListBean rows; each row has a check toggle,
 * plus and minus buttons and an editable quantity field. A quantity change is sent to the server
 * through ModelService changeNum. On success the bean and field take the new value, the row is
 * marked checked, the OnCbClickListener is told, an up_cart event is posted when the row's context
 * is ShopCartActivity, and all rows are rebound with a payload. The bean's isFocus flag, set by
 * the field's focus listener, picks which row sends its typed quantity when the soft keyboard
 * hides.
 */
package com.belveren.component.paging;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.belveren.component.R;
import com.belveren.component.biz.goods.ShopCartActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.api.ModelService;
import com.belveren.module_base.api.NetBean;
import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.SoftKeyBoardListener;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GoodsAdapter extends BaseRecyclerAdapter<ShopCartListBean.CartBean.ListBean, CartGoodsViewHolder> {

  /**
   * Told after each check toggle and each successful quantity change; may be null.
   */
  OrderDetailShopListViewHolder.OnCbClickListener mListener;

  /**
   * Fixed at construction and handed to each CartGoodsViewHolder when it is created.
   */
  private boolean mShowCb;

  public GoodsAdapter(OrderDetailShopListViewHolder.OnCbClickListener listener, boolean showCb) {
    this.mListener = listener;
    this.mShowCb = showCb;
  }

  @Override public CartGoodsViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
    return new CartGoodsViewHolder(view, mShowCb);
  }

  @Override public void onConvert(CartGoodsViewHolder holder, ShopCartListBean.CartBean.ListBean data,
      int position, List<Object> payloads) {
    holder.setData(data);
    // The toggle flips the bean's checked flag rather than a view state, then rebinds every row so
    // each one redraws from its bean.
    holder.mFlCb.setOnClickListener(v -> {
      data.setChecked(!data.isChecked());
      if (mListener != null) mListener.cbClick();
      // Passing a payload makes payloads non-empty in the onConvert calls that follow, so those
      // rebinds skip the keyboard-listener registration below.
      notifyItemRangeChanged(0, mData.size(), "aaa");
    });

    // Only a full bind with no payload registers the soft-keyboard listener for this row; the
    // payload rebinds this adapter triggers do not register it again.
    if(payloads.size()==0){
      //监听输入完毕，跟新数量
      SoftKeyBoardListener.setListener((Activity) holder.itemView.getContext(),
              new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {

                }

                @Override
                public void keyBoardHide() {
                  // The isFocus check limits the request to the row whose quantity field had focus
                  // when the keyboard hid.
                  if(data.isFocus){
                    String s = holder.mTvNum.getText().toString();
                    // An empty field or "0" falls back to 1: "0" sends 1, "5" sends 5. Text that
                    // fails to parse shows a toast, keeps num at 1 and still sends the request.
                    int num = 1;
                    if(!s.equals("")&&!s.equals("0")){
                      try {
                        num = Integer.valueOf(holder.mTvNum.getText().toString());
                      }catch (Exception e){
                        ToastUtils.showShort("输入数量不合法");
                      }
                    }

                    // Copied to an effectively final local so the lambda and callback can capture
                    // it.
                    int finalGoods_num = num;
                    ModelService.doEntityRequest(Object.class, (service) -> service.changeNum(User.getToken(), "1.0", "android", data.getId(), finalGoods_num))
                            .subscribe(new NetCallback<Object>() {
                              @Override protected void onSuccess(NetBean<Object> netBean, Object o, int currentPage) {
                                data.setGoods_num(finalGoods_num);
                                holder.mTvNum.setText(String.valueOf(finalGoods_num));
                                holder.mTvNum.setSelection(String.valueOf(finalGoods_num).length());
                                // count holds the quantity this holder last confirmed; onError
                                // restores the field from it.
                                holder.count = finalGoods_num;
                                data.setChecked(true);
                                if (mListener != null) mListener.cbClick();
                                if (((Activity) holder.itemView.getContext()) instanceof ShopCartActivity) {
                                  EventUtil.post("up_cart");
                                }
                                notifyItemRangeChanged(0, mData.size(), "aaa");
                              }

                              @Override
                              protected void onError(String msg, int id) {
                                super.onError(msg, id);
                                // On failure the bean and field go back to holder.count, and the
                                // cursor moves to the end of the text.
                                data.setGoods_num(holder.count);
                                holder.mTvNum.setText(String.valueOf(holder.count));
                                holder.mTvNum.setSelection(String.valueOf(holder.count).length());
                              }
                            });
                  }
                }
              });

    }



    // Records focus in the bean so keyBoardHide above knows which row was being edited.
    holder.mTvNum.setOnFocusChangeListener((v, hasFocus) -> {
      data.isFocus = hasFocus;
    });

    holder.mIvJia.setOnClickListener(v -> {
      // The new quantity is holder.count plus one (count 3 sends 4); the bean and field change
      // only if the reply is isOk.
      int i = holder.count + 1;
      ModelService.doEntityRequest(Object.class, (service) -> service.changeNum(User.getToken(), "1.0", "android", data.getId(), i))
          .subscribe(new Observer<NetBean<Object>>() {
            @Override public void onSubscribe(Disposable d) {

            }

            @Override public void onNext(NetBean<Object> t) {
              String message = t.getMsg();
              if (t.isOk()) {
                data.setGoods_num(i);
                holder.mTvNum.setText(String.valueOf(i));
                holder.mTvNum.setSelection(String.valueOf(i).length());
                data.setChecked(true);
                if (mListener != null) mListener.cbClick();
                if (((Activity) holder.itemView.getContext()) instanceof ShopCartActivity){
                  EventUtil.post("up_cart");
                }
                notifyItemRangeChanged(0, mData.size(), "aaa");
              } else {
                // A reply that is not ok shows the server's message and leaves the quantity
                // unchanged.
                ToastUtils.showShort(message);
              }
            }

            // Request errors end here with no change to the row and no message.
            @Override public void onError(Throwable e) {

            }

            @Override public void onComplete() {

            }
          });
    });

    holder.mIvJian.setOnClickListener(v -> {
      // When count is 1 the minus button returns without sending a request; otherwise it sends
      // count minus one, e.g. 3 sends 2.
      if (holder.count == 1) return;
      int i = holder.count - 1;
      ModelService.doEntityRequest(Object.class, (service) -> service.changeNum(User.getToken(), "1.0", "android", data.getId(), i))
          .subscribe(new Observer<NetBean<Object>>() {
            @Override public void onSubscribe(Disposable d) {

            }

            @Override public void onNext(NetBean<Object> t) {
              String message = t.getMsg();
              if (t.isOk()) {
                data.setGoods_num(i);
                holder.mTvNum.setText(String.valueOf(i));
                holder.mTvNum.setSelection(String.valueOf(i).length());
                data.setChecked(true);
                if (mListener != null) mListener.cbClick();
                if (((Activity) holder.itemView.getContext()) instanceof ShopCartActivity){
                  EventUtil.post("up_cart");
                }
                notifyItemRangeChanged(0, mData.size(), "aaa");
              } else {
                ToastUtils.showShort(message);
              }
            }

            @Override public void onError(Throwable e) {

            }

            @Override public void onComplete() {

            }
          });
    });
  }

  @Override protected int getItemLayoutId(int viewType) {
    return R.layout.item_goods;
  }

  /**
   * Sets every bean's checked flag, then rebinds all rows with a payload, which redraws the check
   * marks without registering keyboard listeners again.
   */
  public void setAllSelect(boolean isSelect) {
    for (ShopCartListBean.CartBean.ListBean listBean : mData) {
      listBean.setChecked(isSelect);
    }
    notifyItemRangeChanged(0, mData.size(), "a");
  }
}
