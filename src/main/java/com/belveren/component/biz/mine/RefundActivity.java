/*
 * Lists the orders the presenter returns for type 8 and supports two row actions. Delete sits
 * behind a confirmation dialog, and a refund request is offered only for orders whose shipping
 * status is 0. The other OrderListAdapter callbacks are empty, so those buttons do nothing on this
 * screen. After a presenter action succeeds, onSuccess only posts up_order; the reload then
 * depends on onMessageEvent matching that event and calling refresh.
 */
package com.belveren.component.biz.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.base.BaseListActivity;
import com.belveren.component.paging.OrderListAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.OrderListBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.google.gson.Gson;

public class RefundActivity extends BaseListActivity<MvpContract.RefundPresenter, OrderListBean>
        implements OrderListAdapter.OnItemClickListener, MvpContract.RefreshView {

    /**
     * Plain launcher with no extras; the page needs none because the order type is fixed.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RefundActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected MvpContract.RefundPresenter createPresenter() {
        return new MvpContract.RefundPresenter();
    }

    @Override
    protected int getLayoutId() {
        // Reuses the search-result layout for this list.
        return R.layout.activity_search_result;
    }

    @Override
    protected String getPageTitle() {
        return "\u9000\u6b3e";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);

        // Uses the order empty state, the same one OrderListFragment uses.
        setStateEmpty(Config.PAGE_TYPE.ORDER);
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // 8 is the order type sent for this refund list. The page is not forwarded.
        presenter.getList(8);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);

    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        OrderListAdapter adapter = new OrderListAdapter(this);
        // A tap on the row body opens the order detail, exactly as in OrderListFragment.
        adapter.setOnItemClickListener((view, bean, position) -> RouterUtils.openOrderDetail(bean.getOrder_id()));
        return adapter;
    }

    @Override
    public void remind(OrderListBean bean) {

    }

    @Override
    public void pay(OrderListBean bean) {

    }

    @Override
    public void delete(OrderListBean bean) {
        if (bean == null) {
            return;
        }
        // Only tv_enter deletes; the captured bean makes sure the tapped order is the one removed.
        DialogClass.showDialogTip(me, "\u63d0\u793a", "\u662f\u5426\u5220\u9664\u8ba2\u5355\uff1f", "\u53d6\u6d88", "\u786e\u5b9a", v -> {
            switch (v.getId()) {
                case R.id.tv_cancel:

                    break;
                case R.id.tv_enter:
                    presenter.delOrder(bean.getOrder_id());
                    break;
            }
        });
    }

    @Override
    public void cancel(OrderListBean bean) {

    }

    @Override
    public void refund(OrderListBean bean) {
        if (bean == null) {
            return;
        }
        // Orders with any other shipping status are ignored here with no message to the user.
        if (bean.getShipping_status() == 0) {
            RouterUtils.openRefundApply(new Gson().toJson(bean));
        }
    }

    @Override
    public void rePay(OrderListBean bean) {

    }

    @Override
    public void logistics(OrderListBean bean) {

    }

    @Override
    public void confirm(OrderListBean bean) {

    }

    @Override
    public void evaluate(OrderListBean bean) {

    }

    @Override
    public void onSuccess() {
        // Does not call refresh itself; the event is the only signal for this list and other
        // screens.
        EventUtil.post("up_order");
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // Lets the base class handle the event before checking for up_order.
        super.onMessageEvent(event);
        if (event.equals("up_order")) {
            refresh();
        }
    }

    @Override
    public void editAddress(OrderListBean bean) {

    }
}
