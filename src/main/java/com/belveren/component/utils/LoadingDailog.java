/*
 * Loading dialog using the BaseDialog style and the dialog_post_loading layout. The Builder
 * collects the message, its visibility and the cancel settings, and create() applies them to a new
 * dialog. By default the message "加载中..." is shown and the dialog cannot be cancelled by back or
 * by touching outside.
 */
package com.belveren.component.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belveren.component.R;

/**
 * 加载中弹窗 (a spinner with an optional message), made through its Builder.
 */
public class LoadingDailog extends Dialog {

    public LoadingDailog(Context context) {
        // setContentView runs in the constructor so the layout's views can be found right after
        // construction, which create() relies on.
        super(context, R.style.BaseDialog);
        setContentView(R.layout.dialog_post_loading);
    }

    public static class Builder {
        private final Context mContext;
        private String mMessage = "加载中...";
        private boolean mShowMessage = true;
        /**
         * Both flags default to false, so unless they are set the dialog stays up until code
         * dismisses it.
         */
        private boolean mCancelable;
        private boolean mCancelOutside;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setShowMessage(boolean showMessage) {
            mShowMessage = showMessage;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            mCancelOutside = cancelOutside;
            return this;
        }

        /**
         * Each call builds a new dialog, so one Builder can produce several dialogs with the same
         * settings.
         */
        public LoadingDailog create() {
            LoadingDailog dialog = new LoadingDailog(mContext);
            TextView tvMsg = dialog.findViewById(R.id.tv_loading_msg);
            tvMsg.setText(mMessage);
            // GONE is used so a hidden message takes no space next to the spinner.
            tvMsg.setVisibility(mShowMessage ? View.VISIBLE : View.GONE);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelOutside);
            return dialog;
        }
    }
}
