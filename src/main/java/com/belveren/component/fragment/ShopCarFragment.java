/*
 * Shows the shopping cart as groups of checkable goods, with a count and total price, a delete
 * mode, and a non-scrolling grid of suggested goods. The presenter's shopList and favorite results
 * return through setData and setFav. setData stores the groups in mCart, which cbClick, onClick
 * and the id collectors then walk. Checkbox changes inside the cart adapter recompute totals in
 * cbClick. The select-all, edit, delete and checkout views reach onClick through the view binding,
 * and the "up_cart" and "home_image" events reload the cart or the header image.
 */
package com.belveren.component.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.component.paging.SearchResultAdapter;
import com.belveren.component.paging.ShopCartListAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.SoftKeyBoardListener;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.StringUtils;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShopCarFragment extends BasePresenterFragment<MvpContract.ShopCartPresenter>
        implements MvpContract.ShopCartView {
    RecyclerView mRvLike;
    RecyclerView mRvGoods;
    TextView mTvEnter;
    TextView mTvTotalPrice;
    TextView mTvEdit;
    LinearLayout mLlTotal;
    TextView mTvDelete;
    SmartRefreshLayout mSmartRefreshLayout;
    LinearLayout mLlBot;
    CheckBox mCbAll;
    ImageView mIvEmpty;
    ImageView mTop;
    View mView;
    View mView2;
    /**
     * Cart groups from the last setData; null until the first load, and cbClick, onClick and the
     * id collectors iterate it directly.
     */
    private List<ShopCartListBean.CartBean> mCart;
    /**
     * True while in delete mode; toggled by tv_edit.
     */
    private boolean isEdit = false;
    private SearchResultAdapter mLikeAdapter;
    private ShopCartListAdapter mCartAdapter;
    /**
     * Number of checked items shown on the checkout button; zeroed by resetTotal.
     */
    private int count;

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_shop_cart;
    }

    @Override
    protected void initViews(Bundle savedInstanceState){
        int statusHeight = StatusBarUtil.getStatusBarHeight(me);
        ViewGroup.LayoutParams lp = mView.getLayoutParams();
        lp.height = statusHeight;
        mView.setLayoutParams(lp);

        ViewGroup.LayoutParams lp2 = mView2.getLayoutParams();
        lp2.height = statusHeight;
        mView2.setLayoutParams(lp2);

        // count is still 0 here, so the button first shows a total of 0.
        mTvEnter.setText(String.format(getString(R.string.total), count));

        mLikeAdapter = new SearchResultAdapter();
        mLikeAdapter.setOnItemClickListener((itemView, item, position) -> RouterUtils.openGoodsDetail(item.getGoods_id(), 1));
        mRvLike.setAdapter(mLikeAdapter);
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(me, 2);// 禁止 RecyclerView 滑动
        gridLayoutManager.setScrollEnabled(false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override

            public int getSpanSize(int position) {

                // Only a position equal to getItemCount() spans both columns; with 4 goods that is
                // position 4, past the last data row, while positions 0–3 take one column each.
                return position == mLikeAdapter.getItemCount() ? 2 : 1; //只有该条目占两列，其他类占一列

            }

        });
        mRvLike.setLayoutManager(gridLayoutManager);

        CustomLinearLayoutManager goodsLayoutManager = new CustomLinearLayoutManager(me);
        goodsLayoutManager.setScrollEnabled(false);
        mRvGoods.setLayoutManager(goodsLayoutManager);
        mCartAdapter = new ShopCartListAdapter(true);
        mRvGoods.setAdapter(mCartAdapter);

        mCartAdapter.setOnPCbClickListener(new ShopCartListAdapter.OnPCbClickListener() {
            @Override
            public void cbClick() {
                // Rebuilds count and price from scratch over every checked child item, so repeated
                // clicks never double count.
                count = 0;
                BigDecimal big = new BigDecimal("0.00");
                // Select-all reflects the groups' own checked flags, not the children's: a group
                // left unchecked clears the box.
                boolean all = true;
                for (ShopCartListBean.CartBean cartBean : mCart) {
                    if (!cartBean.isChecked()) {
                        all = false;
                    }
                    for (ShopCartListBean.CartBean.ListBean listBean : cartBean.getList()) {
                        if (listBean.isChecked()) {
                            count++;
                            // Each unit price is rounded HALF_UP to 2 places before it is
                            // multiplied by quantity; e.g. "12.345" × 2 becomes 12.35 × 2 = 24.70,
                            // shown as "¥24.70". A price string that is not numeric throws
                            // NumberFormatException.
                            big = big.add(new BigDecimal(listBean.getMember_goods_price()).setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(String.valueOf(listBean.getGoods_num()))));
                        }
                    }
                }
                mTvEnter.setText(String.format(getString(R.string.total), count));
                mTvTotalPrice.setText("¥" + big.toString());
                mCbAll.setChecked(all);
            }

            @Override
            public void etFocus(ShopCartListBean.CartBean.ListBean bean,  EditText item,int groupId, int childId) {
            }
        });
        // Pull-to-refresh calls onRefresh, which reloads both lists.
        mSmartRefreshLayout.setOnRefreshListener(this);
        SoftKeyBoardListener.setListener(me, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide() {
            }
        });
        setTopBack();
    }

    @Override
    protected void isVisibleToUser(boolean isVisible) {
        super.isVisibleToUser(isVisible);
        // Reloads the cart each time the fragment becomes visible, so changes made on other pages
        // show up.
        if (isVisible) {
            presenter.shopList();
        }
    }

    private void setTopBack() {
        // Header image comes from preferences; when none is stored, the theme color fills it
        // instead.
        String url = PreferenceUtils.getHomeImage();
        if (!StringUtils.isEmpty(url)) {

            GlideUtils.loadImage(mTop, url);
        } else {
            mTop.setImageResource(R.color.themeColor);
        }
    }


    @Override
    protected MvpContract.ShopCartPresenter createPresenter() {
        return new MvpContract.ShopCartPresenter();
    }

    @Override
    protected void loadData() {
        presenter.shopList();
        presenter.favorite();
    }

    @Override
    public void setFav(List<GoodsListBean> data) {
        // Both result callbacks end the refresh, since onRefresh requests both.
        mSmartRefreshLayout.finishRefresh();
        mLikeAdapter.setData(data);
    }

    @Override
    public void setData(ShopCartListBean bean) {
        // A null result is ignored, leaving the previous cart and totals on screen.
        if (bean == null) return;
        mSmartRefreshLayout.finishRefresh();
        mCart = bean.getCart();

        // The bottom bar and edit button show only when at least one cart group exists.
        mLlBot.setVisibility(mCart.size() > 0 ? View.VISIBLE : View.GONE);
        mTvEdit.setVisibility(mCart.size() > 0 ? View.VISIBLE : View.GONE);
        // The header is 125pt tall with items; an empty cart shrinks it to 44pt plus the status
        // bar height.
        ViewGroup.LayoutParams lp = mTop.getLayoutParams();
        if (mCart.size() > 0) {
            mIvEmpty.setVisibility(View.GONE);
            lp.height = AdaptScreenUtils.pt2Px(125);
        } else {
            mIvEmpty.setVisibility(View.VISIBLE);
            lp.height = AdaptScreenUtils.pt2Px(44) + StatusBarUtil.getStatusBarHeight(me);
        }
        mCartAdapter.setData(mCart);
        // New data clears any previous selection summary.
        resetTotal();
    }

    @Override
    public void deleteSuccess() {

        // 通知刷新
        EventUtil.post("up_cart");
        // Zeroes the totals; the cart list itself is not changed by this method.
        resetTotal();
    }

    @Override
    public void setCartSuccess() {
        // Called after setCartGoods succeeds; opens the order submission page.
        RouterUtils.openSubmitOrder();
    }

    /**
     * Reached from the binding for cb_all, tv_enter, tv_edit and tv_delete, and dispatches on the
     * clicked view's id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_all:
                // When checked, count and price cover every child item whether or not its own flag
                // is set yet; unchecking only zeroes the summary.
                mCartAdapter.setAll(mCbAll.isChecked());
                if (mCbAll.isChecked()) {
                    int count1 = 0;
                    BigDecimal big = new BigDecimal("0.00");
                    for (ShopCartListBean.CartBean cartBean : mCart) {
                        for (ShopCartListBean.CartBean.ListBean listBean : cartBean.getList()) {
                            count1++;
                            big = big.add(new BigDecimal(listBean.getMember_goods_price()).setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(String.valueOf(listBean.getGoods_num()))));
                        }
                    }
                    count = count1;
                    mTvTotalPrice.setText("¥" + big.toString());
                    mTvEnter.setText(String.format(getString(R.string.total), count));
                } else {
                    resetTotal();
                }
                break;
            case R.id.tv_enter:
                // Ids of the checked items; with none, a toast is shown and nothing is sent to the
                // presenter.
                String[] ids = getChooseIdArray();
                if (ids.length == 0) {
                    ToastUtils.show("请选择商品");
                    return;
                }
                presenter.setCartGoods(ids);
                break;
            case R.id.tv_edit:
                isEdit = !isEdit;
                mTvEdit.setText(isEdit ? "完成" : "编辑");
                // Clears the selection on every mode switch so a choice made in one mode does not
                // carry into the other.
                mCartAdapter.setAll(false);
                if (isEdit) {
                    mTvDelete.setVisibility(View.VISIBLE);
                    mLlTotal.setVisibility(View.GONE);
                    mTvEnter.setVisibility(View.GONE);
                } else {
                    mTvDelete.setVisibility(View.GONE);
                    mLlTotal.setVisibility(View.VISIBLE);
                    mTvEnter.setVisibility(View.VISIBLE);
                }
                resetTotal();
                break;
            case R.id.tv_delete:
                String[] delete = getChooseIdArray();
                if (delete.length == 0) {
                    ToastUtils.show("请选择商品");
                    return;
                }
                // Delete result returns through deleteSuccess.
                presenter.delCart(delete);
                break;
        }
    }

    /**
     * Changes only the summary views and count; item check states in the adapter are left as they
     * are.
     */
    private void resetTotal() {
        mCbAll.setChecked(false);
        count = 0;
        mTvTotalPrice.setText("¥0.00");
        mTvEnter.setText(String.format(getString(R.string.total), count));
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // "up_cart" reloads both cart and suggestions; "home_image" reloads only the header image.
        if (event.equals("up_cart")) {
            presenter.shopList();
            presenter.favorite();
        }

        if (event.equals("home_image")) {
            setTopBack();
        }
    }

    /**
     * Joins checked item ids with commas and drops the trailing one; ids 3 and 7 give "3,7", and
     * no selection gives "".
     */
    public String getChooseIdJson() {
        StringBuilder builder = new StringBuilder();
        for (ShopCartListBean.CartBean cartBean : mCart) {
            for (ShopCartListBean.CartBean.ListBean listBean : cartBean.getList()) {
                if (listBean.isChecked) {
                    builder.append(listBean.getId()).append(",");
                }
            }
        }

        String json = "";
        if (builder.length() > 0) {
            json = builder.substring(0, builder.length() - 1);
        }
        return json;

    }

    /**
     * Same selection as an array, ordered by group and then by item within the group.
     */
    public String[] getChooseIdArray() {
        List<String> list = new ArrayList<>();
        for (ShopCartListBean.CartBean cartBean : mCart) {
            for (ShopCartListBean.CartBean.ListBean listBean : cartBean.getList()) {
                if (listBean.isChecked) {
                    list.add(listBean.getId());
                }
            }
        }
        return list.toArray(new String[list.size()]);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.shopList();
        presenter.favorite();
    }

}
