/*
 * Fragment that shows the category list returned for one id in a vertical list. The id travels as
 * a string argument from getInstance to onAttach. initViews then wires a ClassRightAdapter2 with a
 * divider and asks the ClassifyPresenter for that id. The presenter's setData callback switches
 * between the list and an empty image. The views come from ClassificationFragment2_ViewBinding.
 */
package com.belveren.component.biz.category;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.component.paging.ClassRightAdapter2;
import com.belveren.module_base.bean.CategoryBean2;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;

public class ClassificationFragment2 extends BasePresenterFragment<MvpContract.ClassifyPresenter> implements MvpContract.ClassifyView {
    private static final String ID_KEY = "ID_KEY";
    RecyclerView mRecyclerView;
    ImageView mIvEmpty;
    private String mId;
    private ClassRightAdapter2 mClassRightAdapter;

    public static ClassificationFragment2 getInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(ID_KEY, id);
        ClassificationFragment2 fragment = new ClassificationFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString falls back to "" when the key is absent or holds null, so
            // getInstance(null) leaves mId as an empty string.
            mId = bundle.getString(ID_KEY, "");
        }
    }

    @Override
    protected MvpContract.ClassifyPresenter createPresenter() {
        return new MvpContract.ClassifyPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Relies on mRecyclerView and mIvEmpty already being bound when initViews runs.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(me));
        mClassRightAdapter = new ClassRightAdapter2();

        DividerItemDecoration decoration = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        Drawable drawable = ResUtil.getDrawable(R.drawable.shape_class_right_item_decoration);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mClassRightAdapter);
        // The request goes out only after the adapter is created and attached, so setData finds
        // mClassRightAdapter ready.
        presenter.category(mId);
    }

    @Override
    public void setData(CategoryBean2 bean) {
        // An empty cate_list hides the list and shows the empty image. A non-empty one reverses
        // the visibility and hands the list to the adapter. A later empty result therefore hides
        // any earlier rows rather than clearing them.
        if (bean.getCate_list().size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mIvEmpty.setVisibility(View.VISIBLE);
        } else {
            mIvEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mClassRightAdapter.setData(bean.getCate_list());
        }
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain the recyclerView and empty ids that the binding looks
        // up.
        return R.layout.fragment_class_right;
    }


    @Override
    public void getShareInfoSuccess(InvitationBean bean) {

    }

    @Override
    protected void loadData() {

    }
}
