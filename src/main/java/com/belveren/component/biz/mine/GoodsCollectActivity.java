/*
 * Builds on BaseListActivity's paged list: onPageLoad asks MinePresenter for the collection page.
 * The adapter made in getPageAdapter is kept in mCollectAdapter, so the toolbar's spare text
 * button can switch it between STATE_NOR and STATE_EDIT. Edit mode shows a delete bar that is
 * added under the list in code. delete gathers the collect_id of every checked row, and once the
 * server confirms, onSuccess reloads the list through refresh.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belveren.component.base.BaseListActivity;
import com.belveren.component.R;
import com.belveren.component.paging.GoodsCollectionAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.GoodsCollectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品收藏: collected goods; in edit mode a tap checks a row and the checked ones can be removed,
 * otherwise a tap opens the goods.
 */
public class GoodsCollectActivity extends BaseListActivity<MinePresenter, GoodsCollectBean> implements MinePresenter.SuccessView {

    private GoodsCollectionAdapter mCollectAdapter;
    private TextView mTvEdit;
    private TextView mTvDelete;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // The adapter is created only here and kept in a field, because the click handler,
        // onNonuseClick and delete all need it later.
        mCollectAdapter = new GoodsCollectionAdapter();
        mCollectAdapter.setOnItemClickListener((view, item, position) -> {
            if (mCollectAdapter.getState() == GoodsCollectionAdapter.STATE_EDIT) {
                // A tap changes only the bean's flag and redraws only this row; the checked rows
                // are not counted until delete runs.
                item.isCheck = !item.isCheck;
                mCollectAdapter.notifyItemChanged(position);
            } else {
                RouterUtils.openGoodsDetail(item.goods_id, 1);
            }
        });
        return mCollectAdapter;
    }

    @Override
    protected String getPageTitle() {
        return "商品收藏";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
        // tv_nonuse is read right after initNonUse prepares it, and it serves as the edit toggle
        // whose taps arrive in onNonuseClick.
        initNonUse();
        mTvEdit = findViewById(R.id.tv_nonuse);
        mTvEdit.setText("编辑");
        mTvDelete = new TextView(this);
        mTvDelete.setText("删除");
        mTvDelete.setGravity(Gravity.CENTER);
        // The padding is in pixels, not dp: 30 above and 30 below the text.
        mTvDelete.setPadding(0, 30, 0, 30);
        // The bar stays hidden until edit mode starts.
        mTvDelete.setVisibility(View.GONE);
        mTvDelete.setOnClickListener(v -> delete());
        // The list takes the height the bottom bar leaves.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) refreshLayout.getLayoutParams();
        // A height of 0 with a weight of 1 is how LinearLayout shares out the space that is left
        // over; while the bar is GONE, the list fills all of it.
        lp.height = 0;
        lp.weight = 1;
        ((LinearLayout) findViewById(R.id.ll_activity)).addView(mTvDelete);
    }

    @Override
    public void onPageLoad(int page) {
        // getGoodsCollect takes its page number from the presenter's mPage, not from this
        // parameter.
        super.onPageLoad(page);
        presenter.getGoodsCollect();
    }

    @Override
    protected void onNonuseClick() {
        // edit is true when leaving normal mode: from NOR a tap enters EDIT and shows "完成" and the
        // bar, and from EDIT the next tap returns to NOR.
        boolean edit = mCollectAdapter.getState() != GoodsCollectionAdapter.STATE_EDIT;
        mCollectAdapter.setState(edit ? GoodsCollectionAdapter.STATE_EDIT : GoodsCollectionAdapter.STATE_NOR);
        mTvEdit.setText(edit ? "完成" : "编辑");
        mTvDelete.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    private void delete() {
        List<String> ids = new ArrayList<>();
        for (GoodsCollectBean bean : mCollectAdapter.getData()) {
            if (bean.isCheck) {
                ids.add(bean.collect_id);
            }
        }
        // When nothing is checked, no request is sent and the list stays as it is.
        if (!ids.isEmpty()) {
            presenter.delGoodsCollect(ids.toArray(new String[0]));
        }
    }

    @Override
    public void onSuccess() {
        // Called after delGoodsCollect succeeds, so the list is fetched again without the removed
        // rows.
        refresh();
    }
}
