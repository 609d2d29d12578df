/*
 * Withdraw screen: it shows the cached commission balance and sends the typed amount to the
 * presenter. On success it clears the field and refreshes user info. That refresh updates the
 * balance label and posts an "up_reward" event for other listeners.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.StringUtils;

import java.util.Locale;

public class WithdrawActivity extends BasePresenterActivity<MvpContract.WithdrawPresenter> implements MvpContract.WithdrawView {

    EditText mEtMoney;
    TextView mTvMoney;
    private String mBalance;
    private String mMoney;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("提现");
        setFitSystem(true);
        mBalance = User.getMoney();

        // The initial label uses the locally cached User money, not a fresh server value.
        mTvMoney.setText(String.format(Locale.CHINA,"推广佣金%s元", mBalance));
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            mMoney = mEtMoney.getText().toString();
            // Only emptiness is checked here, and the text is passed to withdraw unchanged.
            if (StringUtils.isEmpty(mMoney)) {
                ToastUtils.showShort("请输入提现金额");
                return;
            }
            presenter.withdraw(mMoney);
        }
    }

    @Override
    protected MvpContract.WithdrawPresenter createPresenter() {
        return new MvpContract.WithdrawPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void onSuccess() {
        mEtMoney.setText("");
        // Refreshes user info so the label shows the balance after the withdrawal.
        presenter.userInfo();
    }

    @Override
    public void setUserInfo(UserInfoBean data) {
        // Shows the raw user_money string, without the prefix and unit text that initViews adds.
        mTvMoney.setText(data.getUser_money());
        EventUtil.post("up_reward");
    }
}
