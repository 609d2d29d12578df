/*
 * Shows the shopping cart, grouped into shop-level CartBean entries that each hold ListBean goods,
 * plus a grid of recommended goods, both loaded through the ShopCartPresenter. The cart list
 * reloads on every onResume and on pull-to-refresh, and the recommendations load at start and on
 * refresh; setData and setFav receive the results. Checkbox clicks reported by the cart adapter
 * drive the selected count and total price, while edit mode swaps the checkout button for delete.
 * Checkout sends the chosen item ids to the presenter and opens the order submission screen once
 * setCartSuccess reports back.
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.paging.SearchResultAdapter;
import com.belveren.component.paging.ShopCartListAdapter;
import com.belveren.module_base.App;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 购物车
 */
public class ShopCartActivity extends BasePresenterActivity<MvpContract.ShopCartPresenter>
  implements MvpContract.ShopCartView {

  FrameLayout mFlBack;
  CheckBox mCbAll;
  TextView mTvEdit,mTvTotalPrice,mTvEnter,mTvDelete;
  RecyclerView mRvGoods, mRvLike;
  ImageView mIvEmpty;
  LinearLayout mLlBot,mLlTotal;
  View mTop;
  private ShopCartListAdapter mCartAdapter;
  /**
   * Latest cart groups from setData; the selection loops below iterate it, so they expect setData
   * to have run first.
   */
  private List<ShopCartListBean.CartBean> mCart;
  /**
   * Number of checked goods lines (not units), shown in the checkout button text through
   * R.string.total.
   */
  private int count;

  SmartRefreshLayout mSmartRefreshLayout;
  private SearchResultAdapter mLikeAdapter;

  /**
   * True while in edit mode, when the bottom bar offers delete instead of the total and checkout.
   */
  private boolean isEdit = false;


  @Override
  protected void initViews(Bundle savedInstanceState) {
    hideToolbar();
    setFitSystem(true);
    StatusBarUtil.clearStatusBarLightMode(this, App.getContext().getSysType());
    StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.themeColor));
    mFlBack.setVisibility(View.VISIBLE);
    mTvEnter.setText(String.format(getString(R.string.total),count));
    mLikeAdapter=new SearchResultAdapter();
    mLikeAdapter.setOnItemClickListener((view, item, position) -> RouterUtils.openGoodsDetail(item.getGoods_id(),1));
    mRvLike.setAdapter(mLikeAdapter);
    CustomGridLayoutManager layoutManager=new CustomGridLayoutManager(me,2);
    layoutManager.setScrollEnabled(false);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        return position ==mLikeAdapter.getItemCount() ? 2 : 1;
      }
    });
    mRvLike.setLayoutManager(layoutManager);

    CustomLinearLayoutManager goodsLayoutManager = new CustomLinearLayoutManager(me);
    goodsLayoutManager.setScrollEnabled(false);
    mRvGoods.setLayoutManager(goodsLayoutManager);
    mCartAdapter = new ShopCartListAdapter(true);
    mRvGoods.setAdapter(mCartAdapter);
    mCartAdapter.setOnPCbClickListener(new ShopCartListAdapter.OnPCbClickListener() {
      @Override
      public void etFocus(ShopCartListBean.CartBean.ListBean item, EditText et, int pPositon, int posi) {

      }

      @Override
      public void cbClick() {
        // Recomputed from scratch on every checkbox click: count and total are rebuilt from the
        // checked ListBean items, and the select-all box ends checked only when every CartBean
        // group reports checked, which includes an empty cart.
        count=0;
        BigDecimal total = new BigDecimal("0.00");
        boolean b = true;
        for (ShopCartListBean.CartBean bean : mCart) {
          if (!bean.isChecked())b=false;
          List<ShopCartListBean.CartBean.ListBean> list = bean.getList();
          for (ShopCartListBean.CartBean.ListBean listBean : list) {
            if (listBean.isChecked()) {
              count++;
              // Each unit price is rounded half-up to two decimals before multiplying by
              // goods_num, so for example a price of 9.999 becomes 10.00 and two of it add 20.00
              // to the total.
              BigDecimal goodsPrice = new BigDecimal(listBean.getMember_goods_price()).setScale(2, BigDecimal.ROUND_HALF_UP);
              BigDecimal goodsNum = new BigDecimal(String.valueOf(listBean.getGoods_num()));
              total = total.add(goodsPrice.multiply(goodsNum));
            }
          }
        }
        mTvEnter.setText( String.format(getString(R.string.total),count));
        mTvTotalPrice.setText("¥" + total.toString());
        mCbAll.setChecked(b);
      }
    });
    mSmartRefreshLayout.setOnRefreshListener(this);
    // Recommendations are requested only here and in onRefresh, while the cart list is requested
    // from onResume.
    presenter.favorite();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads the cart every time the screen returns to the foreground, so changes made elsewhere
    // show up without a manual refresh.
    presenter.shopList();
  }

  @Override
  public void setFav(List<GoodsListBean> data) {
    // Either load result ends the refresh indicator, whichever arrives first.
    mSmartRefreshLayout.finishRefresh();
    mLikeAdapter.setData(data);
  }



  @Override
  public void setData(ShopCartListBean bean) {
    if(bean==null)return;
    mSmartRefreshLayout.finishRefresh();
    mCart = bean.getCart();
    mLlBot.setVisibility(mCart.size() > 0 ? View.VISIBLE : View.GONE);
    mTvEdit.setVisibility(mCart.size() > 0 ? View.VISIBLE : View.GONE);
    mIvEmpty.setVisibility(mCart.size() > 0 ? View.GONE : View.VISIBLE);
    // The header view mTop is sized 125pt when the cart has groups and 44pt when it is empty,
    // converted to pixels by AdaptScreenUtils.
    ViewGroup.LayoutParams layoutParams = mTop.getLayoutParams();
    if (mCart.size() > 0) {
      mIvEmpty.setVisibility(View.GONE);
      layoutParams.height = AdaptScreenUtils.pt2Px(125);
    } else {
      mIvEmpty.setVisibility(View.VISIBLE);
      layoutParams.height = AdaptScreenUtils.pt2Px(44);
    }
    mTop.setLayoutParams(layoutParams);
    mCartAdapter.setData(mCart);
    // The summary starts from zero for the freshly set list, with select-all unchecked.
    resetTotal();
  }

  @Override
  public void deleteSuccess() {
    // Posts "up_cart" and "up_cart2" through EventUtil and zeroes the summary; the list itself is
    // not reloaded in this method.
    EventUtil.post("up_cart");
    EventUtil.post("up_cart2");
    resetTotal();

  }

  @Override
  public void setCartSuccess() {
    RouterUtils.openSubmitOrder();
  }

  @Override
  protected MvpContract.ShopCartPresenter createPresenter() {
    return new MvpContract.ShopCartPresenter();
  }

  @OnClick({R.id.fl_back,R.id.cb_all, R.id.tv_edit, R.id.tv_delete,R.id.tv_enter})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.fl_back:
        finish();
        break;
      // A CheckBox toggles its state before its click handler runs, so isChecked here is the new
      // state; selecting all counts every goods line and sums rounded price times quantity the
      // same way cbClick does.
      case R.id.cb_all:
        mCartAdapter.setAll(mCbAll.isChecked());
        if(mCbAll.isChecked()){
          int c=0;
          BigDecimal total = new BigDecimal("0.00");
          for (ShopCartListBean.CartBean bean : mCart) {
            List<ShopCartListBean.CartBean.ListBean> list = bean.getList();
            for (ShopCartListBean.CartBean.ListBean listBean : list) {
                c++;
                BigDecimal goodsPrice = new BigDecimal(listBean.getMember_goods_price()).setScale(2, BigDecimal.ROUND_HALF_UP);
                BigDecimal goodsNum = new BigDecimal(String.valueOf(listBean.getGoods_num()));
                total = total.add(goodsPrice.multiply(goodsNum));
            }
          }
          count=c;
          mTvTotalPrice.setText("¥" + total.toString());
          mTvEnter.setText( String.format(getString(R.string.total),c));
        }else {
          // Unchecking select-all zeroes the summary rather than recomputing it.
          resetTotal();
        }
        break;
      case R.id.tv_delete:
        // Deletion and checkout both act only on checked ids, and show a toast instead of calling
        // the presenter when none are checked.
        String[] ids = getChooseIdArray();
        if (ids.length == 0) {
          ToastUtils.show("请选择商品");
          return;
        }
        presenter.delCart(ids);

        break;
      case R.id.tv_edit:
        // Toggling edit mode clears every selection and zeroes the summary, so choices made for
        // checkout do not carry over into delete mode or back.
        isEdit=!isEdit;
        mTvEdit.setText(isEdit ? "完成" : "编辑");
        mCartAdapter.setAll( false);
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
      case R.id.tv_enter:
        String[] choose = getChooseIdArray();
        if (choose.length == 0) {
          ToastUtils.show("请选择商品");
          return;
        }
        presenter.setCartGoods(choose);


        break;
    }
  }

  private void resetTotal() {
    // setChecked changes the box without a click, so it does not re-enter the cb_all branch of
    // onClick.
    mCbAll.setChecked(false);
    count=0;
    mTvTotalPrice.setText("¥0.00");
    mTvEnter.setText( String.format(getString(R.string.total),count));
  }
  @Override
  public void onMessageEvent(MessageEvent event) {
    super.onMessageEvent(event);
    if (event.equals("up_cart2")) {
      presenter.shopList();
    }
  }
  /**
   * Walks all groups in mCart and collects the ids of checked goods lines in list order; with
   * nothing checked it returns an empty array, which both callers test for.
   */
  public String[] getChooseIdArray() {
    List<String> idList = new ArrayList<>();
    for (ShopCartListBean.CartBean bean : mCart) {
      List<ShopCartListBean.CartBean.ListBean> list = bean.getList();
      for (ShopCartListBean.CartBean.ListBean listBean : list) {
        if (listBean.isChecked) {
          idList.add(listBean.getId());
        }
      }
    }
    String[] strings = idList.toArray(new String[idList.size()]);
    return strings;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    presenter.shopList();
    presenter.favorite();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_shop_cart;
  }

}
