/*
 * Lets the user pick one code from a paged list and returns it to the caller as the "data" extra
 * with RESULT_OK. Tapping an item unchecks every loaded item, checks the tapped one, stores it in
 * mBean and redraws the list. The enter button returns mBean, or shows a toast if nothing has been
 * picked. The non-use path also returns RESULT_OK, but with an empty bean, so callers must tell
 * the two apart by the bean's contents.
 */
package com.belveren.component.biz.rights;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.base.BaseListActivity;
import com.belveren.component.paging.MyChunCode1Adapter;
import com.belveren.module_base.bean.MyChunCodeBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.hjq.toast.ToastUtils;

/**
 * Function: 选择纯码
 */
public class SelectCmActivity extends BaseListActivity<MvpContract.MyChunCodeListPresenter, MyChunCodeBean>
        implements MvpContract.MyChunCodeListView {

    private MyChunCode1Adapter mMyChunCode1Adapter;
    /**
     * Null until the first tap. After that it holds the most recently tapped item.
     */
    private MyChunCodeBean mBean;

    @Override
    protected MvpContract.MyChunCodeListPresenter createPresenter() {
        return new MvpContract.MyChunCodeListPresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        mMyChunCode1Adapter = new MyChunCode1Adapter();
        mMyChunCode1Adapter.setOnItemClickListener((view, bean, position) -> {
            // Clearing every item first keeps at most one item checked.
            for (MyChunCodeBean b : mMyChunCode1Adapter.getData()) {
                b.isChecked = false;
            }
            bean.isChecked = true;
            mBean = bean;
            // A full refresh is used because the position of the previously checked item is not
            // tracked.
            mMyChunCode1Adapter.notifyDataSetChanged();
        });
        return mMyChunCode1Adapter;
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // The arguments 1 and 2 are fixed, so the page number reaches only the base class.
        presenter.getList(1, 2);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
        initNonUse();
    }

    @Override
    protected int getBaseLayout() {
        return R.layout.activity_select_cm;
    }

    @Override
    protected String getPageTitle() {
        return "选择纯码";
    }


    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    @Override
    public void meageSuccess() {

    }

    @OnClick(R.id.btn_enter)
    public void onClick(View v) {
        // Only btn_enter is bound to this method, and it is the only id acted on.
        if (R.id.btn_enter == v.getId()) {
            if (mBean == null) {
                ToastUtils.show("请选择纯码");
                return;
            }
            Intent intent = new Intent();
            // putExtra accepts the bean only as a Serializable or Parcelable, so MyChunCodeBean
            // must be one of these.
            intent.putExtra("data", mBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    @Override
    protected void onNonuseClick() {
        Intent intent = new Intent();
        // A freshly constructed bean stands for choosing no code.
        intent.putExtra("data", new MyChunCodeBean());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setBackgroundColor(ResUtil.getColor(R.color.bg_color));
        recyclerView.setLayoutManager(new LinearLayoutManager(me));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        Drawable drawable = ResUtil.getDrawable(R.drawable.shape_jingxuan_item_decoration);
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(itemDecoration);
    }
}
