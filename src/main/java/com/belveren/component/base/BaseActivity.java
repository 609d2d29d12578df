/*
 * Base class for the component screens. onCreate puts the subclass layout inside the shared
 * activity_base frame, wires the toolbar buttons, binds views, registers on the event bus and then
 * calls initViews. The dialog in mPostLoading is created on first use and reused. onDestroy undoes
 * each onCreate step: it dismisses the dialog, unregisters, leaves the AppManager stack and
 * unbinds.
 */
package com.belveren.component.base;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.utils.AppManager;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类: the screen's layout goes into ll_activity under the common toolbar, views are bound
 * through the checked-in *_ViewBinding classes, the page is on the event bus and in AppManager's
 * stack.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpContract.CommonView {

    /**
     * RED is the only value; setToolbarColor does nothing for anything else.
     */
    public enum ToolbarType {
        RED
    }

    /**
     * Points to this instance, for use as a Context inside anonymous classes and lambdas.
     */
    protected BaseActivity me;
    private Unbinder mUnbinder;
    private Dialog mPostLoading;

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me = this;
        // Added to the AppManager stack first; onDestroy removes it.
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_base);
        LinearLayout root = findViewById(R.id.ll_activity);
        // With attachToRoot true, the subclass layout becomes a child of ll_activity below the
        // toolbar.
        getLayoutInflater().inflate(getLayoutId(), root, true);
        // These listeners are set here once, so subclasses change the behavior by overriding
        // onBackClick and onNonuseClick, not by setting new listeners.
        findViewById(R.id.toolbar_btn_back).setOnClickListener(v -> onBackClick());
        findViewById(R.id.tv_nonuse).setOnClickListener(v -> onNonuseClick());
        // Bound after the subclass layout is inflated, so its views exist when the binding looks
        // them up.
        mUnbinder = ButterKnife.bind(this);
        // Registered before initViews, so a sticky event the page needs (e.g. "categoty_list") has
        // already arrived when initViews runs.
        EventUtil.register(this);
        initViews(savedInstanceState);
    }

    /**
     * Shows the toolbar again even after hideToolbar.
     */
    public void setToolbar(String title) {
        findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
    }

    public void hideToolbar() {
        findViewById(R.id.toolbar).setVisibility(View.GONE);
    }

    /**
     * Colors the toolbar and the status bar red and turns the title and the back icon white.
     */
    public void setToolbarColor(ToolbarType type) {
        if (type == ToolbarType.RED) {
            int red = ContextCompat.getColor(this, R.color.color_eb4113);
            findViewById(R.id.toolbar).setBackgroundColor(red);
            ((TextView) findViewById(R.id.toolbar_title)).setTextColor(Color.WHITE);
            ((ImageView) findViewById(R.id.toolbar_iv_back)).setColorFilter(Color.WHITE);
            StatusBarUtil.setStatusBarColor(this, red);
        }
    }

    /**
     * 适配状态栏: the page content starts below the status bar.
     */
    public void setFitSystem(boolean fitSystem) {
        View root = findViewById(R.id.ll_activity);
        root.setFitsSystemWindows(fitSystem);
        // Asks the views to receive the window insets again so the new flag takes effect at once;
        // requestApplyInsets needs API 20.
        root.requestApplyInsets();
    }

    /**
     * The toolbar's back button.
     */
    protected void onBackClick() {
        finish();
    }

    /**
     * Shows the toolbar's right-hand "不使用" button (tv_nonuse), whose tap calls onNonuseClick.
     */
    protected void initNonUse() {
        TextView tvNonuse = findViewById(R.id.tv_nonuse);
        tvNonuse.setText("不使用");
        tvNonuse.setVisibility(View.VISIBLE);
    }

    protected void onNonuseClick() {
    }

    /**
     * Shows the dialog with its default text.
     */
    public void showPostLoading() {
        onShowPostLoading(null);
    }

    public void hidePostLoading() {
        onHidePostLoading();
    }

    @Override
    public void onShowPostLoading(String msg) {
        // Returns early so that no dialog is shown over an Activity that is finishing.
        if (isFinishing()) {
            return;
        }
        if (mPostLoading == null) {
            mPostLoading = new Dialog(this, R.style.BaseDialog);
            mPostLoading.setContentView(R.layout.dialog_post_loading);
            // The dialog cannot be cancelled by the user, so it closes only through
            // onHidePostLoading, which onDestroy also calls.
            mPostLoading.setCancelable(false);
        }
        TextView tvMsg = mPostLoading.findViewById(R.id.tv_loading_msg);
        // A null or empty msg shows "加载中...".
        tvMsg.setText(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        mPostLoading.show();
    }

    @Override
    public void onHidePostLoading() {
        if (mPostLoading != null && mPostLoading.isShowing()) {
            mPostLoading.dismiss();
        }
    }

    /**
     * Every named event posted through EventUtil; subclasses override and match with equals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    /**
     * Receives sticky events, including ones posted before registration; the base implementation
     * ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageStickyEvent(MessageEvent event) {
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the Activity is destroyed, so its window does not outlive
        // the Activity.
        onHidePostLoading();
        EventUtil.unregister(this);
        AppManager.getAppManager().removeActivity(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
