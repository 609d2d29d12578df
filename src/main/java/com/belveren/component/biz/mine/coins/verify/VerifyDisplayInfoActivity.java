/*
 * Shows the user's verified real name and a masked ID number, then routes onward when the finish
 * button is tapped. Creating the presenter and calling onStartVerify in initViews starts the
 * lookup, and the presenter reports back through onSecurityVerifySuccess or
 * onSecurityVerifyFailure. A sticky message that arrives before the tap sets mCashOutIntoEvent.
 * That field decides whether finishing posts "verify_success" and opens the small-change screen,
 * or opens the main screen with 4.
 */
package com.belveren.component.biz.mine.coins.verify;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.coin.VerifyBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.hjq.toast.ToastUtils;

public class VerifyDisplayInfoActivity extends BasePresenterActivity<MvpCoins.SecurityVerifyPresenter> implements MvpCoins.ISecurityVerifyInfoView {

    /**
     * Stays null unless the sticky "cash_out_into_event" message arrives, and only onClick reads
     * it.
     */
    private String mCashOutIntoEvent;

    @Override
    protected MvpCoins.SecurityVerifyPresenter createPresenter() {
        return new MvpCoins.SecurityVerifyPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar(getString(R.string.verify_real_name));
        presenter.onStartVerify();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_display_info;
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_verify_id_finish) {
            if (mCashOutIntoEvent != null && mCashOutIntoEvent.equals("cash_out_into_event")) { // opened from the cash-out flow
                // VerifyPhoneActivity listens for "verify_success" and closes itself when it
                // arrives, so the earlier verification screen leaves the back stack too.
                EventUtil.post("verify_success");
                RouterUtils.openSmallChange();
                finish();
            } else {
                RouterUtils.openMain(4);
            }
            finish();
        }
    }

    AppCompatTextView mTvVerifyInfoName;

    AppCompatTextView mTvVerifyInfoId;

    @Override
    public void onMessageStickyEvent(MessageEvent event) {
        super.onMessageStickyEvent(event);
        if (event.equals("cash_out_into_event")) {
            mCashOutIntoEvent = "cash_out_into_event";
        }
    }

    @Override
    public void onSecurityVerifySuccess(VerifyBean verify) {
        String realName = verify.getRealname();
        String verifyId = verify.getIdCard();
        mTvVerifyInfoName.setText(realName);
        // Keeps the first six and last four characters and masks the rest. For example, an
        // 18-character ID "123456789012345678" becomes "123456****5678". The ID must be non-null
        // and at least six characters long, or substring throws.
        mTvVerifyInfoId.setText(String.format("%s****%s", verifyId.substring(0, 6), verifyId.substring(verifyId.length() - 4)));
    }

    @Override
    public void onSecurityVerifyFailure(String msg, int code) {
        ToastUtils.show(msg);
    }
}
