/*
 * Shows every comment for one goods item as a paged list. initViews reads the goods id from the
 * intent. The base list activity then drives loading through onPageLoad, which asks the presenter
 * for the list by that id. initRecyclerView removes the decoration at index 0 and adds a vertical
 * divider drawn from a drawable, over the bg_color background.
 */
package com.belveren.component.biz.goods;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.base.BaseListActivity;
import com.belveren.component.paging.CommentsListAdapter;
import com.belveren.module_base.bean.CommentListBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;

/**
 * 全部评论页面
 */
public class CommentsListActivity extends BaseListActivity<MvpContract.CommentsPresenter, CommentListBean> implements MvpContract.CommonView {

    private String mGoodsId;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
        // Read after super.initViews; null when the "goodsId" extra is absent.
        mGoodsId = getIntent().getStringExtra("goodsId");
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new CommentsListAdapter();
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Removes whatever decoration sits at index 0. removeItemDecorationAt throws
        // IndexOutOfBoundsException when the list holds no decoration at that index.
        recyclerView.removeItemDecorationAt(0);
        recyclerView.setBackgroundResource(R.color.bg_color);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        Drawable drawable = ResUtil.getDrawable(R.drawable.shape_jingxuan_item_decoration);
        // If the drawable is null, the divider keeps the default DividerItemDecoration takes from
        // the theme's list divider.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // The page number goes only to super; the presenter request carries just the goods id.
        presenter.getList(mGoodsId);
    }

    @Override
    protected MvpContract.CommentsPresenter createPresenter() {
        return new MvpContract.CommentsPresenter();
    }

    @Override
    protected String getPageTitle() {
        return "全部评论";
    }
}
