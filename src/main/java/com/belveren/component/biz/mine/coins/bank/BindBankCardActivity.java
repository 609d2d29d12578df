/*
 * Drives a bank-card binding form: at creation it asks the presenter for the identity verification
 * result, and on every resume it asks for user info, whose switch value decides whether the
 * withdrawal-password section is shown and checked. The card number and bank fields can be typed,
 * or filled by picking or taking a photo, which is uploaded and then sent to card recognition. A
 * verification code is requested for the entered phone, and the bind request goes out only after
 * checkForm passes, with MD5-hashed passwords when the switch is 1. The presenter reports each
 * outcome through the view callbacks below, which show toasts or a dialog, or close the screen.
 */
package com.belveren.component.biz.mine.coins.bank;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.api.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.coin.AutoBankCard;
import com.belveren.module_base.bean.coin.VerifyBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.md5.MD5Utils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @desc : 绑定银行卡
 */
public class BindBankCardActivity
        extends BasePresenterActivity<MvpCoins.BindBankPresenter>
        implements MvpCoins.IBindBankView, MvpContract.GetPicInfoView {

    /**
     * 银行卡
     */
    private static final int REQUEST_BANK_ID_CAMERA_CODE = 4;
    /**
     * Filled from the form by checkForm and then read by the bind click; mUserName is also set
     * earlier by onVerifySuccess.
     */
    private String mUserName;
    private String mBankNo;
    private String mBankName;
    private String mPhone;
    private String mCode;
    private String mPassword;
    private String mPasswordAgain;

    /**
     * Read once from the "bankId" intent extra, defaulting to 0 when absent, and passed unchanged
     * to onBindBankCard.
     */
    private int mBankId;

    @BindView(R.id.et_bind_bank_card)
    AppCompatEditText mEtBindBankCard;
    @BindView(R.id.et_bind_bank_branch)
    AppCompatEditText mEtBindBankBranch;
    @BindView(R.id.et_bind_bank_mobile)
    AppCompatEditText mEtBindBankMobile;
    @BindView(R.id.btn_verify_code)
    CountDownButton mBtnVerifyCode;
    @BindView(R.id.et_bind_bank_code)
    AppCompatEditText mEtBindBankCode;
    @BindView(R.id.btn_verify_as_soon)
    AppCompatButton mBtnVerifyAsSoon;
    @BindView(R.id.iv_bind_bank_card_camera)
    AppCompatImageView ivBindBankCardCamera;
    @BindView(R.id.llc_bind_bank_card_camera)
    LinearLayoutCompat llcBindBankCardCamera;
    @BindView(R.id.iv_bind_bank_icon)
    AppCompatImageView ivBindBankIcon;
    @BindView(R.id.et_bind_bank_password)
    AppCompatEditText etBindBankPassword;
    @BindView(R.id.et_bind_bank_pw_again)
    AppCompatEditText etBindBankPwAgain;
    @BindView(R.id.tv_bank_card_real_name)
    AppCompatTextView mTvBankCardRealName;
    @BindView(R.id.tv_bank_card_id)
    AppCompatTextView mTvBankCardId;
    @BindView(R.id.tv_bind_bank_card_id)
    AppCompatTextView tvBindBankCardId;
    @BindView(R.id.tv_bank_card_real_name)
    AppCompatTextView tvBankCardRealName;
    @BindView(R.id.tv_bank_card_id)
    AppCompatTextView tvBankCardId;
    @BindView(R.id.tv_bind_bank_branch)
    AppCompatTextView tvBindBankBranch;
    @BindView(R.id.tv_bind_bank_mobile)
    AppCompatTextView tvBindBankMobile;
    @BindView(R.id.tv_bind_bank_code)
    AppCompatTextView tvBindBankCode;
    @BindView(R.id.tv_bind_bank_password)
    AppCompatTextView tvBindBankPassword;
    @BindView(R.id.tv_bind_bank_pw_again)
    AppCompatTextView tvBindBankPwAgain;
    @BindView(R.id.rl_bind_band_set_pw)
    RelativeLayout rlBindBandSetPw;
    @BindView(R.id.bind_bank_card_line)
    View bankCardLine;
    @BindView(R.id.bind_bank_card_line2)
    View bindBankCardLine2;
    @BindView(R.id.bind_bank_card_line3)
    View bindBankCardLine3;
    @BindView(R.id.bind_bank_card_line6)
    View bindBankCardLine6;

    /**
     * Set only in getUserInfo. Until the first user info arrives it stays 0, so password
     * validation and hashing are skipped. getUserInfo shows the password section for any nonzero
     * value, but checkForm and the bind click act only on exactly 1.
     */
    private int mSwitchCashOutPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    protected MvpCoins.BindBankPresenter createPresenter() {
        return new MvpCoins.BindBankPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("绑定银行卡");
        // Runs before any picker launch from the camera click, so the picker is configured by the
        // time ImageGridActivity opens.
        ImagerPickerUtils.initImagePickerSingle();
        mBankId = getIntent().getIntExtra("bankId", 0);
        mBtnVerifyCode.setEnabled(true);
        mBtnVerifyCode.setEnableCountDown(true);
        // Six watchers share the submit button and are told apart by the index 1 to 6; the mobile
        // and branch watchers are also handed their own field.
        mTvBankCardRealName.addTextChangedListener(new BankTextWatcher(1, this, mBtnVerifyAsSoon));
        mTvBankCardId.addTextChangedListener(new BankTextWatcher(2, this, mBtnVerifyAsSoon));
        mEtBindBankCard.addTextChangedListener(new BankTextWatcher(3, this, mBtnVerifyAsSoon));
        mEtBindBankMobile.addTextChangedListener(new BankTextWatcher(4, this, mBtnVerifyAsSoon).setEtBindBankMobile(mEtBindBankMobile));
        mEtBindBankBranch.addTextChangedListener(new BankTextWatcher(5, this, mBtnVerifyAsSoon).setEtBindBankBranch(mEtBindBankBranch));
        mEtBindBankCode.addTextChangedListener(new BankTextWatcher(6, this, mBtnVerifyAsSoon));

        // The verification fetch runs once per creation, while user info is refreshed in onResume,
        // so a switch change is picked up when the user returns to this screen.
        presenter.onStartVerify();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getUserInfo();
    }

    @OnClick({R.id.btn_verify_as_soon, R.id.btn_verify_code, R.id.llc_bind_bank_card_camera})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.llc_bind_bank_card_camera:
                // Permission first, then a picker dialog: position 0 sets TAKE to true and
                // position 1 sets it to false; any other position launches without the extra. The
                // result comes back to onActivityResult under REQUEST_BANK_ID_CAMERA_CODE.
                PermissUtils.requestPermission(() ->
                        DialogClass.showDialogPic((adapter, itemView, position, id) -> {
                            Intent intent = new Intent(me, ImageGridActivity.class);
                            switch (position) {
                                case 0:
                                    intent.putExtra("TAKE", true); // 是否是直接打开相机
                                    break;
                                case 1:
                                    intent.putExtra("TAKE", false); // 是否是直接打开相机
                                    break;
                            }
                            startActivityForResult(intent, REQUEST_BANK_ID_CAMERA_CODE);
                        }, me));

                break;
            case R.id.btn_verify_code:
                // 发送验证码
                if (checkPhone()) {
                    // Inner spaces are removed as well, so "138 0000 0000" is sent as
                    // "13800000000"; checkPhone only trimmed the ends.
                    String phone = mEtBindBankMobile.getText().toString().trim().replace(" ", "");
                    presenter.sendMsg("18", TextUtils.isEmpty(phone)?"":phone);
                    Log.e("BindBankCardActivity", phone);

                }
                break;
            case R.id.btn_verify_as_soon:
                // 绑定银行卡
                if (checkForm()) {
                    String password = "";
                    String passwordAgain = "";
                    // Hashing happens only when the switch is exactly 1; otherwise both password
                    // arguments are sent as empty strings.
                    if(mSwitchCashOutPwd ==1){
                         password = MD5Utils.md5Decode32(mPassword);
                         passwordAgain = MD5Utils.md5Decode32(mPasswordAgain);
                    }
                    // The phone is read again with spaces removed; mPhone, set by checkForm, keeps
                    // inner spaces and is used only for the emptiness check.
                    String phone = mEtBindBankMobile.getText().toString().trim().replace(" ", "");
                    presenter.onBindBankCard(mBankName, mUserName, mBankNo, phone, mCode, mBankId, password, passwordAgain);
                    LogUtils.e("BindBankCardActivity", "mBankName=" + mBankName + ", " + "mBankId='" + mBankId + "'");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_BANK_ID_CAMERA_CODE) {

            // An items result reads "extra_result_items" and a back result reads
            // "extra_image_items". Any other result code leaves images null, and an empty path
            // list is still passed to uploadImg.
            ArrayList<ImageItem> images = null;
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                //添加图片返回
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

            } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }
            List<String> path = new ArrayList<>();
            if (images != null) {
                for (ImageItem item : images) {
                    path.add(item.path);
                }
            }
            presenter.uploadImg(path);
        }

    }

    /**
     * Receives an uploaded picture's URL and forwards it to card recognition, whose outcome
     * arrives in onScanSuccess or onScanFailure.
     */
    @Override
    public void setPicInfo(String url) {
        //调取识别银行卡接口
        presenter.onStartBankCardRecognition(url);
    }

    /**
     * 校验手机号
     */
    private boolean checkPhone() {
        // Only emptiness after trimming is rejected; the number's length and characters are not
        // checked.
        mPhone = mEtBindBankMobile.getText().toString().trim();
        if (mPhone.isEmpty()) {
            ToastUtils.show("请先输入手机号码");
            return false;
        }
        return true;
    }

    /**
     * 校验绑卡表单
     */
    private boolean checkForm() {
        // Every field is copied into the member fields before any check, so even a failing check
        // updates them. The checks run in a fixed order: card number, bank, passwords (switch 1
        // only), phone, code. The first failure decides the toast. The real name is not validated.
        mUserName = mTvBankCardRealName.getText().toString().trim();
        mBankNo = mEtBindBankCard.getText().toString().trim();
        mBankName = mEtBindBankBranch.getText().toString().trim();
        mPhone = mEtBindBankMobile.getText().toString().trim();
        mCode = mEtBindBankCode.getText().toString().trim();
        mPassword = etBindBankPassword.getText().toString().trim();
        mPasswordAgain = etBindBankPwAgain.getText().toString().trim();

        // 验证
        if (mBankNo.isEmpty()) {
            ToastUtils.show("银行卡号码为空");
            return false;
        }
        if (mBankName.isEmpty()) {
            ToastUtils.show("请填写开户银行");
            return false;
        }
        if (mSwitchCashOutPwd == 1) {
            if (mPassword.isEmpty()) {
                ToastUtils.show("请填写提现密码");
                return false;
            }
            if (mPasswordAgain.isEmpty()) {
                ToastUtils.show("请填写确认提现密码");
                return false;
            }
//            两次输入的提现密码长度都必须为六位
            if (mPassword.trim().length() != 6) {
                ToastUtils.show("提现密码必须为六位数字");
                return false;
            }

            if (mPasswordAgain.trim().length() != 6) {
                ToastUtils.show("提现密码必须为六位数字");
                return false;
            }
        }

        if (mPhone.isEmpty()) {
            ToastUtils.show("请先输入手机号码");
            return false;
        }
        if (mCode.isEmpty()) {
            ToastUtils.show("验证码为空");
            return false;
        }

        return true;
    }

    @Override
    public void validateCodeSucceed() {
        ToastUtils.show("发送成功！");
        // The countdown starts only here, after the presenter reports a successful send, so the
        // button is not locked before then.
        mBtnVerifyCode.startCountDown();
    }

    @Override
    public void onBindBankSuccess(NetBean<Object> result) {
        // Only code 1 counts as success: it shows the message, opens the cash-out route, posts
        // "bind_success_event" and closes this screen. Other codes do nothing in this method.
        if (result.getCode() == 1) {
            ToastUtils.show(result.getMsg());
            RouterUtils.openSmallChangeCashOut();
            EventUtil.post("bind_success_event");
            finish();
        }
    }

    @Override
    public void onBindBankFailure(String msg, int code) {

        // Code 1002 shows a dialog that holds only an image on a transparent background; a tap on
        // the image or outside it closes the dialog. Code 1003 shows a toast and closes the
        // screen, and any other code only shows a toast.
        if (code == 1002) {
            final ImageView view = new ImageView(me);
            view.setImageResource(R.drawable.img_yinhangkaxinxibupipei);
            final AlertDialog dialog = new AlertDialog.Builder(me).setView(view).setCancelable(true).create();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            view.setOnClickListener(v -> dialog.dismiss());

            dialog.show();
        } else if (code == 1003) {
            ToastUtils.show(msg);
            finish();
        } else {
            ToastUtils.show(msg);
        }

    }

    @Override
    public void onVerifySuccess(VerifyBean data) {
        mUserName = data.getRealname();
        // An empty or null name is shown as an empty string rather than the text "null".
        mTvBankCardRealName.setText(TextUtils.isEmpty(mUserName) ? "" : mUserName);

        String id = data.getIdCard();
        // The first six and last four characters are kept, and exactly seven asterisks go between
        // them whatever the length; an 18-character number therefore loses eight middle
        // characters.
        mTvBankCardId.setText(id.substring(0, 6) + "*******" + id.substring(id.length() - 4));

    }

    @Override
    public void onScanSuccess(AutoBankCard autoBankCard) {
        Log.e("onScanSuccess", "bank card recognized");
        String bankCardNo = autoBankCard.getCardNo();
        String bankCardName = autoBankCard.getBankInfo();
        mEtBindBankCard.setText(bankCardNo);
        mEtBindBankBranch.setText(bankCardName);
        // Puts the cursor after the recognized card number so that further typing appends to it.
        mEtBindBankCard.setSelection(mEtBindBankCard.getText().toString().trim().length());

    }

    @Override
    public void onScanFailure(String msg, int code) {
        // On failure both fields are cleared if either one holds text, so a result from an earlier
        // scan is not left beside the error; the toast shows in every case.
        if (!TextUtils.isEmpty(mEtBindBankCard.getText().toString().trim()) || !TextUtils.isEmpty(mEtBindBankBranch.getText().toString().trim())) {
            mEtBindBankCard.setText("");
            mEtBindBankBranch.setText("");
        }
        ToastUtils.show(msg);
    }

    @Override
    public void getUserInfo(UserInfoBean data) {
        // Any nonzero value shows the password section, and 0 hides it.
        mSwitchCashOutPwd = data.getSwitchCashOutPwd();
//        检测提现密码开关  1开启，0关闭
        if (mSwitchCashOutPwd == 0) {
            rlBindBandSetPw.setVisibility(View.GONE);
        } else {
            rlBindBandSetPw.setVisibility(View.VISIBLE);
        }
    }

}
