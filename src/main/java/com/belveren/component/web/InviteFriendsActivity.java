/*
 * Invite-friends screen: a plain WebView shows the invite page while the presenter supplies the
 * share data. initViews configures the WebView and requests the share info. setInviteFriendsEntry
 * then loads the page URL, copies the fields into mShareInfoBean and builds the poster dialog. A
 * share dialog opened from onNonuseClick or onViewClicked can open that poster dialog. From the
 * poster dialog the image is saved to the gallery on a background thread, and a toast appears when
 * the save event arrives.
 */
package com.belveren.component.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.R2;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.bean.InviteFriendsBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ImageUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.toast.ToastUtils;

import butterknife.BindView;
import me.shaohui.bottomdialog.BottomDialog;

public class InviteFriendsActivity extends BasePresenterActivity implements MvpContract.InviteFriendsBeanEntry {

    @BindView(R2.id.webView)
    WebView mWebView;
    TextView ivShare;
    @BindView(R2.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R2.id.progressBar)
    ProgressBar mProgressBar;
    /**
     * Non-null from the start and replaced with the presenter's bean in setInviteFriendsEntry.
     */
    InviteFriendsBean mInviteFriendsBean = new InviteFriendsBean();
    @BindView(R2.id.tv_nonuse)
    TextView tv_nonuse;
    /**
     * Built in setInviteFriendsEntry and null until the presenter answers.
     */
    ShareInfoBean mShareInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title stays empty until the page reports one through onReceivedTitle.
        setToolbar("");
        setFitSystem(true);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setBuiltInZoomControls(false);  //隐藏原生的缩放控件
        settings.setGeolocationEnabled(false);//关闭地理定位
        settings.setDomStorageEnabled(true);//设置本地调用本地存储
        // 8 * 1024 * 1024 bytes sets an 8 MB limit.
        settings.setAppCacheMaxSize(8 * 1024 * 1024L);//设置连接缓存的最大值
        settings.setAllowFileAccess(true);// 设置允许访问文件数据
        settings.setAppCacheEnabled(true);//设置是否支持H5的缓存功能
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        // The answer arrives through setInviteFriendsEntry, which loads the page, so the WebView
        // stays empty until then.
        presenter.getInviteFriendsShareInfo();
    }

    private class MyWebViewClient extends WebViewClient {
        //页面开始加载时调用
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // These two interface names are removed from the page's JavaScript reach each time a
            // page starts loading.
            view.removeJavascriptInterface("accessibility");
            view.removeJavascriptInterface("accessibilityTraversal");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("TAG", "isFinish");
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            request.isForMainFrame();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so a page with a bad certificate is never
            // shown.
            handler.cancel();
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each link loads in this same WebView, and returning true tells WebView the app has
            // handled it; the request-based overload below does the same on newer platforms.
            view.loadUrl(url);
            return true;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            }
        }

    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            Log.d("TAG", "newProgress" + newProgress);
            // Once progress reaches 99 or 100, the share view becomes visible; nothing here hides
            // it again.
            if (newProgress >= 99) {
                ivShare.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles are ignored, so the toolbar keeps its last text.
            if (!TextUtils.isEmpty(title))
                setToolbar(title);
        }
    }

    /**
     * The poster dialog is built in advance and kept in mBottomDialog for share to show later.
     */
    private void createPosterDialog(ShareInfoBean shareInfo, String img) {
        mBottomDialog = DialogClass.inviteFriendsSharePoster(this, shareInfo, img, new IChangeDialogListener() {
            @Override
            public void changeDialog() {
                // Nothing is saved without a share thumbnail, although the image actually saved is
                // img, the poster image.
                if (mShareInfoBean.img == null)
                    return;
                //保存图片
                if (Build.VERSION.SDK_INT < 23) {
                    new Thread() {
                        @Override
                        public void run() {
                            // Saving runs off the main thread.
                            ImageUtils.saveImageToGallery(InviteFriendsActivity.this, img, "poster");
                        }
                    }.start();
                    return;
                }
                PermissUtils.requestStorage(() -> new Thread() {
                    @Override
                    public void run() {
                        ImageUtils.saveImageToGallery(InviteFriendsActivity.this, img, "poster");
                    }
                }.start());

            }
        });
    }

    private BottomDialog mBottomDialog;

    void share(InviteFriendsBean bean) {
        // The share dialog uses mShareInfoBean rather than the bean passed in, and its callback
        // opens the poster dialog if one exists.
        DialogClass.inviteFriendsShare(me, mShareInfoBean, new IChangeDialogListener() {
            @Override
            public void changeDialog() {
                // mBottomDialog stays null until setInviteFriendsEntry has run.
                if (mBottomDialog != null)
                    mBottomDialog.show();
            }
        });

    }

    public void onViewClicked() {
        if (mInviteFriendsBean != null) {
            share(mInviteFriendsBean);
        }
    }

    @Override
    public void setInviteFriendsEntry(InviteFriendsBean inviteFriendsBean) {
        // The flag is appended with '&', which assumes the presenter's URL already has a query
        // part.
        mWebView.loadUrl(inviteFriendsBean.getUrl() + "&isapp=app");
        mInviteFriendsBean = inviteFriendsBean;
        // A fresh bean on each call, so a repeated answer replaces every share field and rebuilds
        // the poster dialog.
        mShareInfoBean = new ShareInfoBean();
        mShareInfoBean.appid = inviteFriendsBean.getAppid();
        mShareInfoBean.url = inviteFriendsBean.getUrl();
        mShareInfoBean.title = inviteFriendsBean.getTitle();
        mShareInfoBean.share_text = inviteFriendsBean.getShare_text();
        // share_thumb becomes the share image, while getImg, the poster image, is passed to the
        // dialog separately.
        mShareInfoBean.img = inviteFriendsBean.getShare_thumb();
        //生成海报弹窗
        createPosterDialog(mShareInfoBean, inviteFriendsBean.getImg());
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Beyond the base class, only the gallery-save success event is handled here.
        if (event.equals("save_poster_to_gallery_success")) {
            ToastUtils.show("保存海报成功！");
            return;
        }
    }

    /**
     * Callback the DialogClass dialogs invoke; here it either opens the poster dialog or saves the
     * poster.
     */
    public interface IChangeDialogListener {
        void changeDialog();
    }

    @Override
    protected void onNonuseClick() {
        super.onNonuseClick();
        if (mInviteFriendsBean != null)
            share(mInviteFriendsBean);
    }
}
