/*
 * Shows the after-sale handling steps of one order on a screen with a red toolbar. The order
 * arrives as JSON in the "data" intent extra, Gson parses it, and only its order id goes to the
 * presenter. The presenter answers through onSuccess, which builds an adapter from the returned
 * steps and sets it on the recycler view that the view binding class fills in.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.adapter.AfterSaleProcessInformationAdapter;
import com.belveren.component.base.BaseActivity;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.bean.AfterSaleApplyProcessBean;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.google.gson.Gson;

import java.util.List;

import butterknife.BindView;

public class AfterSaleProcessInformationActivity extends BasePresenterActivity implements MvpContract.AfterSaleApplyProcessView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OrderDetailBean mOrderDetailBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_process_information;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.themeColor));
        setFitSystem(true);
        setToolbarColor(BaseActivity.ToolbarType.RED);
        setToolbar("售后处理信息");

        String json = getIntent().getStringExtra("data");
        mOrderDetailBean = new Gson().fromJson(json, OrderDetailBean.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(me));
        // The layout manager is set before the request starts, so onSuccess only has to attach an
        // adapter.
        presenter.getApplyProcess(mOrderDetailBean.getOrder_id());
    }

    @Override
    public void onSuccess(List<AfterSaleApplyProcessBean> datas) {
        // Each result builds a new adapter instead of updating an existing one.
        AfterSaleProcessInformationAdapter adapter= new AfterSaleProcessInformationAdapter(me,datas);
        recyclerView.setAdapter(adapter);
    }
}
