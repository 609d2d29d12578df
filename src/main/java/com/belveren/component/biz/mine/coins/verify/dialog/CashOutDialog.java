/*
 * Two-button prompt dialog built by a fluent chain, where each setter stores one value and returns
 * the same instance. onBindView later copies the stored strings into dialog_cash_out and wires
 * both buttons to the stored listeners. Because the setters only write fields and never touch
 * views, all of them must run before the view is bound; a value set afterwards never reaches the
 * screen.
 */
package com.belveren.component.biz.mine.coins.verify.dialog;

import android.view.View;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.dialog.BaseDialog;

/**
 * 提示弹窗 with a title, a message and two buttons:
 * {@code CashOutDialog.create().setTitle(..).setMessage(..).setIPositionButton(d -> ..).show(fm, tag)}.
 */
public class CashOutDialog extends BaseDialog {

    /**
     * Receives this dialog on a button press. Neither button closes the dialog by itself, so the
     * handler decides whether to dismiss it.
     */
    public interface IButtonListener {
        void onClick(BaseDialog dialog);
    }

    private String mTitle;
    private String mMessage;
    private String mCancelText;
    private String mOkText;
    /**
     * mPositionListener backs the OK view (tv_dialog_ok) and mNegativeListener backs the cancel
     * view. Either may stay null.
     */
    private IButtonListener mPositionListener;
    private IButtonListener mNegativeListener;

    public static CashOutDialog create() {
        return new CashOutDialog();
    }

    public CashOutDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public CashOutDialog setMessage(String message) {
        mMessage = message;
        return this;
    }

    public CashOutDialog setCancelText(String cancelText) {
        mCancelText = cancelText;
        return this;
    }

    public CashOutDialog setOKText(String okText) {
        mOkText = okText;
        return this;
    }

    public CashOutDialog setIPositionButton(IButtonListener listener) {
        mPositionListener = listener;
        return this;
    }

    public CashOutDialog setINegativeButton(IButtonListener listener) {
        mNegativeListener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cash_out;
    }

    @Override
    protected void onBindView(View view) {
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(mTitle);
        ((TextView) view.findViewById(R.id.tv_dialog_message)).setText(mMessage);
        TextView tvCancel = view.findViewById(R.id.tv_dialog_cancel);
        TextView tvOk = view.findViewById(R.id.tv_dialog_ok);
        // A text that was never set is null, and a TextView shows null as empty, so a button
        // without a label appears blank.
        tvCancel.setText(mCancelText);
        tvOk.setText(mOkText);
        // With no listener set, a press does nothing, and that includes not closing the dialog.
        tvCancel.setOnClickListener(v -> {
            if (mNegativeListener != null) {
                mNegativeListener.onClick(this);
            }
        });
        tvOk.setOnClickListener(v -> {
            if (mPositionListener != null) {
                mPositionListener.onClick(this);
            }
        });
    }
}
