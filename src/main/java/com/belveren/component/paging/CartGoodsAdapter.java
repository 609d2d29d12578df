/*
 * Lists the goods of a cart, letting the user tick items and change quantities with plus and minus
 * buttons or by typing into the quantity field. Each quantity change is sent with changeNum and
 * applied to the bean and the view only after the server accepts it. On acceptance the row is
 * ticked, the OnCbClickListener is called, "up_cart" is posted when the host is ShopCartActivity,
 * and all rows are redrawn with a payload. mShowCb, fixed at construction, is passed to each
 * holder.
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

public class CartGoodsAdapter extends BaseRecyclerAdapter<ShopCartListBean.CartBean.ListBean, CartGoodsViewHolder> {
    private boolean mShowCb;
    ShopCartListViewHolder.OnCbClickListener mListener;

    public CartGoodsAdapter(ShopCartListViewHolder.OnCbClickListener listener, boolean showCb) {
        mListener = listener;
        mShowCb = showCb;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_cart_goods;
    }

    @Override
    public CartGoodsViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new CartGoodsViewHolder(itemView, mShowCb);
    }

    @Override
    public void onConvert(final CartGoodsViewHolder holder, final ShopCartListBean.CartBean.ListBean data, final int position, List<Object> payloads) {
        holder.setData(data);
        // A tap flips only this bean's checked flag. The listener is then told, and every row is
        // refreshed so its tick image follows its bean.
        holder.mFlCb.setOnClickListener(v -> {
            data.setChecked(!data.isChecked());
            if (mListener != null) {
                mListener.cbClick();
            }
            // The "aaa" payload makes payloads non-empty when these rows are rebound, so those
            // rebinds skip the keyboard listener registration below.
            notifyItemRangeChanged(0, mData.size(), "aaa");
        });
        // Only a bind with no payload registers the keyboard listener. The adapter's own range
        // refreshes all pass a payload and so skip it.
        if (payloads.size() == 0) {
            SoftKeyBoardListener.setListener((Activity) holder.itemView.getContext(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {

                }

                @Override
                public void keyBoardHide() {
                    // isFocus is kept by the focus listener further down, so only rows whose
                    // quantity field had focus send their typed value when the keyboard hides.
                    if (data.isFocus) {
                        String numstr = holder.mTvNum.getText().toString();
                        int num = 1;
                        // An empty field or "0" becomes 1. Text that Integer.valueOf can't parse
                        // shows a toast and also falls back to 1, so "abc" sends 1.
                        if (numstr.equals("") || numstr.equals("0")) {
                            num = 1;
                        } else {
                            try {
                                num = Integer.valueOf(holder.mTvNum.getText().toString());
                            } catch (Exception e) {
                                ToastUtils.showShort("输入数量不合法");
                            }
                        }
                        // The lambda and callback need an effectively final copy, since num may be
                        // reassigned above.
                        int fNum = num;
                        ModelService.doEntityRequest(
                                Object.class, service -> service.changeNum(User.getToken(), "1.0", "android", data.getId(), fNum))
                                .subscribe(new NetCallback<Object>() {
                            @Override
                            protected void onSuccess(NetBean<Object> bean, Object result, int currentPage) {
                                data.setGoods_num(fNum);
                                holder.mTvNum.setText(String.valueOf(fNum));
                                holder.mTvNum.setSelection(String.valueOf(fNum).length());
                                // count holds the last quantity the server accepted; onError below
                                // restores the field to it.
                                holder.count = fNum;
                                data.setChecked(true);
                                if (mListener != null) {
                                    mListener.cbClick();
                                }
                                if ((Activity) holder.itemView.getContext() instanceof ShopCartActivity) {
                                    EventUtil.post("up_cart");
                                }
                                notifyItemRangeChanged(0, mData.size(), "aaa");
                            }

                            @Override
                            protected void onError(String msg, int code) {
                                super.onError(msg, code);
                                // On failure the typed value is dropped and both the bean and the
                                // field go back to count.
                                data.setGoods_num(holder.count);
                                holder.mTvNum.setText(String.valueOf(holder.count));
                                holder.mTvNum.setSelection(String.valueOf(holder.count).length());
                            }
                        });
                    }

                }
            });
        }
        // Records focus on the bean rather than the holder, so the keyboard callback reads the
        // state of the row it was registered for.
        holder.mTvNum.setOnFocusChangeListener((v, hasFocus) -> {
            data.isFocus = hasFocus;
        });
        // The plus button asks for count + 1, so count 3 sends 4. count itself is not changed
        // here; setData reloads it from goods_num when the row is rebound.
        holder.mIvJia.setOnClickListener(v -> {
            int num = holder.count + 1;
            ModelService.doEntityRequest(Object.class, service -> service.changeNum(User.getToken(), "1.0", "android", data.getId(), num))
                    .subscribe(new Observer<NetBean<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(NetBean<Object> bean) {
                            String msg = bean.getMsg();
                            // A response that is not ok only shows its message, and the bean and
                            // field keep the old quantity. Transport errors reach the empty
                            // onError and change nothing.
                            if (bean.isOk()) {
                                data.setGoods_num(num);
                                holder.mTvNum.setText(String.valueOf(num));
                                holder.mTvNum.setSelection(String.valueOf(num).length());
                                data.setChecked(true);
                                if (mListener != null) {
                                    mListener.cbClick();
                                }
                                if ((Activity) holder.itemView.getContext() instanceof ShopCartActivity) {
                                    EventUtil.post("up_cart");
                                }
                                notifyItemRangeChanged(0, mData.size(), "aaa");
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });
        holder.mIvJian.setOnClickListener(v -> {
            // The minus button stops at 1, so count 2 sends 1 and count 1 sends nothing.
            if (holder.count == 1) {
                return;
            }
            int num = holder.count - 1;
            ModelService.doEntityRequest(Object.class, service -> service.changeNum(User.getToken(), "1.0", "android", data.getId(), num))
                    .subscribe(new Observer<NetBean<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(NetBean<Object> bean) {
                            String msg = bean.getMsg();
                            if (bean.isOk()) {
                                data.setGoods_num(num);
                                holder.mTvNum.setText(String.valueOf(num));
                                holder.mTvNum.setSelection(String.valueOf(num).length());
                                data.setChecked(true);
                                if (mListener != null) {
                                    mListener.cbClick();
                                }
                                if ((Activity) holder.itemView.getContext() instanceof ShopCartActivity) {
                                    EventUtil.post("up_cart");
                                }
                                notifyItemRangeChanged(0, mData.size(), "aaa");
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });
    }

    /**
     * Sets every bean's checked flag to select and redraws all rows with a payload. mListener is
     * not called here.
     */
    public void setAllSelect(boolean select) {
        for (ShopCartListBean.CartBean.ListBean listBean : mData) {
            listBean.setChecked(select);
        }
        notifyItemRangeChanged(0, mData.size(), "a");
    }
}
