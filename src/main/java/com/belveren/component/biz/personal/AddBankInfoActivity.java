/*
 * Form for adding a bank card. The submit button validates the two fields and passes them to
 * MinePresenter.addCardInfo, and the presenter reports back through onSuccess from SuccessView. On
 * success the screen posts the "addSucess" event and closes.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.biz.mine.MinePresenter;
import com.belveren.module_base.eventbus.EventUtil;
import com.hjq.toast.ToastUtils;

/**
 * 添加银行卡信息: bank name and card number; BindingBankActivity reloads on "addSucess".
 */
public class AddBankInfoActivity extends BasePresenterActivity<MinePresenter> implements MinePresenter.SuccessView {

    private EditText mEtBankName;
    private EditText mEtAccount;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("添加银行卡");
        mEtBankName = findViewById(R.id.et_bank_info_name);
        mEtAccount = findViewById(R.id.et_bank_info_account);
        findViewById(R.id.tv_bank_info_submit).setOnClickListener(v -> {
            // The bank name is only trimmed at its ends, while every space is removed from the
            // card number. For example, "6222 0200 1234" is sent as "622202001234".
            String bankName = mEtBankName.getText().toString().trim();
            String account = mEtAccount.getText().toString().replace(" ", "");
            // The bank name is checked before the number, so when both are empty only the
            // bank-name toast appears.
            if (bankName.isEmpty()) {
                ToastUtils.show("请输入开户银行");
            } else if (account.isEmpty()) {
                ToastUtils.show("请输入银行卡号");
            } else {
                presenter.addCardInfo(bankName, account);
            }
        });
    }

    @Override
    public void onSuccess() {
        ToastUtils.show("添加成功");
        // Receivers match this event string exactly, so it must keep this spelling.
        EventUtil.post("addSucess");
        finish();
    }
}
