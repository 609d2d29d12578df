/*
 * Opens a goods-category screen: it titles the toolbar with the goodsTypeName extra and shows a
 * GoodsTypeFragment in R.id.container, handing it the goodsTypeId extra as the fragment's
 * goodsTypeId argument.
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.biz.home.GoodsTypeFragment;

public class GoodsTypeActivity extends BasePresenterActivity {
    @Override
    protected void initViews(Bundle savedInstanceState) {
        String goodsTypeName = getIntent().getStringExtra("goodsTypeName");
        // Defaults to -1 when the intent has no goodsTypeId extra, and that -1 is passed to the
        // fragment unchanged.
        int goodsTypeId = getIntent().getIntExtra("goodsTypeId", -1);
        setToolbar(goodsTypeName);
        setFitSystem(true);

        FragmentManager childFragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = childFragmentManager.beginTransaction();
        // The fragment and its arguments are built before the container check, so after recreation
        // they are created and then dropped without being added.
        Fragment fragment = GoodsTypeFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsTypeId", goodsTypeId);
        fragment.setArguments(bundle);
        // The fragment is added only when the container holds none. After
        // recreation a restored fragment may already sit in the container.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            ft.add(R.id.container, fragment);
            ft.commit();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_type;
    }
}
