// Stand-in for com.jyn.vcview.VerificationCodeView: a row of six one-digit boxes that reports the typed code and its completion.
package com.jyn.vcview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class VerificationCodeView extends LinearLayout {

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }

    private static final int NUMBER = 6;

    private final EditText[] mBoxes = new EditText[NUMBER];
    private OnCodeFinishListener mListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NUMBER; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && index + 1 < NUMBER) {
                        mBoxes[index + 1].requestFocus();
                    }
                    onCodeChanged();
                }
            });
            // Delete in an empty box clears the box before it and moves there.
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && mBoxes[index].length() == 0 && index > 0) {
                    mBoxes[index - 1].setText("");
                    mBoxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            mBoxes[i] = box;
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        mListener = listener;
    }

    private void onCodeChanged() {
        StringBuilder content = new StringBuilder();
        for (EditText box : mBoxes) {
            content.append(box.getText());
        }
        if (mListener != null) {
            mListener.onTextChange(this, content.toString());
            if (content.length() == NUMBER) {
                mListener.onComplete(this, content.toString());
            }
        }
    }
}
