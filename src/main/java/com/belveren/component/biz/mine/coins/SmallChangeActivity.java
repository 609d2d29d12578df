/*
 * Shows the small-change account screen: balance figures in the header and a paged list of detail
 * rows filtered by type, settlement status and date. onResume asks the presenter for balance data
 * and the user's verification status. The view callbacks getSmallChangeData and getUserInfo then
 * fill the header and wire the cash-out button. Each filter picker (two popup grids and a
 * year/month/day picker) writes mType, mStatus or mSelectDate, clears the adapter and calls
 * refresh, and onPageLoad sends those three fields with every page request.
 */
package com.belveren.component.biz.mine.coins;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.base.BaseListActivity;
import com.belveren.component.biz.mine.coins.adapter.SCSpinnerContentAdapter;
import com.belveren.component.biz.mine.coins.adapter.SmallChangeAdapter;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.component.biz.mine.coins.verify.dialog.CashOutDialog;
import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.coin.SmallChangeBean;
import com.belveren.module_base.bean.coin.SmallChangeDetail;
import com.belveren.module_base.bean.coin.SmallChangeSpinnerBeans;
import com.belveren.module_base.dialog.BaseDialog;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 零钱
 */
public class SmallChangeActivity extends BaseListActivity<MvpCoins.SmallChangePresenter, SmallChangeDetail>
        implements MvpCoins.ISmallChangeView {

    /**
     * Compared with UserInfoBean.getIsAuth(). Any other value sends the cash-out tap to the
     * verification dialog instead of the cash-out page.
     */
    private static final int HAS_AUTH = 1;//有实名认证

    AppCompatTextView tvAccountBalance;
    AppCompatTextView tvWaitBalance;
    AppCompatTextView mTvAccountSum;
    AppCompatTextView mTvWaitSum;
    AppCompatTextView tvCashOutTitle;
    AppCompatTextView mTvCashOutMoney;// 可结算余额值
    AppCompatTextView tvCashOutUnsettleMoney;// 未结算余额值
    AppCompatButton mBtnCashOut;
    LinearLayoutCompat mLlSmallChangeType;
    AppCompatTextView mTvSmallChangeType;
    RelativeLayout mRlSmallChangePickDate;
    AppCompatTextView mTvSmallChangeDate;
    AppCompatTextView mTvSmallChangeSettle;// 记录页-结算状态（全部，审核中，已驳回等）
    LinearLayoutCompat llSmallChangeSettle;// 结算状态选择布局
    LinearLayoutCompat clTopLayout;// 头部顶层布局

    /**
     * Empty until a date is confirmed. After that it holds unpadded text such as "2019-9" (no day
     * chosen) or "2019-9-5".
     */
    String mSelectDate = "";// 事件-选择时间
    /**
     * "-1" is the id of the 全部 entry in the type popup, so the first load is unfiltered.
     */
    String mType = "-1";// 事件-类型（默认全部）
    /**
     * "-1" is the id of the 全部 entry in the status popup.
     */
    String mStatus = "-1";// 事件-结算状态（默认全部）
    /**
     * mCashOutSurplus, mSettledMoney and mCashOutSurplusMsg stay null until the first balance
     * response arrives. The cash-out button reads them at click time.
     */
    private String mCashOutSurplus;// 可提现余额信息
    private String mSettledMoney;// 可结算余额
    private String mCashOutSurplusMsg;// 可提现余额提示

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_change;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // 适配沉浸式
        setFitSystem(true);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
    }

    @Override
    protected void onResume() {
        // Both requests repeat on every resume, not only on creation, so balances and verification
        // status reload after returning from the cash-out or verification pages.
        super.onResume();
        // 获取可提现信息包括账户余额，待结算等相关信息
        presenter.getSmallData();
        // 获取用户实名认证状态
        presenter.getUserInfo();
    }

    @Override
    protected MvpCoins.SmallChangePresenter createPresenter() {
        return new MvpCoins.SmallChangePresenter();
    }

    /**
     * Each of the three filter bars marks its label selected before opening its picker. The type
     * and status bars also turn the label red. The pickers' dismiss listeners undo the marking.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_small_change_settle:
                mTvSmallChangeSettle.setTextColor(getResources().getColor(R.color.color_eb4113));
                mTvSmallChangeSettle.setSelected(true);
                showSettlePopupWindow(mTvSmallChangeSettle);
                break;
            case R.id.ll_small_change_type:
                // 类型
                mTvSmallChangeType.setTextColor(getResources().getColor(R.color.color_eb4113));
                mTvSmallChangeType.setSelected(true);
                showPopupWindow(mTvSmallChangeType);
                break;
            case R.id.rl_small_change_pick_date:
                // 选择时间
                showDateView();
                mTvSmallChangeDate.setSelected(true);
                break;
        }
    }

    @Override
    protected void setRefreshEnable(boolean enable) {
        // The argument is ignored: false is always passed to the base class, whatever the caller
        // asks for.
        super.setRefreshEnable(false);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.small_change);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new SmallChangeAdapter();
    }

    /**
     * 金额前的货币符号缩小显示
     */
    @Override
    public void getSmallChangeData(SmallChangeBean smallChangeBean) {
        // A null response leaves the header text and the three cached strings as they were.
        if (smallChangeBean != null) {
            mSettledMoney = smallChangeBean.getSettledMoney();
            String marketPrice = "￥" + mSettledMoney;
            SpannableString spannableString = new SpannableString(marketPrice);
            // The span covers index 0 to 1, which is only the ￥ sign, at 10 dip. For example,
            // "￥12.50" keeps 12.50 at normal size.
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvCashOutMoney.setText(spannableString);
            mTvAccountSum.setText(String.format("￥%s", smallChangeBean.getAccountAlance()));//余额
            tvCashOutUnsettleMoney.setText(String.format("未结算余额(元)%s",
                    smallChangeBean.getUnsettledMoney()));// 未结算
            // These two values are cached for the cash-out button rather than shown on screen.
            mCashOutSurplus = smallChangeBean.getCashOutSurplus();
            mCashOutSurplusMsg = smallChangeBean.getCashoutSurplusMsg();
        }
    }


    @Override
    public void getAmountDetailList(List<SmallChangeDetail> amountDetails) {
        // A null result clears the rows. Any other list, an empty one included, goes to setData.
        if (amountDetails == null) {
            mAdapter.clear();
        } else {
            mAdapter.setData(amountDetails);
        }
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
        // Each response replaces the button's listener, so a tap uses the status from the latest
        // response.
        int isAuth = userInfoBean.getIsAuth();
        // 根据是否实名认证跳转提现页
        mBtnCashOut.setOnClickListener(v -> {
            if (isAuth == HAS_AUTH) {
                // 有实名认证
                RouterUtils.openSmallChangeCashOut(mSettledMoney, mCashOutSurplus, mCashOutSurplusMsg);
            } else {
                CashOutDialog.create()
                        .setTitle("提示")
                        .setCancelText("暂不认证")
                        .setOKText("立即认证")
                        .setMessage("提现需要先进行实名认证!")
                        .setIPositionButton(dialog -> {
                            EventUtil.postSticky("cash_out_into_event");
                            RouterUtils.startVerify();
                            dialog.dismiss();
                        })
                        .setINegativeButton(BaseDialog::dismiss)
                        .show(getSupportFragmentManager(), "CashOutVerifyDialog");
            }
        });
    }

    /**
     * 标题当前所选
     */
    private int currentmOptions1 = 0;
    private int currentmOptions2 = 0;
    private int currentmOptions3 = 0;
    private OptionsPickerView mDateOptions;

    private void showDateView() {
        // Later opens reuse the built picker and lists and only restore the saved indices. The
        // year range and the today defaults are therefore fixed at the first open.
        if (mDateOptions != null) {
            mDateOptions.setSelectOptions(currentmOptions1, currentmOptions2, currentmOptions3);
            mDateOptions.show();
            return;
        }
        mDateOptions = new OptionsPickerBuilder(this, mOnOptionsSelectListener)
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String tx = mOptions1Items.get(options1).replace("年", "-");
                    String ty = mOptions2Items.get(options1).get(options2).replace("月", "");
                    String tz = mOptions3Items.get(options1).get(options2).get(options3).replace("日", "");
                    String str = String.format("%02d", Integer.valueOf(ty));
                    String str2 = tz.replace("不选", "");
                    StringBuffer sf = new StringBuffer();
                    if (!TextUtils.isEmpty(str2)) {
                        String str3 = String.format("%02d", Integer.valueOf(str2));
                        sf.append(tx).append(str).append("-").append(str3);
                    } else {
                        sf.append(tx).append(str);
                    }
                    LogUtils.d(sf.toString());
                    if (tvPickDateTitle != null) {
                        tvPickDateTitle.setText(sf.toString());
                    }
                })
                .setLayoutRes(R.layout.pickerview_custom_time, mCustomListener)
                .setTitleText("")
                .setContentTextSize(18)
                .setDividerColor(Color.RED)
                .setSelectOptions(currentmOptions1, currentmOptions2, currentmOptions3)
                .setTextColorCenter(getResources().getColor(R.color.color_000000))
                .setTitleColor(Color.LTGRAY)
                .isRestoreItem(false)
                .isCenterLabel(false)
                .setLabels("", "", "")
                .build();
        // cal holds the current date, and its month and day become the picker's default selection.
        Calendar cal = Calendar.getInstance();
        // 数据从2019年9月份开始
        ArrayList<String> month9to12 = new ArrayList<>();
        month9to12.add("9月");
        month9to12.add("10月");
        month9to12.add("11月");
        month9to12.add("12月");
        ArrayList<String> month1to12 = new ArrayList<>();
        month1to12.add("1月");
        month1to12.add("2月");
        month1to12.add("3月");
        month1to12.add("4月");
        month1to12.add("5月");
        month1to12.add("6月");
        month1to12.add("7月");
        month1to12.add("8月");
        month1to12.add("9月");
        month1to12.add("10月");
        month1to12.add("11月");
        month1to12.add("12月");

        // 获取当前年份
        int yearCurrent = cal.get(Calendar.YEAR);
        // 开始年份为2019年
        int yearStart = 2019;
        // yearCurrent2 is clamped to at least yearStart. In that case cal's year is moved to the
        // start year as well, so the default selection falls inside the list.
        int yearCurrent2 = yearCurrent;
        // 选项1
        if (yearCurrent2 < yearStart) {
            cal.set(Calendar.YEAR, yearStart);
            yearCurrent2 = yearStart;
        }
        // 选项1：从开始年份到当前年份后两年
        int forStart = 0;
        // Adds one year per pass, from yearStart through yearCurrent2 + 2. If the current year is
        // yearStart + 2, that is five entries. mOptions2Items and mOptions3Items each get exactly
        // one entry per pass, which keeps all three lists index-aligned.
        for (int l = yearStart; l <= yearCurrent2 + 2; l++) {
            mOptions1Items.add(l + "年");
            // 3级菜单的返回值均存储在这里
            ArrayList<List<String>> monthList = new ArrayList<>();
            Calendar special = Calendar.getInstance();
            // The day is set to 1 before the month changes. Otherwise a day such as 31 would roll
            // into the next month when set on a shorter month, and getActualMaximum would read the
            // wrong month.
            special.set(Calendar.DAY_OF_MONTH, 1);
            special.set(Calendar.YEAR, l);
            boolean isCYear = false;
            // forStart is the index of the year being added, so the current year's index becomes
            // the default first wheel position.
            if (l == yearCurrent2) {
                currentmOptions1 = forStart;
                isCYear = true;
            }
            forStart++;
            if (l == yearStart) {// 如果为开始年份（2019年）的时候
                if (isCYear) {
                    // The start year lists months 9 to 12 only, so Calendar.MONTH 8 to 11 maps to
                    // index 0 to 3. For example, MONTH 10 (November) gives index 2, which is
                    // "11月". Any earlier month falls back to index 0 (September).
                    if (cal.get(Calendar.MONTH) <= 8) {
                        currentmOptions2 = 0;
                    } else {
                        currentmOptions2 = (cal.get(Calendar.MONTH) - 8);
                    }
                }
                // 开始年份只有9月到12月
                ArrayList<String> mMonths;
                // month9to12 and month1to12 are each one shared list object. The same month1to12
                // instance is added for every year after the start year.
                mMonths = month9to12;
                mOptions2Items.add(mMonths);
                // i is a zero-based Calendar month from 8 to 11, so the day list at monthList
                // index k belongs to month 9 + k.
                for (int i = 8; i < 12; i++) {
                    special.set(Calendar.MONTH, i);
                    int dayCount = special.getActualMaximum(Calendar.DAY_OF_MONTH);
                    // 3级
                    ArrayList<String> day = new ArrayList<>();
                    int dayMonth = 0;
                    // "不选" sits at index 0, so day N lands at index N. That lets DAY_OF_MONTH be
                    // used directly as the third index: 15 selects "15日".
                    day.add("不选");
                    while (dayMonth < dayCount) {//循环添加天数
                        dayMonth++;
                        day.add(dayMonth + "日");
                    }
                    monthList.add(day);
                    if (isCYear) {
                        // Only the month chosen as the default selection takes today's
                        // day-of-month as its day index.
                        if (currentmOptions2 + 8 == i) {
                            currentmOptions3 = cal.get(Calendar.DAY_OF_MONTH);
                        }
                    }
                }
                mOptions3Items.add(monthList);
            } else {
                // 选项2
                if (isCYear) {
                    // 选择今年月份范围（当前月）
                    currentmOptions2 = cal.get(Calendar.MONTH);
                }
                mOptions2Items.add(month1to12);
                // 选项3
                for (int i = 0; i < 12; i++) {
                    special.set(Calendar.MONTH, i);
                    int dayCount = special.getActualMaximum(Calendar.DAY_OF_MONTH);
                    // 3级
                    ArrayList<String> day = new ArrayList<>();
                    int dayMonth = 0;
                    day.add("不选");
                    while (dayMonth < dayCount) {//循环添加天数
                        dayMonth++;
                        day.add(dayMonth + "日");
                    }
                    monthList.add(day);
                    if (isCYear) {
                        // 当前年份的当前月份选中今天
                        if (currentmOptions2 == i) {
                            currentmOptions3 = cal.get(Calendar.DAY_OF_MONTH);
                        }
                    }
                }
                mOptions3Items.add(monthList);
            }
        }
        // The lists are handed to the picker once, after all years are built. The listeners read
        // the same field lists back by index.
        mDateOptions.setPicker(mOptions1Items, mOptions2Items, mOptions3Items);
        mDateOptions.setSelectOptions(currentmOptions1, currentmOptions2, currentmOptions3);
        mDateOptions.show();
        // Set only on the first build, and the picker is reused afterwards, so this dismiss
        // listener also covers later opens.
        mDateOptions.setOnDismissListener(dialog -> {
            mTvSmallChangeDate.setSelected(false);
        });
    }

    /**
     * Index-aligned by year: mOptions2Items.get(y) holds that year's months, and
     * mOptions3Items.get(y).get(m) holds that month's days with "不选" first.
     */
    private ArrayList<String> mOptions1Items = new ArrayList<>();
    private ArrayList<List<String>> mOptions2Items = new ArrayList<>();// 获取2级菜单的返回值
    private ArrayList<List<List<String>>> mOptions3Items = new ArrayList<>();// 3级

    /**
     * Runs on confirm. It saves the indices, then builds the unpadded filter date. Indices (0, 1,
     * 5) give "2019-" + "10" + "-" + "5", that is "2019-10-5", and a day index of 0 gives
     * "2019-10".
     */
    private OnOptionsSelectListener mOnOptionsSelectListener = (options1, option2, options3, v) -> {
        currentmOptions1 = options1;
        currentmOptions2 = option2;
        currentmOptions3 = options3;
        String tx = mOptions1Items.get(options1).replace("年", "-");
        String ty = mOptions2Items.get(options1).get(option2).replace("月", "");
        String tz = mOptions3Items.get(options1).get(option2).get(options3).replace("日", "").replace("不选", "");
        StringBuffer sf = new StringBuffer();
        if (!TextUtils.isEmpty(tz)) {
            mSelectDate = sf.append(tx).append(ty).append("-").append(tz).toString();
        } else {
            // 取消选择日
            mSelectDate = sf.append(tx).append(ty).toString();
        }
        mTvSmallChangeDate.setText(mSelectDate);
        // 刷新界面
        mAdapter.clear();
        // The list is cleared before refresh so rows from the previous filter do not remain. The
        // reload goes through onPageLoad, which sends mType, mStatus and mSelectDate.
        refresh();
    };

    /**
     * Binds the custom picker layout. The confirm button calls returnData, which delivers the
     * current wheels to mOnOptionsSelectListener, and then closes the picker. It also captures the
     * title view used by the live preview.
     */
    private CustomListener mCustomListener = v -> {
        final AppCompatTextView tvPickDateSure = v.findViewById(R.id.tv_pick_date_sure);
        tvPickDateTitle = v.findViewById(R.id.tv_title);
        tvPickDateSure.setOnClickListener(v1 -> {
            mDateOptions.returnData();
            mDateOptions.dismiss();
        });
    };

    /**
     * Null until mCustomListener has bound the picker layout. The change listener checks for that
     * before writing to it.
     */
    AppCompatTextView tvPickDateTitle;// 日期标题

    @Override
    public void onPageLoad(int pageNo) {
        super.onPageLoad(pageNo);
        // Every page request carries the current type and status filters and date. An empty
        // mSelectDate means no date filter was chosen.
        presenter.getAmountDetail(mType, mStatus, mSelectDate, mSelectDate);
    }

    /**
     * Builds a fresh window and item list on every open. The ids "-1" to "4" become mType, and
     * five grid columns put all five entries on one row.
     */
    private void showPopupWindow(AppCompatTextView gravityView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.small_change_spinner_recycler, null);
        PopupWindow window = new PopupWindow(contentView);
        RecyclerView rv = contentView.findViewById(R.id.rv_spinner_content);
        SCSpinnerContentAdapter adapter = new SCSpinnerContentAdapter();
        List<SmallChangeSpinnerBeans> beans = new ArrayList<>();
        SmallChangeSpinnerBeans beans0 = new SmallChangeSpinnerBeans("全部", "-1");
        SmallChangeSpinnerBeans beans1 = new SmallChangeSpinnerBeans("提现", "1");
        SmallChangeSpinnerBeans beans2 = new SmallChangeSpinnerBeans("销售佣金", "2");
        SmallChangeSpinnerBeans beans3 = new SmallChangeSpinnerBeans("全民奖励", "3");
        SmallChangeSpinnerBeans beans4 = new SmallChangeSpinnerBeans("精英奖励", "4");
        beans.add(beans0);
        beans.add(beans1);
        beans.add(beans2);
        beans.add(beans3);
        beans.add(beans4);
        adapter.setData(beans);
        // 横向recycler显示Grid
        rv.setLayoutManager(new GridLayoutManager(this, 5));
        rv.setHasFixedSize(true);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((view, item, pos) -> {
            // Only taps on the btn_sc_content view apply a filter. Taps elsewhere in an item are
            // ignored and the window stays open.
            if (view.getId() == R.id.btn_sc_content) {
                AppCompatButton appCompatButton = view.findViewById(R.id.btn_sc_content);
                // 选中后变色
                appCompatButton.setTextColor(ContextCompat.getColor(this, R.color.color_eb4113));
                appCompatButton.setBackground(getResources().getDrawable(R.drawable.shape_corners_10_solid_fdece7_stroke_eb4113_bg));
                mType = item.getTypeId();
                // 刷新列表
                mAdapter.clear();
                refresh();
                mTvSmallChangeType.setText(item.getTypeName());
                mTvSmallChangeType.setTextColor(getResources().getColor(R.color.color_333333));
                mTvSmallChangeType.setSelected(false);
                window.dismiss();
            }
        });
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches can dismiss the window, which
        // PopupWindow needs on older platform versions. The colour is fully transparent.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setAnimationStyle(R.style.popwindow_anim_style);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.showAsDropDown(gravityView, 0, 13, Gravity.BOTTOM);
        // This fires on every dismiss, including outside taps, so the label returns to grey and
        // unselected even when no type was picked.
        window.setOnDismissListener(() -> {
            mTvSmallChangeType.setSelected(false);
            gravityView.setTextColor(getResources().getColor(R.color.color_333333));
        });
    }

    /**
     * Mirrors showPopupWindow with six status entries and setItemType(1) on the adapter. Four
     * columns make the six entries wrap onto two rows. Taps are routed to
     * onSettlePopListItemClick.
     */
    private void showSettlePopupWindow(AppCompatTextView gravityView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.small_change_spinner_recycler, null);
        PopupWindow window = new PopupWindow(contentView);
        RecyclerView rv = contentView.findViewById(R.id.rv_spinner_content);
        SCSpinnerContentAdapter adapter = new SCSpinnerContentAdapter();
        adapter.setItemType(1);
        List<SmallChangeSpinnerBeans> beans = new ArrayList<>();
        SmallChangeSpinnerBeans beans0 = new SmallChangeSpinnerBeans("全部", "-1");
        SmallChangeSpinnerBeans beans1 = new SmallChangeSpinnerBeans("审核中", "1");
        SmallChangeSpinnerBeans beans2 = new SmallChangeSpinnerBeans("已驳回", "2");
        SmallChangeSpinnerBeans beans3 = new SmallChangeSpinnerBeans("审核通过，等待打款", "3");
        SmallChangeSpinnerBeans beans4 = new SmallChangeSpinnerBeans("已到账", "4");
        SmallChangeSpinnerBeans beans5 = new SmallChangeSpinnerBeans("打款失败", "5");
        beans.add(beans0);
        beans.add(beans1);
        beans.add(beans2);
        beans.add(beans3);
        beans.add(beans4);
        beans.add(beans5);
        adapter.setData(beans);
        // 横向recycler显示Grid
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        rv.setHasFixedSize(true);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((view, item, pos) -> onSettlePopListItemClick(view, item, window));
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setAnimationStyle(R.style.popwindow_anim_style);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.showAsDropDown(gravityView, 0, 13, Gravity.BOTTOM);
        window.setOnDismissListener(() -> {
            mTvSmallChangeSettle.setSelected(false);
            gravityView.setTextColor(getResources().getColor(R.color.color_333333));
        });
    }

    /**
     * Unlike the type popup, this handler does not check the clicked view's id before applying the
     * filter. The chosen id ("-1" to "5") becomes mStatus, the rows are cleared and reloaded, and
     * the label shows the chosen name.
     */
    private void onSettlePopListItemClick(View view, SmallChangeSpinnerBeans item, PopupWindow window) {
        AppCompatTextView aptv = view.findViewById(R.id.btn_sc_content);
        // 选中后变色
        aptv.setTextColor(ContextCompat.getColor(this, R.color.color_eb4113));
        aptv.setBackground(getResources().getDrawable(R.drawable.shape_corners_10_solid_fdece7_stroke_eb4113_bg));
        mStatus = item.getTypeId();
        mAdapter.clear();
        refresh();
        mTvSmallChangeSettle.setText(item.getTypeName());
        mTvSmallChangeSettle.setTextColor(getResources().getColor(R.color.color_333333));
        // 取消选中
        mTvSmallChangeSettle.setSelected(false);
        window.dismiss();
    }

    @Override
    public void onStateError(int page, String msg) {
        // 第一页时清空列表
        if (page == NetCallback.FIRST_PAGE_INDEX) {
            mAdapter.clear();
        }
        LogUtils.d("onStateError");
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // The base class handles the event first. On verification success this screen finishes; on
        // cash-out success only the list is cleared and reloaded here.
        if (event.equals("verify_success")) {
            finish();
        } else if (event.equals("cash_out_success")) {
            // 提现成功后刷新此界面
            if (mAdapter != null) {
                mAdapter.clear();
            }
            refresh();
        }
    }
}
