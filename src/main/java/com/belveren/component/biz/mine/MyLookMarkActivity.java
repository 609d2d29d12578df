/*
 * Holds the footprints in a MyLookMarkAdapter whose rows are date groups, each with its own goods
 * list. The toolbar's spare text button switches STATE_EDIT on and off, shows or hides the delete
 * button and relabels itself. Two listeners keep each group's check flag and its goods' flags in
 * step. delete collects the goods_id of every checked goods across all groups, and once the server
 * confirms, onSuccess loads the list again.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.paging.MyLookMarkAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.LookMarkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的看点 (footprints): goods grouped by date. In edit mode a tap checks a goods item (the date
 * checks its whole group) and the checked ones can be deleted; otherwise a tap opens the goods.
 */
public class MyLookMarkActivity extends BasePresenterActivity<MinePresenter>
        implements MinePresenter.DataView<List<LookMarkBean>>, MinePresenter.SuccessView {

    private MyLookMarkAdapter mAdapter;
    private TextView mTvEdit;
    private View mTvDelete;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_look_mark;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("我的看点");
        initNonUse();
        mTvEdit = findViewById(R.id.tv_nonuse);
        mTvEdit.setText("编辑");
        mTvDelete = findViewById(R.id.tv_look_mark_delete);
        mTvDelete.setOnClickListener(v -> delete());
        RecyclerView recyclerView = findViewById(R.id.rv_look_mark);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyLookMarkAdapter();
        // The date row acts only in edit mode; in normal mode a tap on it does nothing.
        mAdapter.setOnItemDateClickListener(position -> {
            if (mAdapter.getState() == MyLookMarkAdapter.STATE_EDIT) {
                LookMarkBean bean = mAdapter.getData().get(position);
                bean.isCheck = !bean.isCheck;
                // The group's new flag is copied to every goods in it, so checking a date selects
                // all of its goods and unchecking it clears them all.
                for (LookMarkBean.LookGoods goods : bean.goods) {
                    goods.isCheck = bean.isCheck;
                }
                // One notify for the group's row is enough, because the goods are drawn inside
                // that row.
                mAdapter.notifyItemChanged(position);
            }
        });
        mAdapter.setOnItemGoodsItemClickListener((position, index) -> {
            LookMarkBean bean = mAdapter.getData().get(position);
            LookMarkBean.LookGoods goods = bean.goods.get(index);
            if (mAdapter.getState() == MyLookMarkAdapter.STATE_EDIT) {
                goods.isCheck = !goods.isCheck;
                // The group counts as checked only when every goods is; for example, with 3 goods
                // of which 2 are checked, all ends false, and an empty goods list gives true.
                boolean all = true;
                for (LookMarkBean.LookGoods g : bean.goods) {
                    all &= g.isCheck;
                }
                bean.isCheck = all;
                mAdapter.notifyItemChanged(position);
            } else {
                RouterUtils.openGoodsDetail(goods.goods_id, 1);
            }
        });
        // The adapter is attached only after both listeners are set, and the first load starts
        // after that.
        recyclerView.setAdapter(mAdapter);
        presenter.getLookMark();
    }

    @Override
    protected void onNonuseClick() {
        boolean edit = mAdapter.getState() != MyLookMarkAdapter.STATE_EDIT;
        mAdapter.setState(edit ? MyLookMarkAdapter.STATE_EDIT : MyLookMarkAdapter.STATE_NOR);
        mTvEdit.setText(edit ? "完成" : "编辑");
        mTvDelete.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    private void delete() {
        List<String> ids = new ArrayList<>();
        for (LookMarkBean bean : mAdapter.getData()) {
            for (LookMarkBean.LookGoods goods : bean.goods) {
                if (goods.isCheck) {
                    // The ids come from the goods, not from the groups; a checked date counts only
                    // through the goods it checked.
                    ids.add(goods.goods_id);
                }
            }
        }
        // When nothing is checked, no request is sent.
        if (!ids.isEmpty()) {
            presenter.delLookMark(ids.toArray(new String[0]));
        }
    }

    @Override
    public void setData(List<LookMarkBean> data) {
        if (data != null) {
            mAdapter.setData(data);
        }
    }

    @Override
    public void onSuccess() {
        // After a deletion the whole list is fetched again, and setData replaces the rows, which
        // also drops the old check flags.
        presenter.getLookMark();
    }
}
