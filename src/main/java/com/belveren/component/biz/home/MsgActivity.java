/*
 * Shows a titled message list that uses a MessageAdapter for its rows and asks the presenter for
 * messages on each page load. The base list's empty state is set to the message page type.
 */
package com.belveren.component.biz.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belveren.component.R;
import com.belveren.component.base.BaseListActivity;
import com.belveren.component.paging.MessageAdapter;
import com.belveren.module_base.bean.MessageBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;

public class MsgActivity
    extends BaseListActivity<MvpContract.MsgPresenter, MessageBean>
    implements MvpContract.MsgView {

  private MessageAdapter mAdapter;

  /**
   * Starts the screen with a bare intent; the activity reads no extras.
   */
  public static void start(Context context){
    context.startActivity(new Intent(context, MsgActivity.class));
  }

  @Override protected MvpContract.MsgPresenter createPresenter() {
    return new MvpContract.MsgPresenter();
  }

  @Override protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    View llActivity = findViewById(R.id.ll_activity);
    llActivity.setFitsSystemWindows(true);
    setStateEmpty(Config.PAGE_TYPE.MESSAGE);
  }

  @Override protected RecyclerView.Adapter getPageAdapter() {
    mAdapter = new MessageAdapter();
    return mAdapter;
  }

  /**
   * The base handling runs first. getMessageList is given no page number, so every page load makes
   * the same request.
   */
  @Override public void onPageLoad(int page) {
    super.onPageLoad(page);
    presenter.getMessageList();
  }

  @Override protected String getPageTitle() {
    return "消息";
  }
}
