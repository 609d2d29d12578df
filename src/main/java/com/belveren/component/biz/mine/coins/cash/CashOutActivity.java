/*
 * Drives a withdrawal screen that moves the user's balance to a bound bank card. Each resume asks
 * the presenter for the balance, the card list and the user info, and the view callbacks below
 * fill the fields from those replies. The user info decides what the confirm button does: open a
 * password dialog, request an SMS code, or submit straight away. In every case checkForm must pass
 * first. The amount field reports its input state through the ICashOutCountChange callbacks, which
 * restyle the tips and the button. Results appear as a window overlay that the handler hides after
 * a delay, and on success it also closes the screen.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.biz.mine.coins.cash.widget.DecimalEditText;
import com.belveren.component.biz.mine.coins.cash.widget.ICashOutCountChange;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.User;
import com.belveren.module_base.api.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.coin.BankBeans;
import com.belveren.module_base.bean.coin.SmallChangeBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.handler.WeakHandler;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 提现
 */
public class CashOutActivity extends BasePresenterActivity<MvpCoins.CashOutPresenter> implements MvpCoins.ICashOutView, MvpCoins.IBankListView, ICashOutCountChange {
    /**
     * Compared against getIsFrozen() in checkInfo; value 1 means the account is frozen.
     */
    private static final int IS_START_CODE = 1;
    LinearLayoutCompat llCashOutMiddle;
    AppCompatButton mBtnAllCashOut;
    AppCompatImageView mIvCashOutProtocol;
    LinearLayoutCompat mLlcCashOutProtocol;
    DecimalEditText mEtCashOutCount;
    AppCompatButton mBtnCashOutConfirm;
    AppCompatTextView mTvCashOutTips;
    AppCompatTextView mTvCashOutServiceCharge;
    LinearLayoutCompat mLlcBindCardTips;
    AppCompatTextView mTvBindCardTips;
    AppCompatTextView mTvBindCardNameItem;
    AppCompatTextView mTvBindCardNumber;
    RelativeLayout mRlBindCardItem;
    AppCompatImageView ivBindCardArrow;
    AppCompatTextView tvCashOutTitle;
    AppCompatTextView tvCashOutCount;

    private int mSwitchCashOutPayPwd;//1表示支付密码开启，0表示支付密码关闭
    private int mSwitchCashOutSms;//1表示短信验证开启，0表示短信验证关闭
    private MvpCoins.CashOutPresenter mCashOutPresenter;
    /**
     * Filled only by checkForm, so it holds the last validated amount rather than the live field
     * text; the presenter and the verify dialogs receive this value.
     */
    private String mCashOutCount;
    /**
     * Starts from the intent extra and is replaced by each balance reply; the value "0" disables
     * the confirm button.
     */
    private String mCashOutSurplus;
    /**
     * Password-only step, and also the first step when both checks are on; showVerifyPwDialog
     * later reads the password typed here.
     */
    private CashOutPasswordDialog mCashOutPasswordDialog;
    /**
     * Combined dialog used when both password and SMS checks are on.
     */
    private CashOutVerifyDialog mCashOutVerifyDialog;
    /**
     * SMS-only dialog; it is also a CashOutVerifyDialog and is shown under the same fragment tag
     * as the combined one.
     */
    private CashOutVerifyDialog mVerifySmsDialog;
    /**
     * Withdrawable balance string: seeded from the intent, then replaced by getSmallChangeData;
     * checkForm uses it as the upper bound, and an empty value makes the form fail without a
     * toast.
     */
    private String mSettledMoney;
    private static final int CASH_OUT_SUCCESS_CODE = 1;
    private static final int CASH_OUT_RATE_CODE = 2;
    /**
     * Delay in milliseconds before the handler hides the overlay.
     */
    private static final int CASH_OUT_DELAY_CODE = 1500;
    /**
     * Request code matched in onActivityResult for BankListActivity.
     */
    private static final int REQUEST_BANK_LIST_CODE = 0x5;
    private static final int IS_FROZEN = 1;
    /**
     * Selected card; filled from the first card in the list or from the bank-list result; an empty
     * name makes checkForm fail.
     */
    private String mBankName;
    private String mBankId;
    /**
     * Overlay root from the latest onCashOutSuccessView call; it is null until that first call,
     * and handler messages are sent only after one.
     */
    private RelativeLayout mRlErrorContainer;

    /**
     * Success hides the overlay and then closes the screen; the rate code only hides the overlay
     * so the user can retry.
     */
    private WeakHandler mWeakHandler = new WeakHandler(message -> {
        switch (message.what) {
            case CASH_OUT_SUCCESS_CODE:
                setErrorViewGone();
                finish();
                break;
            case CASH_OUT_RATE_CODE:
                setErrorViewGone();
                break;
        }
        return false;
    });

    @Override
    protected MvpCoins.CashOutPresenter createPresenter() {
        // Kept in a field so that the dialogs and click listeners can reach the same presenter.
        mCashOutPresenter = new MvpCoins.CashOutPresenter();
        return mCashOutPresenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("提现");
        // The intent values show right away and are overwritten once the balance reply arrives;
        // getStringExtra gives null when an extra is absent.
        mSettledMoney = getIntent().getStringExtra("settleMoney");
        mCashOutSurplus = getIntent().getStringExtra("cashOutSurplus");
        tvCashOutCount.setText(getIntent().getStringExtra("cashOutSurplusMsg"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the bank list or the binding screen, so
        // all three views refresh; their callbacks are handled independently.
        mCashOutPresenter.getSmallData();
        mCashOutPresenter.getBankListData();
        mCashOutPresenter.userInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out;
    }

    /**
     * 点击事件
     */
    void onClick(View v) {
        // The "all" button puts the known balance in the field, or an empty string if it isn't
        // known yet, and moves the cursor to the end; the protocol row only flips the checkbox's
        // selected state.
        switch (v.getId()) {
            case R.id.btn_all_cash_out:
                mEtCashOutCount.setText(!TextUtils.isEmpty(mSettledMoney) ? mSettledMoney : "");
                mEtCashOutCount.setSelection(mEtCashOutCount.getText().toString().trim().length());
                break;
            case R.id.llc_cash_out_protocol:
                //协议勾选
                mIvCashOutProtocol.setSelected(!mIvCashOutProtocol.isSelected());
                break;
            default:
                break;
        }
    }

    /**
     * 提现成功
     */
    @Override
    public void onCashOutSuccess(NetBean<Object> objectNetBean) {
        //通知提现成功
        EventUtil.post("cash_out_success");
        // The event is posted before any dialog is dismissed, and each dialog is dismissed only
        // when its Dialog exists and is showing.
        if (mCashOutPasswordDialog != null && mCashOutPasswordDialog.getDialog() != null && mCashOutPasswordDialog.getDialog().isShowing()) {
            mCashOutPasswordDialog.dismiss();
        }
        if (mVerifySmsDialog != null && mVerifySmsDialog.getDialog() != null && mVerifySmsDialog.getDialog().isShowing()) {
            mVerifySmsDialog.dismiss();
        }
        // Shows the server message with a success icon; 1.5 s later the handler hides it and
        // finishes the activity.
        onCashOutSuccessView(R.drawable.icon_cash_out_success, objectNetBean.getMsg());
        mWeakHandler.sendEmptyMessageDelayed(CASH_OUT_SUCCESS_CODE, CASH_OUT_DELAY_CODE);
    }

    @Override
    public void onCashOutFailure(String msg, int code) {
        // The message goes to the innermost visible place: code 1001 with the password dialog open
        // goes to its tip; otherwise the SMS-only or combined dialog gets it if that mode is
        // active and the dialog is showing; otherwise it becomes a toast. Example: code 1001 in
        // SMS-only mode with the password dialog closed falls through to the SMS dialog check.
        if (code == 1001) {
            if (mCashOutPasswordDialog != null && mCashOutPasswordDialog.getDialog() != null && mCashOutPasswordDialog.getDialog().isShowing()) {
                mCashOutPasswordDialog.getTvCashOutPasswordTips().setText(msg);
                return;
            }
        }
        if (mSwitchCashOutPayPwd == 0 && mSwitchCashOutSms == 1) {
            if (mVerifySmsDialog != null && mVerifySmsDialog.getDialog() != null && mVerifySmsDialog.getDialog().isShowing()) {
                mVerifySmsDialog.getTvCashOutRetry().setText(msg);
                return;
            }
        }
        if (mSwitchCashOutPayPwd == 1 && mSwitchCashOutSms == 1) {
            if (mCashOutVerifyDialog != null && mCashOutVerifyDialog.getDialog() != null && mCashOutVerifyDialog.getDialog().isShowing()) {
                mCashOutVerifyDialog.getTvCashOutRetry().setText(msg);
                return;
            }
        }
        ToastUtils.show(msg);

    }

    /**
     * 验证成功
     */
    @Override
    public void onVerifySMSSuccess(NetBean<Object> cashOutSuccessBean) {
        //短信验证
        if (mSwitchCashOutPayPwd == 0 && mSwitchCashOutSms == 1) {
            // Called after an SMS code request succeeds; a new dialog is created only if none
            // exists or its Dialog is gone, so a resent code keeps the open one. In password-only
            // or no-check mode nothing is shown.
            if (mVerifySmsDialog == null) {
                showVerifySmsDialog();
            } else if (mVerifySmsDialog != null) {
                if (mVerifySmsDialog.getDialog() == null) {
                    showVerifySmsDialog();
                }
            }
        }
        //短信验证和支付密码验证都需要短信验证
        else if (mSwitchCashOutPayPwd == 1 && mSwitchCashOutSms == 1) {
            if (mCashOutVerifyDialog == null || mCashOutVerifyDialog.getDialog() == null) {
                showVerifyPwDialog();
            }
        }

    }

    /**
     * 验证失败
     */
    @Override
    public void onVerifySMSFailure(String msg, int code) {
        // Only code 0 shows the overlay with a close icon, which the rate message hides after 1.5
        // s without finishing; other codes are ignored.
        if (code == 0) {
            onCashOutSuccessView(R.drawable.ic_close_w, msg);
            mWeakHandler.sendEmptyMessageDelayed(CASH_OUT_RATE_CODE, CASH_OUT_DELAY_CODE);
        }
    }

    /**
     * 获取银行列表
     */
    @Override
    public void getBankListData(List<BankBeans> bankBeansList) {
        // A null list leaves the row's previous listener in place; the listener is set before the
        // empty check, so an empty list still sends the row to the binding screen.
        if (null != bankBeansList) {
            mRlBindCardItem.setOnClickListener(v -> {
                if (bankBeansList.size() == 0) {
                    RouterUtils.openSmallChangeBindBank();
                } else {
                    startActivityForResult(new Intent(CashOutActivity.this, BankListActivity.class), REQUEST_BANK_LIST_CODE);
                }
            });

            //没有银行卡时无卡可展示
            if (bankBeansList.isEmpty()) {
                return;
            }

            // Runs on every list reply, so after each reload in onResume the selection becomes the
            // list's first card.
            mBankName = bankBeansList.get(0).getBankName();
            mBankId = String.valueOf(bankBeansList.get(0).getId());

            String bankNo = bankBeansList.get(0).getBankNo();
            // Both bounds use the minimum width, so the icon is drawn square.
            Drawable cashout_success = getResources().getDrawable(R.drawable.icon_yinhangtubiao);
            cashout_success.setBounds(0, 0, cashout_success.getMinimumWidth(), cashout_success.getMinimumWidth());
            mTvBindCardNameItem.setCompoundDrawables(cashout_success, null, null, null);
            mTvBindCardNameItem.setGravity(Gravity.CENTER_VERTICAL);
            mTvBindCardNameItem.setText(mBankName);
            mTvBindCardNumber.setVisibility(View.VISIBLE);
            //设置银行卡默认第一个展示
            String hiddenData = bankNo.substring(0, bankNo.length() - 4);
            // Shows only the trailing digits: the hidden part is taken as everything but the last
            // four characters, then that prefix is swapped for "****". Example: "6222000012345678"
            // gives prefix "622200001234" and shows "****5678". A number of fewer than four
            // characters makes the end index negative.
            mTvBindCardNumber.setText("****" + bankNo.substring(hiddenData.length()));
            //处理银行卡数据
            mEtCashOutCount.setBankName(!TextUtils.isEmpty(mBankName) ? mBankName : "")
                    .setSettledMoney(!TextUtils.isEmpty(mSettledMoney) ? mSettledMoney : "")
                    .setICashOutCountChange(CashOutActivity.this);
        }
    }

    @Override
    public void onStartBindBank(String msg, int code) {
        // Failure path of the card list request: the row then always opens the binding screen.
        mRlBindCardItem.setOnClickListener(v -> {
            RouterUtils.openSmallChangeBindBank();
        });

        Log.e("onStartBindBank", msg + " === " + code);
    }

    /*
         * 返回用户信息
         * */
    @Override
    public void getUserInfo(UserInfoBean mUserInfoBean) {
        //是否禁提
        checkInfo(mUserInfoBean);
        //返回支付密码开启状态
        mSwitchCashOutPayPwd = mUserInfoBean.getSwitchCashOutPayPwd();
        //返回短信验证开启状态
        mSwitchCashOutSms = mUserInfoBean.getSwitchCashOutSms();
        //弹出支付密码
        if (mSwitchCashOutPayPwd == 1) {
            // The password switch is checked first, so when both are on the password dialog opens
            // and onCashOutVerifyPwSuccess then requests the SMS code. Switch values other than 0
            // or 1 match no branch and leave the button's previous listener in place.
            mBtnCashOutConfirm.setOnClickListener(v -> {
                if (checkForm()) {
                    mCashOutPasswordDialog = new CashOutPasswordDialog();
                    mCashOutPasswordDialog.setCashOutPresenter(mCashOutPresenter)
                            .show(getSupportFragmentManager(), "CashOutPasswordDialog");
                }

            });
        }
        //弹出短信验证
        else if (mSwitchCashOutSms == 1) {
            mBtnCashOutConfirm.setOnClickListener(v -> {
                if (checkForm()) {
                    //获取短信验证码
                    mCashOutPresenter.onVerifyUserInfo("15", User.getPhone());
                }
            });
        }
        //支付密码和短信验证都关闭不需要任何弹框
        else if (mSwitchCashOutSms == 0 && mSwitchCashOutPayPwd == 0) {
            mBtnCashOutConfirm.setOnClickListener(v -> {
                if (checkForm()) {
                    // With no checks the withdrawal is submitted directly with an empty password.
                    mCashOutPresenter.getCashOutData(mCashOutCount, mBankId, "");
                }
            });
        }
    }


    /**
     * 获取零钱数据
     */
    @Override

    public void getSmallChangeData(SmallChangeBean smallChangeBean) {
        // A null bean leaves the intent-seeded values on screen.
        if (smallChangeBean != null) {
            //结算
            mSettledMoney = smallChangeBean.getSettledMoney();
            mTvCashOutTips.setText(String.format("可提现金额：%s元", mSettledMoney));

            mCashOutSurplus = smallChangeBean.getCashOutSurplus();
            String cashoutSurplusMsg = smallChangeBean.getCashoutSurplusMsg();

            mTvCashOutTips.setText(String.format("可提现金额：%s元", mSettledMoney));
            tvCashOutCount.setText(cashoutSurplusMsg);

            //剩余提现为0 按钮置灰
            if (mCashOutSurplus.equals("0")) {
                mBtnCashOutConfirm.setEnabled(false);
            }
            // Replaces the "all" behaviour from onClick; here the balance is set without the
            // empty-string fallback.
            mBtnAllCashOut.setOnClickListener(view -> {
                //全部赋值
                mEtCashOutCount.setText(mSettledMoney);
                mEtCashOutCount.setSelection(mEtCashOutCount.getText().toString().trim().length());
            });
        }
    }


    @Override
    public void onCashOutVerifyPwSuccess(NetBean<Object> objectNetBean) {
        if (mCashOutPasswordDialog != null && mCashOutPasswordDialog.getDialog() != null && mCashOutPasswordDialog.getDialog().isShowing()) {
            // Password-only mode submits with the typed password before the dialog is dismissed,
            // because the password is read from the dialog.
            if (mSwitchCashOutSms == 0 && mSwitchCashOutPayPwd == 1) {
                //收益提现支付密码
                mCashOutPresenter.getCashOutData(mCashOutCount, mBankId, mCashOutPasswordDialog.getCashOutPassword());
            }
            mCashOutPasswordDialog.dismiss();
        }
        // When SMS is on, a code is requested next; the password dialog field is kept so
        // showVerifyPwDialog can copy its password into the combined dialog.
        if (mSwitchCashOutSms == 1) {
            //获取验证码接口
            mCashOutPresenter.onVerifyUserInfo("15", User.getPhone());
        }

    }


    @Override
    public void onCashOutVerifyPwFailure(String msg, int code) {
        // The error appears only inside a showing password dialog; otherwise it is dropped.
        if (mCashOutPasswordDialog != null && mCashOutPasswordDialog.getDialog() != null && mCashOutPasswordDialog.getDialog().isShowing()) {
            mCashOutPasswordDialog.getTvCashOutPasswordTips().setText(msg);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads bankName, bankId and bankNo from the bank list result; an empty name shows the
        // bind prompt instead, and the number is masked only when it isn't empty.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_BANK_LIST_CODE) {
                if (data != null) {
                    mBankName = data.getStringExtra("bankName");
                    mBankId = data.getStringExtra("bankId");

                    String bankNo = data.getStringExtra("bankNo");

                    Drawable cashout_success = getResources().getDrawable(R.drawable.icon_yinhangtubiao);
                    cashout_success.setBounds(0, 0, cashout_success.getMinimumWidth(), cashout_success.getMinimumWidth());
                    mTvBindCardNameItem.setCompoundDrawables(cashout_success, null, null, null);
                    mTvBindCardNameItem.setGravity(Gravity.CENTER_VERTICAL);
                    mTvBindCardNameItem.setText(TextUtils.isEmpty(mBankName) ? "请绑定提现银行卡" : mBankName);
                    //处理银行卡
                    if (!TextUtils.isEmpty(bankNo)) {
                        mTvBindCardNumber.setVisibility(View.VISIBLE);
                        String hiddenData = bankNo.substring(0, bankNo.length() - 4);
                        mTvBindCardNumber.setText("****" + bankNo.substring(hiddenData.length()));
                    }
                }
            }
        }
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.equals("bind_success_event")) {
            finish();
        }
    }

    @Override
    public void initButton() {
        // Called by the amount field; only the background changes, and the enabled state is left
        // as it is.
        mBtnCashOutConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_uncheck_button));
    }

    @Override
    public void completeButton() {
        mBtnCashOutConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_check_button));
    }

    @Override
    public void autoAddZero(String text) {
        // Selection index 2 needs the new text to have at least two characters, or setSelection
        // throws IndexOutOfBoundsException.
        mEtCashOutCount.setText(text);
        mEtCashOutCount.setSelection(2);
    }

    @Override
    public void filterPoint(String text) {
        // Keeps only the first character of text, so text must not be empty.
        mEtCashOutCount.setText(text.subSequence(0, 1));
        mEtCashOutCount.setSelection(1);
    }

    @Override
    public void overSettleStatus() {
        // Shown in red when the field reports an amount above the balance; normalTips restores the
        // grey balance text.
        mTvCashOutTips.setText("输入金额超过提现余额");
        mTvCashOutTips.setTextColor(getResources().getColor(R.color.color_e84115));
        mBtnCashOutConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_uncheck_button));
    }

    @Override
    public void normalTips() {
        mTvCashOutTips.setTextColor(getResources().getColor(R.color.color_666666));
        mTvCashOutTips.setText(String.format("可提现金额：%s元", mSettledMoney));
    }

    @Override
    public void deletePointOverDigit(CharSequence truncated, String text, Editable editable) {
        // The truncated text is set first; for input that starts with ".", it is replaced by "0"
        // plus the editable, and the cursor moves one further to account for the added zero.
        // Example: truncated ".12" gives selection 4.
        mEtCashOutCount.setText(truncated);
        //点开头
        if (text.trim().startsWith(".")) {
            //在"."前面加0
            mEtCashOutCount.setText("0" + editable);
            mEtCashOutCount.setSelection(1 + truncated.length());
        } else {
            mEtCashOutCount.setSelection(truncated.length());
        }
    }

    @Override
    public void limitCount() {
        // The 99999.99 cap matches the last numeric check in checkForm.
        mTvCashOutTips.setText("金额限制99999.99元");
        mTvCashOutTips.setTextColor(getResources().getColor(R.color.color_e84115));
        mBtnCashOutConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_uncheck_button));
        mEtCashOutCount.setSelection(mEtCashOutCount.getText().toString().trim().length());
    }

    /**
     * 检测表单
     */
    private boolean checkForm() {
        // Checks run in order: empty, not above zero, balance unknown (no toast), above the
        // balance, above 99999.99, no card (no toast). Example: "120.5" against balance "100"
        // stops at the balance check, so the cap is reached only when the balance is itself
        // larger.
        mCashOutCount = mEtCashOutCount.getText().toString().trim();//提现金额
        if (TextUtils.isEmpty(mCashOutCount)) {
            ToastUtils.show("请输入要提现的金额");
            return false;
        } else if (Double.parseDouble(mCashOutCount) <= 0) {
            ToastUtils.show("提现金额需要大于0");
            return false;
        } else if (TextUtils.isEmpty(mSettledMoney)) {
            return false;
        } else if (Double.parseDouble(mCashOutCount) > Double.parseDouble(mSettledMoney)) {
            ToastUtils.show("输入金额大于零钱余额");
            return false;
        } else if (Double.parseDouble(mCashOutCount) > 99999.99) {
            ToastUtils.show("输入金额大于99999.99元");
            return false;
        } else if (TextUtils.isEmpty(mBankName)) {
            return false;
        }
        return true;
    }

    /**
     * 关闭view
     */
    private void setErrorViewGone() {
        // Reached only from handler messages, which are sent after an overlay exists.
        if (mRlErrorContainer.getVisibility() == View.VISIBLE) {
            mRlErrorContainer.setVisibility(View.GONE);
        }
    }


    /**
     * 弹出支付密码的dialog
     */
    private void showVerifyPwDialog() {
        // The combined dialog carries the amount, the card and the password from the password
        // dialog, or an empty string when there is none, so it can submit in a single step.
        mCashOutVerifyDialog = new CashOutVerifyDialog();
        mCashOutVerifyDialog.setCashOutPresenter(mCashOutPresenter)
                .setCashOutCount(mCashOutCount).setBankId(mBankId)
                .setCashOutPassword(mCashOutPasswordDialog != null && !TextUtils.isEmpty(mCashOutPasswordDialog.getCashOutPassword()) ? mCashOutPasswordDialog.getCashOutPassword() : "")
                .show(getSupportFragmentManager(), "cash_out_verify_dialog");
    }

    /**
     * 弹出短信确认验证的dialog
     */
    private void showVerifySmsDialog() {
        // SMS-only mode has no password, so an empty one is passed.
        mVerifySmsDialog = new CashOutVerifyDialog();
        mVerifySmsDialog.setCashOutPresenter(mCashOutPresenter)
                .setCashOutCount(mCashOutCount).setBankId(mBankId)
                .setCashOutPassword("")
                .show(getSupportFragmentManager(), "cash_out_verify_dialog");
    }

    /**
     * dialog提醒显示框
     */
    private void onCashOutSuccessView(int resId, String msg) {
        // Each call inflates and adds a new full-screen overlay to the window; the field keeps
        // only the newest, so an older overlay is hidden before it is replaced.
        if (mRlErrorContainer != null) {
            mRlErrorContainer.setVisibility(View.GONE);
        }
        // The view is inflated without a parent and added to the window content at full size, so
        // it covers the layout until it is hidden.
        View mErrorView = LayoutInflater.from(CashOutActivity.this).inflate(R.layout.cash_out_find_pw_error_dialog, null);
        mRlErrorContainer = mErrorView.findViewById(R.id.rl_cash_out_error_container);
        AppCompatTextView tvCashOutErrorTips = mErrorView.findViewById(R.id.tv_cash_out_error_tips);
        AppCompatImageView ivCashOutErrorClose = mErrorView.findViewById(R.id.iv_cash_out_error_close);
        ivCashOutErrorClose.setBackgroundDrawable(getResources().getDrawable(resId));
        tvCashOutErrorTips.setText(msg);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.getWindow().addContentView(mErrorView, params);
    }

    /*
     * 检查禁提
     * */
    private void checkInfo(UserInfoBean mUserInfoBean) {
        //是否禁提
        if (mUserInfoBean.getIsStar() == 1) {
            // The first flag is checked before the frozen flag, so only one tip shows; both
            // disable confirm, and the else branch hides the tip without enabling the button
            // again.
            mLlcBindCardTips.setVisibility(View.VISIBLE);
            mTvBindCardTips.setText(User.getStartDesc());
            mBtnCashOutConfirm.setEnabled(false);
        } else if (mUserInfoBean.getIsFrozen() == IS_START_CODE) {
            mLlcBindCardTips.setVisibility(View.VISIBLE);
            mTvBindCardTips.setText(User.getFrozenDesc());
            mBtnCashOutConfirm.setEnabled(false);
        } else {
            mLlcBindCardTips.setVisibility(View.GONE);
        }
    }

    /**
     * Required by the interface; nothing happens on this screen.
     */
    @Override
    public void onChangeBank(NetBean<Object> bean) {}
}
