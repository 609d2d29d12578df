/*
 * Shows a brand's detail screen. initViews reads the brand id from the launching intent, sets up a
 * two-column goods grid, and asks the presenter for the brand. The presenter answers through
 * setData, which fills the header views, tints the header background and hands the goods list to
 * the adapter. Tapping a goods item opens that item's detail route. onViewClicked handles back, a
 * menu whose first entry goes to the main screen, and a qualification link that opens the
 * code-sending route.
 */
package com.belveren.component.biz.goods;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.paging.SearchResultAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.BrandBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;

/**
 * 品牌详情
 */
public class BrandActivity extends BasePresenterActivity<MvpContract.BrandPresenter> implements MvpContract.BrandView {

    /**
     * Brand id taken from the "brandId" intent extra. It is null when the extra is absent, and it
     * is passed to the presenter unchanged.
     */
    private String mBrandId;
    private SearchResultAdapter mSearchResultAdapter;

    ImageView mIvBackground;
    ShapedImageView mIvLogo;
    TextView mTvName;
    RecyclerView mRecyclerView;
    ConstraintLayout mCl;
    RelativeLayout mRlTop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.white));
        mBrandId = getIntent().getStringExtra("brandId");

        // Two spans per row, so each goods item with span size 1 takes half the width.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(me, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Only a position equal to the adapter's item count gets both spans, so positions
                // 0 to count-1 each take one. The lookup reads mSearchResultAdapter only during
                // layout, so creating the adapter a few lines below is early enough.
                return i == mSearchResultAdapter.getItemCount() ? 2 : 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        // Keeps the list out of nested scrolling with its parent views.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setPadding(AdaptScreenUtils.pt2Px(5), 0, AdaptScreenUtils.pt2Px(5), 0);

        mSearchResultAdapter = new SearchResultAdapter();
        // Opens the goods detail for the tapped item's goods id, with 1 as the second argument.
        mSearchResultAdapter.setOnItemClickListener((view, goodsBean, position) -> RouterUtils.openGoodsDetail(goodsBean.getGoods_id(), 1));
        mRecyclerView.setAdapter(mSearchResultAdapter);


        // Sent once per initViews call; the reply comes back through setData.
        presenter.getBrand(mBrandId);
    }


    @Override
    protected MvpContract.BrandPresenter createPresenter() {
        return new MvpContract.BrandPresenter();
    }

    public void onViewClicked(View view) {
        // A fast repeated click returns before any id is checked.
        if (ButtonUtils.isFastDoubleClick()) { return; }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_more) {
            // Only menu position 0 acts: it opens the main route with 0 and then closes this
            // screen. Other positions do nothing.
            DialogClass.showMenu(this, view, (position) -> {
                if (position == 0) {
                    RouterUtils.openMain(0);
                    finish();
                }
            });
        } else if (id == R.id.tv_qualification) {
            // Passes the phone number held by User and the value 6 to the send-code route.
            RouterUtils.openSendCode(User.getPhone(), 6);
        }
    }

    @Override
    public void setData(BrandBean brandBean) {
        // A null bean leaves every view as it was.
        if (brandBean == null) {
            return;
        }
        // The tint is applied only when a colour string is present. Color.parseColor throws
        // IllegalArgumentException for strings it cannot read, so the value must be a
        // "#RRGGBB"-style code or a known colour name.
        if (brandBean.background_color != null) {
            mCl.setBackgroundColor(Color.parseColor(brandBean.background_color));
        }
        GlideUtils.loadImage(mIvBackground, brandBean.getBackground());
        GlideUtils.loadImage(mIvLogo, brandBean.getLogo());
        mTvName.setText(brandBean.getName());
        // Replaces the grid's content with this brand's goods.
        mSearchResultAdapter.setData(brandBean.getGoods());

        // The brand name is used both as the header text and as the toolbar title.
        setToolbar(brandBean.getName());
    }
}
