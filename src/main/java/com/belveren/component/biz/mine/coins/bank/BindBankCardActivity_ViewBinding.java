/*
 * Connects the bank-card binding screen's views to fields of BindBankCardActivity and sends taps
 * on three of them to its onClick method; unbind undoes all of it. The constructor looks up each
 * view by id in the given source view and assigns it, and it fails as soon as a required view is
 * absent or has the wrong type. The three clickable views are also kept in private fields so
 * unbind can detach their listeners later. unbind may run only once per binding, and afterwards
 * the activity's bound fields are null.
 */
package com.belveren.component.biz.mine.coins.bank;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class BindBankCardActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private BindBankCardActivity target;
    /**
     * These hold the views that were given a click listener. unbind nulls the matching activity
     * fields first, so it needs these copies to remove the listeners.
     */
    private View btnVerifyCodeView;
    private View btnVerifyAsSoonView;
    private View llcBindBankCardCameraView;

    public BindBankCardActivity_ViewBinding(BindBankCardActivity bindBankCardActivity) {
        // Binds against the activity's window decor view, so every id is searched in the whole
        // window. The content view must already be set, or the required lookups fail.
        this(bindBankCardActivity, bindBankCardActivity.getWindow().getDecorView());
    }

    public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted description names the field in that error message.
        target.mEtBindBankCard = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_card, "field 'mEtBindBankCard'", AppCompatEditText.class);
        target.mEtBindBankMobile = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_mobile, "field 'mEtBindBankMobile'", AppCompatEditText.class);
        target.mEtBindBankCode = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_code, "field 'mEtBindBankCode'", AppCompatEditText.class);
        // btn_verify_code is first fetched as a plain View so that one reference can be cast into
        // the CountDownButton field and also given a listener. castView fails if the view is not a
        // CountDownButton.
        View view = Utils.findRequiredView(source, R.id.btn_verify_code, "field 'mBtnVerifyCode' and method 'onClick'");
        target.mBtnVerifyCode = Utils.castView(view, R.id.btn_verify_code, "field 'mBtnVerifyCode'", CountDownButton.class);
        btnVerifyCodeView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
        // current one, so a double tap reaches onClick once. The tapped view is passed on so
        // onClick can tell the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The view variable is reused for each clickable view. Its earlier value is already saved
        // in btnVerifyCodeView.
        view = Utils.findRequiredView(source, R.id.btn_verify_as_soon, "field 'mBtnVerifyAsSoon' and method 'onClick'");
        target.mBtnVerifyAsSoon = Utils.castView(view, R.id.btn_verify_as_soon, "field 'mBtnVerifyAsSoon'", AppCompatButton.class);
        btnVerifyAsSoonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtBindBankBranch = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_branch, "field 'mEtBindBankBranch'", AppCompatEditText.class);
        target.mTvBankCardRealName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'mTvBankCardRealName'", AppCompatTextView.class);
        target.mTvBankCardId = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_num, "field 'mTvBankCardId'", AppCompatTextView.class);
        target.ivBindBankCardCamera = Utils.findRequiredViewAsType(source, R.id.iv_bind_bank_card_camera, "field 'ivBindBankCardCamera'", AppCompatImageView.class);
        target.tvBindBankMobile = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_mobile, "field 'tvBindBankMobile'", AppCompatTextView.class);
        // The camera row is the third and last view wired to onClick. Its reference is kept like
        // the two buttons.
        view = Utils.findRequiredView(source, R.id.llc_bind_bank_card_camera, "field 'llcBindBankCardCamera' and method 'onClick'");
        target.llcBindBankCardCamera = Utils.castView(view, R.id.llc_bind_bank_card_camera, "field 'llcBindBankCardCamera'", LinearLayoutCompat.class);
        llcBindBankCardCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvBankCardRealName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_real_name, "field 'tvBankCardRealName'", AppCompatTextView.class);
        // bankCardLine and the bindBankCardLine fields are bound as plain Views with no cast, so
        // any view type at those ids is accepted.
        target.bankCardLine = Utils.findRequiredView(source, R.id.bank_card_line, "field 'bankCardLine'");
        target.tvBankCardId = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_id, "field 'tvBankCardId'", AppCompatTextView.class);
        target.tvBindBankCardId = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_card_id, "field 'tvBindBankCardId'", AppCompatTextView.class);
        target.bindBankCardLine2 = Utils.findRequiredView(source, R.id.bind_bank_card_line_2, "field 'bindBankCardLine2'");
        target.tvBindBankBranch = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_branch, "field 'tvBindBankBranch'", AppCompatTextView.class);
        target.ivBindBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bind_bank_icon, "field 'ivBindBankIcon'", AppCompatImageView.class);
        target.etBindBankPassword = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_password, "field 'etBindBankPassword'", AppCompatEditText.class);
        target.etBindBankPwAgain = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_pw_again, "field 'etBindBankPwAgain'", AppCompatEditText.class);
        target.bindBankCardLine3 = Utils.findRequiredView(source, R.id.bind_bank_card_line_3, "field 'bindBankCardLine3'");
        target.tvBindBankCode = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_code, "field 'tvBindBankCode'", AppCompatTextView.class);
        target.tvBindBankPassword = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_password, "field 'tvBindBankPassword'", AppCompatTextView.class);
        target.bindBankCardLine6 = Utils.findRequiredView(source, R.id.bind_bank_card_line_6, "field 'bindBankCardLine6'");
        target.tvBindBankPwAgain = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_pw_again, "field 'tvBindBankPwAgain'", AppCompatTextView.class);
        target.rlBindBandSetPw = Utils.findRequiredViewAsType(source, R.id.rl_bind_band_set_pw, "field 'rlBindBandSetPw'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target before any other work means a repeated call
        // throws IllegalStateException instead of clearing twice.
        BindBankCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these lets the views be released while the activity object still exists. Any
        // activity code that reads them after unbind gets null.
        target.mEtBindBankCard = null;
        target.mEtBindBankMobile = null;
        target.mEtBindBankCode = null;
        target.mBtnVerifyCode = null;
        target.mBtnVerifyAsSoon = null;
        target.mEtBindBankBranch = null;
        target.mTvBankCardRealName = null;
        target.mTvBankCardId = null;
        target.ivBindBankCardCamera = null;
        target.tvBindBankMobile = null;
        target.llcBindBankCardCamera = null;
        target.tvBankCardRealName = null;
        target.bankCardLine = null;
        target.tvBankCardId = null;
        target.tvBindBankCardId = null;
        target.bindBankCardLine2 = null;
        target.tvBindBankBranch = null;
        target.ivBindBankIcon = null;
        target.etBindBankPassword = null;
        target.etBindBankPwAgain = null;
        target.bindBankCardLine3 = null;
        target.tvBindBankCode = null;
        target.tvBindBankPassword = null;
        target.bindBankCardLine6 = null;
        target.tvBindBankPwAgain = null;
        target.rlBindBandSetPw = null;

        // Listeners are removed through the saved view references, because the activity fields
        // that pointed at the same views were nulled above.
        btnVerifyCodeView.setOnClickListener(null);
        btnVerifyCodeView = null;
        btnVerifyAsSoonView.setOnClickListener(null);
        btnVerifyAsSoonView = null;
        llcBindBankCardCameraView.setOnClickListener(null);
        llcBindBankCardCameraView = null;
    }
}
