/*
 * Base fragment. onCreateView inflates the subclass layout, lets wrapContent wrap it and binds
 * views on the result. onViewCreated then registers on the event bus and calls initViews.
 * onDestroyView reverses both steps, so a fragment whose view is rebuilt, as in a pager, registers
 * and binds once per view.
 */
package com.belveren.component.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类: inflates getLayoutId, binds the checked-in *_ViewBinding, is on the event bus
 * while its view exists and calls initViews once the view is there.
 */
public abstract class BaseFragment extends Fragment {

    protected AppCompatActivity me;
    private View mRootView;
    private Unbinder mUnbinder;

    protected abstract int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initViews(Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException.
        me = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View content = inflater.inflate(getLayoutId(inflater, container, savedInstanceState), container, false);
        mRootView = wrapContent(inflater, content);
        // Binds on the wrapped root, so views from the subclass layout are found inside the
        // wrapper.
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    /**
     * Lets a base class put the inflated layout into a container of its own.
     */
    View wrapContent(LayoutInflater inflater, View content) {
        return content;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventUtil.register(this);
        initViews(savedInstanceState);
    }

    protected <V extends View> V findViewById(int id) {
        // Works only while a view exists: before the first onCreateView mRootView is null and this
        // throws NullPointerException.
        return mRootView.findViewById(id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    public void onDestroyView() {
        EventUtil.unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Set to null so that a later onDestroyView skips unbind.
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
