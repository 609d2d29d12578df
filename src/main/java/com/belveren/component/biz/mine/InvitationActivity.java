/*
 * Fills two text views from the intent extras "nickname" and "code", and copies the code to the
 * system clipboard when the copy text is tapped, confirming with a toast. Image is a plain holder
 * whose public name and pixel size are set once in its constructor.
 */
package com.belveren.component.biz.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BaseActivity;
import com.hjq.toast.ToastUtils;

/**
 * 我的邀请: the user's nickname and invite code ("nickname", "code"), with copying of the code.
 */
public class InvitationActivity extends BaseActivity {

    /**
     * A full-width picture of the invite pages: an assets file name and its size in pixels.
     */
    public static class Image {
        public String url;
        public int width;
        public int height;

        public Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("我的邀请");
        // The code is read once into a local variable, so the click handler copies exactly the
        // text that is shown.
        String code = getIntent().getStringExtra("code");
        ((TextView) findViewById(R.id.tv_invitation_nickname)).setText(getIntent().getStringExtra("nickname"));
        ((TextView) findViewById(R.id.tv_invitation_code)).setText(code);
        findViewById(R.id.tv_invitation_copy).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // "code" is only the clip's label; the clip's text is the invite code itself.
            cm.setPrimaryClip(ClipData.newPlainText("code", code));
            ToastUtils.show("邀请码已复制");
        });
    }
}
