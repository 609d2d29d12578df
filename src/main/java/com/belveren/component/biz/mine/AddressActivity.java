/*
 * Shows a searchable, paged list of addresses on top of BaseListActivity, and every page load asks
 * the presenter for the list filtered by the current keyword. initViews inserts a search bar and
 * an add bar around the list. When the caller sets the intent flag isNeedSelected, tapping an
 * address returns it as the result and closes the screen. Edit opens the router editor, while
 * delete and set-default go to the presenter. freshView, called after a presenter change, posts
 * "up_address_order" and reloads the list, as does an "up_address" event.
 */
package com.belveren.component.biz.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belveren.component.R;
import com.belveren.component.base.BaseListActivity;
import com.belveren.component.paging.AddressListAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;

/**
 * des:地址列表
 */
public class AddressActivity extends BaseListActivity<MvpContract.AddressPresenter, AddressBean> implements MvpContract.AddressView, AddressListAdapter.OnItemClickListener {

    /**
     * Keyword sent with every page request; it stays null until a search or an add click sets it.
     */
    private String mKeyword;
    /**
     * Read once from the intent, defaulting to false, so the list is only a picker when the caller
     * asks for it.
     */
    private boolean isNeedSelected;
    private AddressListAdapter addressListAdapter;

    @Override
    public void onPageLoad(int pageNum) {
        super.onPageLoad(pageNum);
        // The keyword is the only filter passed here; pageNum is handed only to the base class, so
        // every page after refresh() reuses the same keyword.
        presenter.getList(mKeyword);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // Kept in a field so initViews can attach the selection listener to this same adapter
        // instance.
        addressListAdapter = new AddressListAdapter(this);
        return addressListAdapter;
    }

    @Override
    protected MvpContract.AddressPresenter createPresenter() {
        return new MvpContract.AddressPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setStateEmpty(Config.PAGE_TYPE.ADDRESS);
        isNeedSelected = getIntent().getBooleanExtra("isNeedSelected", false);
        //设置全屏背景,避免分割线透露底色
        recyclerView.removeItemDecorationAt(0);
        recyclerView.setBackgroundColor(ResUtil.getColor(R.color.bg_color));
        //适配状态栏
        setFitSystem(true);
        LinearLayout mLLRoot = findViewById(R.id.ll_activity);
        mLLRoot.setFitsSystemWindows(true);

        //创建搜索栏和底部添加
        View searchLayout = getLayoutInflater().inflate(R.layout.layout_search_address, null);
        View addLayout = getLayoutInflater().inflate(R.layout.layout_add_address, null);
        //这里的位置按照xml的位置定义的
        mLLRoot.addView(searchLayout, 1);
        mLLRoot.addView(addLayout, 3);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) refreshLayout.getLayoutParams();////获取这个控件的LayoutParams
        // Zero height with weight 1 lets the list take whatever vertical space the search bar and
        // add bar leave.
        layoutParams.weight = 1;
        layoutParams.height = 0;
        refreshLayout.setLayoutParams(layoutParams);//重新设置LayoutParams
        EditText mEdInput = searchLayout.findViewById(R.id.et_search);
        // Clearing the box and the keyword first means the refresh that follows an edit lists all
        // addresses instead of the old search result.
        addLayout.findViewById(R.id.tv_add).setOnClickListener(v -> {
            mEdInput.setText("");
            mKeyword = "";
            // Passes null where onEdit passes an existing address id.
            RouterUtils.openAddressEdit(null);
        });
        //设置输入框软键盘搜索监听
        mEdInput.setOnEditorActionListener((v, actionId, event) -> {
            // The search action always searches; the unspecified action needs a key event.
            // Returning false lets the keyboard keep its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                // The keyword changes only on a search action, so typing alone does not filter the
                // list.
                mKeyword = mEdInput.getText().toString();
                refresh();
            }
            return false;
        });
        // Without the flag, item taps are not handled here; with it, the list works as an address
        // picker.
        if (isNeedSelected) {
            addressListAdapter.setOnItemClickListener((v, item, position) -> {
                Log.e("aaa", "address click");
                // The chosen address goes back to the caller under the extra "newAddress" with
                // RESULT_OK.
                setResult(RESULT_OK, new Intent().putExtra("newAddress", item));
                Log.e("aaa", toString());
                finish();
            });
        }

    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Reloads with the current keyword, so an active search survives the refresh.
        if (event.equals("up_address")) {
            refresh();
        }
    }

    @Override
    public void onEdit(AddressBean addressBean) {
        RouterUtils.openAddressEdit(addressBean.getAddress_id());
    }

    @Override
    public void onDelete(AddressBean addressBean) {
        presenter.delAddress(addressBean.getAddress_id());
    }

    @Override
    public void onDefault(AddressBean addressBean) {
        presenter.setDefault(addressBean.getAddress_id());
    }

    @Override
    public void freshView() {
        // Posts the order-side event before reloading, so listeners that show an order's address
        // are told of the change as well.
        EventUtil.post("up_address_order");
        refresh();
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected String getPageTitle() {
        return "收货地址";
    }

}
