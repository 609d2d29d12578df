/*
 * Connects InviteFriendsActivity's views to its fields. The constructor looks up each id under the
 * given root, type-checks it into the matching activity field, and routes clicks on iv_share to
 * onViewClicked(). unbind nulls those fields and detaches the single listener, and it may run only
 * once.
 */
package com.belveren.component.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belveren.component.R;

/**
 * Binds the views of InviteFriendsActivity; the share button (iv_share) goes to onViewClicked.
 */
public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  /**
   * Kept only so unbind can remove the share view's listener.
   */
  private View mIvShareView;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Searches the decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if webView is missing or is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    // iv_share must be a TextView in the layout despite its id prefix, or castView throws while
    // binding.
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", TextView.class);
    mIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so it cannot tell views apart; only iv_share is routed
        // to it.
        target.onViewClicked();
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.tv_nonuse = Utils.findRequiredViewAsType(source, R.id.tv_nonuse, "field 'tv_nonuse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.ivShare = null;
    target.toolbar_title = null;
    target.mProgressBar = null;
    target.tv_nonuse = null;

    // The anonymous listener captures target, so it is removed to let the activity be released.
    mIvShareView.setOnClickListener(null);
    mIvShareView = null;
  }
}
