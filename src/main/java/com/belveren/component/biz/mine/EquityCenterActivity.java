/*
 * Shows the equity center screen. It decodes the UserBean JSON extra into a UserInfoBean for the
 * header, then asks the presenter for the current month plate amount, the plate count and the
 * plate money, and fills one view in each callback. Tapping the contribution or plate-money views
 * opens other screens through RouterUtils.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.AllFeeBean;
import com.belveren.module_base.bean.CurMonthPlateBean;
import com.belveren.module_base.bean.PlateCountBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * < 权益中心 >
 */
public class EquityCenterActivity extends BasePresenterActivity implements MvpContract.CurMonthPlate, MvpContract.CurPlateCount, MvpContract.AllFeeView, MvpContract.PlateMoney {
    ImageView iv_head;
    TextView tv_name;
    TextView tv_level;
    TextView tv_contribution_value;
    TextView tv_plate_money;
    TextView tv_plate_count;
    TextView tv_dish1;
    TextView tv_dish2;
    private UserInfoBean mUserInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equity_center;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("权益中心");
        setFitSystem(true);

        String Ustring = getIntent().getStringExtra("UserBean");
        // Callers must supply the UserBean extra as UserInfoBean JSON; the header fields below are
        // read from the decoded bean.
        mUserInfoBean = new Gson().fromJson(Ustring, UserInfoBean.class);
        GlideUtils.loadHead(iv_head, mUserInfoBean.getHead_pic());
        tv_name.setText(mUserInfoBean.getNickname());
        tv_level.setText(mUserInfoBean.getLevel_name());
        initData();
    }

    /**
     * Issues three separate requests; each answer is handled by its own callback, and no callback
     * depends on another.
     */
    void initData() {
        presenter.getCurMonthPlate();
        presenter.getPlateCount();
        presenter.getPlateMoney();
    }

    @Override
    protected MvpContract.EvaluatePresenter createPresenter() {
        return new MvpContract.EvaluatePresenter();
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_contribution_value:
                RouterUtils.openMyContribution();
                break;
            case R.id.tv_plate_money:
                RouterUtils.openCumulativeDividendsr();
                break;
        }
    }


    @Override
    public void onCurMonthPlateSuccess(CurMonthPlateBean curMonthPlateBean) {
        // Locale.US forces a dot as the decimal separator, which the split below depends on, and
        // "#0.00" always gives two decimals. Example: dish "12.5" formats to "12.50" and is shown
        // as "12." and "50".
        DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
        String data = df.format(Double.parseDouble(curMonthPlateBean.dish));
        tv_dish1.setText(data.split("\\.")[0] + ".");
        tv_dish2.setText(data.split("\\.")[1]);
    }

    @Override
    public void onCurPlateCountSuccess(PlateCountBean bean) {
        tv_plate_count.setText("参与奖励次数" + bean.getCount() + "次");
    }

    @Override
    public void onPlateMoneySuccess(CurMonthPlateBean data) {
        // Uses the same two-decimal US format but shows it as one string with a currency sign; for
        // example, dish "3" becomes "3.00".
        DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
        String data1 = df.format(Double.parseDouble(data.dish));
        tv_plate_money.setText("累计奖励￥" + data1 + ">");
    }

    @Override
    public void onAllFeeSuccess(AllFeeBean bean) {

    }
}
