/*
 * Shows one of the two fan lists in a plain RecyclerView; the "pos" argument set in getInstance
 * fixes which one. Data arrives only by the event bus: each "fans_data" event that carries a
 * MyFansBean replaces the adapter's contents with the direct list for pos 0 and with the indirect
 * list otherwise.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.base.BaseFragment;
import com.belveren.component.paging.MyFansListAdapter;
import com.belveren.module_base.bean.MyFansBean;
import com.belveren.module_base.eventbus.MessageEvent;

/**
 * One page of FansActivity: the direct (pos 0) or indirect (pos 1) fans of the MyFansBean that
 * FansActivity posts as "fans_data".
 */
public class FansListFragment extends BaseFragment {

    private int mPos;
    private MyFansListAdapter mAdapter;

    /**
     * The position is stored in the arguments rather than in a constructor parameter, so it
     * survives when the system recreates the fragment.
     */
    public static FansListFragment getInstance(int pos) {
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        FansListFragment fragment = new FansListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without arguments the page falls back to 0, the direct list; any other value, such as 1
        // or 2, shows the indirect list.
        mPos = getArguments() == null ? 0 : getArguments().getInt("pos");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(me));
        mAdapter = new MyFansListAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // The instanceof test also rules out a null payload, so the cast below cannot meet an
        // unexpected type.
        if (event.equals("fans_data") && event.getData() instanceof MyFansBean) {
            MyFansBean bean = (MyFansBean) event.getData();
            mAdapter.setData(mPos == 0 ? bean.direct : bean.indirect);
        }
    }
}
