/*
 * Shows the signed-in user's profile page and keeps it in step with a chain of presenter
 * callbacks. Becoming visible or resuming calls initData, which requests user info and order
 * counts. setUserInfo then stores the bean, rewrites the User login data, fills the header, shows
 * or hides service-grid entries by label, and fires the profit and demotion-task requests.
 * setDemotionTask may show a tooltip and ends by calling onVerifySuccess, which can add a one-time
 * verification overlay that onPause detaches. mBean, mSwitchWallet and mDemotionTaskBean hold the
 * latest server values that these later callbacks and click handlers read.
 */
package com.belveren.component.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.belveren.component.R;
import com.belveren.component.adapter.MyServiceAdapter;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.component.biz.mine.coins.bank.AnimateUtil;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.web.WebContentActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.DemotionTaskBean;
import com.belveren.module_base.bean.H5Bean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.MyServiceBean;
import com.belveren.module_base.bean.OrderNumBean;
import com.belveren.module_base.bean.ProfitInfoBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.sp.UserSPManager;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.StatusBarUtil;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import it.sephiroth.android.library.tooltip.TooltipManager;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新我的
 */
public class MyFragment2 extends BasePresenterFragment<MvpContract.CommonPresenter<MvpContract.GetUserInfoView>> implements MvpContract.GetUserInfoView, MvpContract.GetOrderNum, MvpContract.ProfitInfoView ,
        MvpContract.IndexVerifyView, MvpContract.InvitationInfo, MvpContract.getH5Url, MvpContract.DemotionTaskView, MvpContract.UserBindView {


    /**
     * Spacer at the top of the layout; initViews sets its height to the status bar height so the
     * header content starts below the status bar.
     */
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.iv_head)
    ShapedImageView mIvHead;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.iv_level_normal)
    ImageView mIvLevelNormal;
    @BindView(R.id.iv_level_dhxe)
    ImageView mIvLevelDhxe;
    @BindView(R.id.iv_level_dhfws)
    ImageView mIvLevelDhfws;
    @BindView(R.id.iv_level_dhzlhhs)
    ImageView mIvLevelDhzlhhs;
    @BindView(R.id.tv_invitation_code)
    TextView mTvInvitationCode;
    @BindView(R.id.cl_top)
    ConstraintLayout mClTop;


    @BindView(R.id.tv_order_num1)
    TextView tv_order_num1;
    @BindView(R.id.tv_order_num2)
    TextView tv_order_num2;
    @BindView(R.id.tv_order_num3)
    TextView tv_order_num3;

    @BindView(R.id.ll_invitation_code)
    LinearLayout llInvitationCode;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_today)
    TextView mTvToday;
    @BindView(R.id.tv_yesterday)
    TextView mTvYesterday;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    @BindView(R.id.tv_month)
    TextView mTvMonth;


    /**
     * Last non-null user info passed to setUserInfo; null until then, so click handlers and
     * setProfitInfo treat null as "not loaded yet".
     */
    private UserInfoBean mBean;

    /**
     * Copied from the user info near the end of setUserInfo; onVerifySuccess shows the
     * verification overlay only while this is 1.
     */
    private int mSwitchWallet;

    MyServiceAdapter myServiceAdapter;

    /**
     * Single list shared with the adapter: open/closeMyServiceBean flip isShow on these same
     * objects and then hand the whole list to setData again.
     */
    ArrayList<MyServiceBean> myServiceBeans = new ArrayList<>();

    /**
     * Grid entries are matched by these string values, not by field names, in both
     * open/closeMyServiceBean and the item click listener, so editing a value changes the label
     * and the match together. 浏览足迹 and 帮助中心 have click branches but no entry in the list built in
     * initViews.
     */
    String 浏览足迹 = "浏览足迹";
    String 商品关注 = "商品关注";
    String 收货地址 = "收货地址";
    String 帮助中心 = "帮助中心";
    String 在线客服 = "在线客服";
    String 我的收益 = "佣金明细";
    String 权益分红 = "我的任务";
    String 任务分红 = "贡献值";
    String 我的团队 = "我的VIP";
    String 分享好友 = "分享好友";
    String 商家入驻 = "商家入驻";
    String 分享APP = "分享APP";
    String 零钱 = "我的钱包";
    String 绑定上级 = "绑定上级";
    String 服务协议 = "服务协议";
    String 隐私协议 = "隐私协议";

    /**
     * Obtained in initViews, so it is still null before then; isVisibleToUser and setDemotionTask
     * check for null before hiding.
     */
    TooltipManager tooltipManager;

    TooltipManager.Builder builder;

    /**
     * Latest demotion task; the tooltip's right button reads the audit status from here when
     * clicked, not when the tooltip was built.
     */
    DemotionTaskBean mDemotionTaskBean;

    /**
     * Tooltip id used to create, look up, test and hide the demotion tooltip; every one of those
     * calls must use the same id.
     */
    int vip_view_id = 5;

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_my2;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Runs once the views are bound. For example, a 72 px status bar gives the spacer a height of
     * 72 px.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(me);
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mView.setLayoutParams(layoutParams);

        mIvHead.setOnClickListener(v -> RouterUtils.openSetPersonalData());


        // Four columns. The seven entries shown initially fill one row of four and a second row of
        // three, if the adapter lays out only shown items.
        recyclerView.setLayoutManager(new GridLayoutManager(me, 4));

        myServiceAdapter = new MyServiceAdapter();

        // Entries with isShow false stay in the list and are hidden by the adapter; the user info
        // opens or closes them (我的收益, 权益分红, 任务分红, 我的团队, 零钱, 分享APP).
        myServiceBeans.add(new MyServiceBean(商品关注, getResources().getDrawable(R.drawable.icon_guanzhu), true));
        myServiceBeans.add(new MyServiceBean(收货地址, getResources().getDrawable(R.drawable.ic_goods_address), true));
        myServiceBeans.add(new MyServiceBean(在线客服, getResources().getDrawable(R.drawable.icon_kefu), true));
        myServiceBeans.add(new MyServiceBean(我的收益, getResources().getDrawable(R.drawable.ic_shouyi), false));
        myServiceBeans.add(new MyServiceBean(权益分红, getResources().getDrawable(R.drawable.btn_quanyifenhong), false));
        myServiceBeans.add(new MyServiceBean(任务分红, getResources().getDrawable(R.drawable.btn_renwufenhong), false));
        myServiceBeans.add(new MyServiceBean(我的团队, getResources().getDrawable(R.drawable.btn_wodetuandui), false));
        myServiceBeans.add(new MyServiceBean(零钱, getResources().getDrawable(R.drawable.icon_lingqian), false));
        myServiceBeans.add(new MyServiceBean(分享APP, getResources().getDrawable(R.drawable.ic_share_app), false));
        myServiceBeans.add(new MyServiceBean(商家入驻, getResources().getDrawable(R.drawable.ic_sjrz), true));
        myServiceBeans.add(new MyServiceBean(绑定上级, getResources().getDrawable(R.drawable.icon_fwxy), true));
        myServiceBeans.add(new MyServiceBean(服务协议, getResources().getDrawable(R.drawable.icon_fwxy), true));
        myServiceBeans.add(new MyServiceBean(隐私协议, getResources().getDrawable(R.drawable.icon_ysxy), true));


        // The order of the adds above is the grid order; entries are never removed, only toggled
        // through isShow.
        myServiceAdapter.setData(myServiceBeans);

        recyclerView.setAdapter(myServiceAdapter);


        tooltipManager = TooltipManager.getInstance();

        tooltipManager.addOnTooltipAttachedStateChange(new TooltipManager.OnTooltipAttachedStateChange() {
            @Override
            public void onTooltipAttached(int clientId) {

            }

            @Override
            public void onTooltipDetached(int clientId) {

            }
        });
    }

    /**
     * Clears isShow on the first item whose name equals the label. It refreshes the adapter even
     * when no name matches, so an unknown label leaves the grid unchanged but still triggers
     * setData.
     */
    private void closeMyServiceBean(String name) {
        for (MyServiceBean item : myServiceBeans) {
            if (item.name.equals(name)) {
                item.isShow = false;
                break;
            }
        }
        myServiceAdapter.setData(myServiceBeans);
    }

    /**
     * Mirror of closeMyServiceBean: sets isShow on the first matching item, then refreshes the
     * whole list.
     */
    private void openMyServiceBean(String name) {
        for (MyServiceBean item : myServiceBeans) {
            if (item.name.equals(name)) {
                item.isShow = true;
                break;
            }
        }
        myServiceAdapter.setData(myServiceBeans);
    }

    /**
     * Does nothing while logged out. The userInfo response arrives in setUserInfo, which chains
     * the profit and demotion requests; orderNum answers in setOrderNum.
     */
    private void initData() {
        if (User.isLogin()) {
            presenter.userInfo();
            presenter.orderNum();
        }
    }

    /**
     * openAllOrder takes a tab index. tv_order and tv_order_all both open tab 0, text1–text4 open
     * tabs 1–4, and text5 opens the refund page instead.
     */
    @OnClick({R.id.iv_settings, R.id.tv_copy, R.id.tv_order_all, R.id.tv_order_text1,
            R.id.tv_order_text2, R.id.tv_order_text3,   R.id.ll_tip,R.id.tv_order_text4, R.id.tv_order_text5,
            R.id.tv_order, R.id.tv_balance, R.id.tv_withdraw, R.id.tv_wallet, R.id.tv_reward,
            R.id.tv_my_teacher, R.id.tv_my_fans})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_settings:
                RouterUtils.openPersonalSettings();
                break;
            case R.id.tv_copy:
                // Does nothing while mBean is still null, i.e. until the first non-null
                // setUserInfo. The tv_my_teacher case below does the same.
                if (mBean == null) break;
                // Puts the invite code from the loaded user info on the system clipboard as plain
                // text.
                ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", mBean.getInvite_code());
                manager.setPrimaryClip(clipData);
                ToastUtils.show("会员ID复制成功");
                break;
            case R.id.tv_order_all:
            case R.id.tv_order:
                RouterUtils.openAllOrder(0);
                break;
            case R.id.tv_order_text1:
                RouterUtils.openAllOrder(1);
                break;
            case R.id.tv_order_text2:
                RouterUtils.openAllOrder(2);
                break;
            case R.id.tv_order_text3:
                RouterUtils.openAllOrder(3);
                break;
            case R.id.tv_order_text4:
                RouterUtils.openAllOrder(4);
                break;
            case R.id.tv_order_text5:
                RouterUtils.openRefund();
                break;
            case R.id.tv_balance:
                RouterUtils.openMyAccount();
                break;
            case R.id.tv_withdraw:
                RouterUtils.openWithDraw();
                break;
            case R.id.tv_wallet:
                RouterUtils.openMyWallet();
                break;
            case R.id.tv_reward:
                RouterUtils.openMyReward();
                break;
            case R.id.tv_my_teacher:
                // Passes the upline's id, name, avatar and title from the last user info to the
                // teacher page.
                if (mBean == null) break;
                RouterUtils.openMyTeacher(mBean.getFirst_leader(),
                        mBean.getLeader_name(), mBean.getLeader_head_pic(),mBean.getLeader_head_title());
                break;
            case R.id.tv_my_fans:
                RouterUtils.openMyFans();
                break;
            case R.id.ll_tip:
                DialogClass.showDialogOfficeNotice(me);
                break;
            default:
                break;
        }
    }

    /**
     * Callback for presenter.userInfo.
     */
    @Override
    public void setUserInfo(UserInfoBean mBean) {
        // Runs before the null check, so a null response still requests profit info; in that case
        // setProfitInfo sees whatever mBean held before.
        presenter.profitInfo();

        if (mBean == null) {
            return;
        }
        this.mBean = mBean;
        // Read before setLoginData overwrites the login data, so the refresh events below fire
        // only when the level actually changed. For example, getSeller 1 and a new level_amount of
        // 2 post all four events.
        int oldLevel = User.getSeller();
        // Positional constructor: fields not in the response (id, phone, sex, token, sign,
        // integral and others) are carried over from the current User, and the rest come from
        // mBean. Argument order must match the UserBean constructor exactly.
        User.setLoginData(new UserBean(User.getId(), mBean.getNickname(), User.getPhone(),
                User.getSex(), mBean.getNickname(), mBean.getHead_pic(), User.getToken(),
                User.getAId(), mBean.getUser_money(), mBean.getFrozen_money(), User.getSign(),
                User.getIntegral(), User.getUnreadMessage(), User.getUserType(), 0, mBean.getLevel(), "",User.isBind(),
                mBean.getLevel_amount()
                , mBean.getFirst_leader()
                , mBean.getLeader_name()
                , mBean.getLeader_head_pic()
                , mBean.getLeader_head_title()
                , mBean.getIsStar()
                , mBean.getIsFrozen()
                , mBean.getIsAuth()
                , mBean.getIsPopup()
                , mBean.getSwitchCashOutPwd()
                , mBean.getSwitchWallet()
                , mBean.getSwitchCashOutPayPwd()
                , mBean.getSwitchCashOutSms()
                , mBean.getIs_frozen_desc()
                , mBean.getIs_star_desc()
                ,mBean.getInvite_code()
                ,mBean.getShare_switch()
                ,mBean.getContribution_sw()
                ,mBean.getShow_sw()
        ));

        if (mBean.getLevel_amount() != oldLevel) {
            EventUtil.post("up_jingxuan");
            EventUtil.post("up_cart");
            EventUtil.post("up_qianggou");
            EventUtil.post("up_class");
        }

        GlideUtils.loadHead(mIvHead, this.mBean.getHead_pic());
        mTvNickName.setText(this.mBean.getNickname());

        mTvInvitationCode.setText(String.format(Locale.CHINA, "邀请码：%s", this.mBean.getInvite_code()));

        // Each of levels 13–16 shows exactly one badge and sets its matching header background;
        // any other level leaves the badges and background as they were.
        switch (this.mBean.getLevel()) {
            case 13:
                mIvLevelNormal.setVisibility(View.VISIBLE);
                mIvLevelDhfws.setVisibility(View.GONE);
                mIvLevelDhxe.setVisibility(View.GONE);
                mIvLevelDhzlhhs.setVisibility(View.GONE);
                mClTop.setBackgroundResource(R.drawable.icon_bg_normal);
                break;
            case 14:
                mIvLevelNormal.setVisibility(View.GONE);
                mIvLevelDhfws.setVisibility(View.GONE);
                mIvLevelDhxe.setVisibility(View.VISIBLE);
                mIvLevelDhzlhhs.setVisibility(View.GONE);
                mClTop.setBackgroundResource(R.drawable.icon_bg_dhxe);
                break;
            case 15:
                mIvLevelNormal.setVisibility(View.GONE);
                mIvLevelDhfws.setVisibility(View.VISIBLE);
                mIvLevelDhxe.setVisibility(View.GONE);
                mIvLevelDhzlhhs.setVisibility(View.GONE);
                mClTop.setBackgroundResource(R.drawable.icon_bg_dhfws);
                break;
            case 16:
                mIvLevelNormal.setVisibility(View.GONE);
                mIvLevelDhfws.setVisibility(View.GONE);
                mIvLevelDhxe.setVisibility(View.GONE);
                mIvLevelDhzlhhs.setVisibility(View.VISIBLE);
                mClTop.setBackgroundResource(R.drawable.icon_bg_dhzlhhr);
                break;
            default:
                break;
        }

        mTvBalance.setText(String.format(Locale.CHINA, "¥%s", this.mBean.getUser_money()));

        //权益分红
        if (this.mBean.getLevel_amount() < 3) {
            closeMyServiceBean(权益分红);
            closeMyServiceBean(我的团队);
        } else {
            openMyServiceBean(权益分红);
            openMyServiceBean(我的团队);
        }

        //零钱包
        if (mBean.getSwitchWallet() == 1) {
            if (this.mBean.getLevel_amount() >= 2) {
                openMyServiceBean(零钱);
            } else {
                closeMyServiceBean(零钱);
            }
        } else {
            closeMyServiceBean(零钱);
        }

        //分享app
        if (mBean.getShare_switch() == 1) {
            openMyServiceBean(分享APP);
        } else {
            closeMyServiceBean(分享APP);
        }

        //贡献值
        if (this.mBean.getLevel_amount() >= 3 && this.mBean.getShow_sw() == 1) {
            openMyServiceBean(任务分红);
        } else {
            closeMyServiceBean(任务分红);
        }

        // Replaced on every setUserInfo call. Dispatch compares item.name with the label fields.
        // Inside the lambda, mBean is the parameter of this call, which is the same object stored
        // in this.mBean above.
        myServiceAdapter.setOnItemClickListener((view, item, position) -> {
            if (浏览足迹.equals(item.name)) {
                RouterUtils.openMyLookMark();
            } else if (商品关注.equals(item.name)) {
                RouterUtils.openGoodsCollect();
            } else if (收货地址.equals(item.name)) {
                RouterUtils.openAddress(false);
            } else if (帮助中心.equals(item.name)) {
                RouterUtils.openHelpCenter();
            } else if (在线客服.equals(item.name)) {
                RouterUtils.openH5Activity("在线客服", "https://download.mall.example/kefu.html");
            } else if (我的收益.equals(item.name)) {
                RouterUtils.openMyContribute();
            } else if (权益分红.equals(item.name)) {
                // Serialises the whole user info bean to JSON and passes it to the equity page as
                // a string.
                RouterUtils.openEquityCenter(new Gson().toJson(this.mBean));

            } else if (任务分红.equals(item.name)) {
                // With contribution_sw 1 the page URL is fetched first and opened in getH5Url;
                // otherwise the native contribution page opens directly.
                if (mBean.getContribution_sw()==1){
                    presenter.openH5();
                }else{
                    RouterUtils.openMyContribution();
                }

            } else if (我的团队.equals(item.name)) {
                RouterUtils.openMyTeamMembers();
            } else if (商家入驻.equals(item.name)) {
                RouterUtils.openMerchantEntryActivity();
            } else if (零钱.equals(item.name)) {
                RouterUtils.openSmallChange();
            } else if (分享APP.equals(item.name)) {
                RouterUtils.openInviteFriendsActivity();
            } else if (绑定上级.equals(item.name)) {
                // The text entered in the bind dialog goes to presenter.bindLevel; success is
                // reported through onBindSuccess.
                DialogClass.showBindLevel(me, text -> {
                    presenter.bindLevel(text);
                });
            } else if (服务协议.equals(item.name)) {
                // 服务协议 and 隐私协议 open the same activity with the same title extra and differ only
                // in the id extra, 1 versus 3.
                Intent intent = new Intent(me, WebContentActivity.class);

                intent.putExtra("title", "注册协议");
                intent.putExtra("id", 1);

                startActivity(intent);

            } else if (隐私协议.equals(item.name)) {
                Intent intent = new Intent(me, WebContentActivity.class);

                intent.putExtra("title", "注册协议");
                intent.putExtra("id", 3);

                startActivity(intent);
            }
        });

        // Must be stored before getDemotionTask, because setDemotionTask calls onVerifySuccess,
        // which reads this value.
        mSwitchWallet = mBean.getSwitchWallet();
        mTvToday.setText("¥" + mBean.today);
        mTvYesterday.setText("¥" + mBean.yesterday);
        mTvWeek.setText("¥" + mBean.week);
        mTvMonth.setText("¥" + mBean.month);
        // Issued last; the response arrives in setDemotionTask.
        presenter.getDemotionTask();
    }

    /**
     * 获取订单数量
     */
    @Override
    public void setOrderNum(OrderNumBean orderNumBean) {

        // Each badge follows the same rule: above 99 it shows "99+", from 1 to 99 it shows the
        // number, and 0 or below hides it. For example, 150 shows "99+", 7 shows "7" and 0 hides
        // the badge.
        int unPay = orderNumBean.getUnPay();
        int unShipping = orderNumBean.getUnShipping();
        int unReceive = orderNumBean.getUnReceive();

        if (unPay > 99) {
            tv_order_num1.setVisibility(View.VISIBLE);
            tv_order_num1.setText("99+");
        } else if (unPay > 0) {
            tv_order_num1.setVisibility(View.VISIBLE);
            tv_order_num1.setText(unPay + "");
        } else {
            tv_order_num1.setVisibility(View.GONE);
        }

        if (unShipping > 99) {
            tv_order_num2.setVisibility(View.VISIBLE);
            tv_order_num2.setText("99+");
        } else if (unShipping > 0) {
            tv_order_num2.setVisibility(View.VISIBLE);
            tv_order_num2.setText(unShipping + "");
        } else {
            tv_order_num2.setVisibility(View.GONE);
        }

        if (unReceive > 99) {
            tv_order_num3.setVisibility(View.VISIBLE);
            tv_order_num3.setText("99+");
        } else if (unReceive > 0) {
            tv_order_num3.setVisibility(View.VISIBLE);
            tv_order_num3.setText(unReceive + "");
        } else {
            tv_order_num3.setVisibility(View.GONE);
        }
    }

    /**
     * EventBus subscriber run on the posting thread. The three listed messages all refetch user
     * info, so changes to the avatar or name reach the header through setUserInfo; other messages
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void setModifyName(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        if ("userHeand".equals(message)) {
            presenter.userInfo();
        } else if ("modifyName".equals(message)) {
            presenter.userInfo();
        } else if ("up_user".equals(message)) {
            presenter.userInfo();
        }
    }

    /**
     * Becoming visible reloads the data. Becoming hidden removes the demotion tooltip so it does
     * not stay over another page.
     */
    @Override
    protected void isVisibleToUser(boolean isVisibleToUser) {
        super.isVisibleToUser(isVisibleToUser);

        if (isVisibleToUser) {
            initData();
        } else {
            if (tooltipManager!=null&&tooltipManager.active(vip_view_id)) {
                tooltipManager.hide(vip_view_id);
            }
        }
    }

    /**
     * Reloads only when this page is the visible one, so resuming while another page is shown does
     * not fetch.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser) {
            initData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches the overlay added by showPop or showVerifyIdDialog so it does not stay on the window after
        // the page pauses.
        if (mVerifyContainerView != null)
            removeSelfFromParent(mVerifyContainerView);
    }

    /**
     * Holds the most recent overlay; each showPop or showVerifyIdDialog call replaces it, and
     * onPause removes only the one held here.
     */
    private View mVerifyContainerView;

    /**
     * 我的收益 is shown only when the response is non-null, its status is 1, and the loaded user has
     * level_amount of at least 2. Status 1 with mBean still null, or with level 1, keeps it
     * hidden.
     */
    @Override
    public void setProfitInfo(ProfitInfoBean profitInfoBean) {
        if (profitInfoBean != null) {
            if (profitInfoBean.status == 1) {
                if (mBean == null || mBean.getLevel_amount() < 2) {
                    closeMyServiceBean(我的收益);
                } else {
                    openMyServiceBean(我的收益);
                }
            } else {
                closeMyServiceBean(我的收益);
            }
        } else {
            closeMyServiceBean(我的收益);
        }
    }

    /**
     * Moves the view to the given child position inside its parent; a negative index leaves it in
     * place. The view must be attached to a ViewGroup, or the cast and removeView fail.
     */
    private void bringToIndex(View parent, int index) {
        ViewGroup parentView = (ViewGroup) parent.getParent();
        if (index >= 0) {
            parentView.removeView(parent);
            parentView.addView(parent, index);
            parentView.requestLayout();
            parentView.invalidate();
        }
    }

    /**
     * The overlay needs an unauthenticated user (auth 0) with level_amount of at least 2 and an
     * attached activity. The "isAuth_dialog" preference limits it to one display per stored value.
     */
    @Override
    public void onVerifySuccess(UserInfoBean userInfoBean) {
        if (userInfoBean != null && userInfoBean.getAuth() == 0 && userInfoBean.getLevel_amount() >= 2 && getActivity() != null) {

            if (UserSPManager.getString("isAuth_dialog") == null) {
                // Written before the mSwitchWallet check, so a call with the wallet switch off
                // still marks the display as used and the overlay will not appear later.
                UserSPManager.putString("isAuth_dialog", "1");
                if (mSwitchWallet == 1) showPop();
            }
        }

    }

    /**
     * Adds the overlay to the decor view at full size, so it covers the whole window. Closing only
     * hides it after the out animation, and onPause later detaches it from the window.
     */
    private void showPop() {
        mVerifyContainerView = LayoutInflater.from(getActivity()).inflate(R.layout.verify_id_dialog, null);
        RelativeLayout ll_verify_dialog = mVerifyContainerView.findViewById(R.id.ll_verify_dialog);
        AppCompatButton mAppCompatButtonVerifyDialog = mVerifyContainerView.findViewById(R.id.btn_verify_dialog);
        ImageView mIvClose = mVerifyContainerView.findViewById(R.id.iv_close);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        ViewGroup decorView = (ViewGroup) getActivity().getWindow().getDecorView();
        decorView.addView(mVerifyContainerView, layoutParams);

        final Animation animationOut = AnimationUtils.loadAnimation(me, R.anim.dialog_verify_dialog_out);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mVerifyContainerView.clearAnimation();
                mVerifyContainerView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerifyContainerView.startAnimation(animationOut);
            }
        });
        ll_verify_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVerifyContainerView.startAnimation(animationOut);
            }
        });
        mAppCompatButtonVerifyDialog.setOnClickListener(v -> {
            //验证
            RouterUtils.startVerify();
            // Hidden at once, without the out animation, while verification starts.
            mVerifyContainerView.setVisibility(View.GONE);
        });
    }

    /**
     * Like showPop, but attaches to the window's content area through addContentView, and closing
     * animates through AnimateUtil using closeSettings.
     */
    private void showVerifyIdDialog() {
        mVerifyContainerView = LayoutInflater.from(getActivity()).inflate(R.layout.verify_id_dialog, null);
        RelativeLayout rlVerifyDialogContainer = mVerifyContainerView.findViewById(R.id.ll_verify_dialog);
        AppCompatButton appCompatButtonVerifyDialog = mVerifyContainerView.findViewById(R.id.btn_verify_dialog);
        ImageView mIvClose = mVerifyContainerView.findViewById(R.id.iv_close);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        getActivity().getWindow().addContentView(mVerifyContainerView, layoutParams);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AnimateUtil.setAnim(getActivity(), mVerifyContainerView, closeSettings);

                // When the animation ends, only the inner container is hidden; the root overlay
                // stays attached until onPause removes it.
                AnimateUtil.setOnEndAnimListener(new AnimateUtil.OnEndAnimListener() {
                    @Override
                    public void onEndAnim() {
                        rlVerifyDialogContainer.setVisibility(View.GONE);
                    }
                });
            }
        });
        // An empty click listener makes the container clickable, so taps on it are consumed and do
        // not reach views behind the overlay.
        rlVerifyDialogContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        appCompatButtonVerifyDialog.setOnClickListener(v -> {
            //验证
            RouterUtils.startVerify();
            mVerifyContainerView.setVisibility(View.GONE);
        });
    }

    /**
     * Bound from the fragment layout and passed to AnimateUtil when showVerifyIdDialog is closed.
     */
    @BindView(R.id.close_settings)
    ImageView closeSettings;

    /**
     * Detaches the view when it has a ViewGroup parent; a null view or a detached view is left
     * alone.
     */
    public void removeSelfFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(view);
            }
        }
    }

    /**
     * Copies the five share fields from the invitation into a ShareInfoBean for the share dialog.
     * The cast requires me to be an AppCompatActivity at runtime.
     */
    @Override
    public void setInvitationInfo(InvitationBean info, int shareType) {
        ShareInfoBean shareInfoBean = new ShareInfoBean();

        shareInfoBean.appid = info.getAppid();
        shareInfoBean.url = info.getUrl();
        shareInfoBean.title = info.getTitle();
        shareInfoBean.share_text = info.getShare_text();
        shareInfoBean.img = info.getImg();

        DialogClass.showShareDialog2((AppCompatActivity) me, shareInfoBean);
    }

    /**
     * Answer to presenter.openH5 from the 任务分红 entry. A null bean is ignored; otherwise the page
     * opens with the returned URL and the current user id.
     */
    @Override
    public void getH5Url(H5Bean bean) {
        if (bean == null){
            return;
        }
        RouterUtils.openH5MyContribution(bean.getUrl(),User.getId());
    }



    /**
     * Stores the bean every time but acts only while the page is visible. With is_show 1 and
     * is_show_popup 1 it builds the tooltip; any other combination hides an active tooltip. In
     * every visible case it then calls onVerifySuccess.
     */
    @Override
    public void setDemotionTask(DemotionTaskBean bean) {

        mDemotionTaskBean = bean;

        if (isVisibleToUser) {
            if (bean.getIs_show() == 1) {

                if (bean.getIs_show_popup() == 1) {
                    // Anchored below the level text with close policy None, so it stays until
                    // hidden by code: the left button, a later response, or the page becoming
                    // hidden.
                    builder = tooltipManager.create(getActivity(), vip_view_id)
                            .anchor(mTvLevel, TooltipManager.Gravity.BOTTOM)
                            .closePolicy(TooltipManager.ClosePolicy.None, 0)
                            .withCustomView(R.layout.custom_tip_view, false)
                            .text(bean.getPopup_content())
                            .toggleArrow(true)
                            .maxWidth(SizeUtils.dp2px(256))
                            .withStyleId(R.style.ToolTipLayoutCustomStyle)
                            .withCallback(new TooltipManager.onTooltipClosingCallback() {
                                @Override
                                public void onClosing(int code, boolean intercept, boolean longPress) {

                                }
                            });
                    builder.show();

                    // Fetched by id after show so the custom layout's buttons can be wired; this
                    // relies on show having created the view under vip_view_id.
                    View view = tooltipManager.get(vip_view_id);

                    ViewGroup parentPanel = view.findViewById(R.id.parentPanel);
                    TextView tv_right = view.findViewById(R.id.tv_right);
                    TextView tv_left = view.findViewById(R.id.tv_left);

                    tv_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Sends 2 to closePopup before hiding the tooltip locally.
                            presenter.closePopup(2);

                            tooltipManager.hide(vip_view_id);

                            if (bean.getIs_show_notice() == 1) {
                                LinearLayout tipView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_mytip, null);
                                TextView tvContent = tipView.findViewById(R.id.tv_notice_content);
                                tvContent.setText(bean.getNotice_content());

                                ArrayList<LinearLayout> arrayList = new ArrayList<LinearLayout>();
                                arrayList.add(tipView);
                            }
                        }
                    });

                    parentPanel.setOnClickListener(v -> {

                    });

                    tv_right.setOnClickListener(v -> {
                        RouterUtils.openGroupBuildingTaskActivity(mDemotionTaskBean.getAudit_status());
                    });

                    // Audit status 3 relabels the right button, 1 or 2 hides it, and any other
                    // value keeps the layout's default.
                    if (mDemotionTaskBean.getAudit_status() == 3) {
                        tv_right.setText("重新提交 >");
                    }

                    if (mDemotionTaskBean.getAudit_status() == 1 || mDemotionTaskBean.getAudit_status() == 2) {
                        tv_right.setVisibility(View.GONE);
                    }
                } else {
                    if (tooltipManager!=null) {
                        if (tooltipManager.active(vip_view_id)) {
                            tooltipManager.hide(vip_view_id);
                        }
                    }
                }

                if (bean.getIs_show_popup() != 1) {
                    if (bean.getIs_show_notice() == 1) {
                        LinearLayout tipView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_mytip, null);
                        TextView tvContent = tipView.findViewById(R.id.tv_notice_content);
                        tvContent.setText(bean.getNotice_content());

                        ArrayList<LinearLayout> arrayList = new ArrayList<LinearLayout>();
                        arrayList.add(tipView);
                    }
                }
            } else {
                if (tooltipManager!=null) {
                    if (tooltipManager.active(vip_view_id)) {
                        tooltipManager.hide(vip_view_id);
                    }
                }
            }

            // Uses the stored user info, which is null if no user info has loaded yet;
            // onVerifySuccess returns without action on null.
            onVerifySuccess(mBean);
        }
    }

    /**
     * Called after a successful presenter.bindLevel from the bind dialog; only shows a toast.
     */
    @Override
    public void onBindSuccess() {
        ToastUtils.show("绑定成功");
    }
}
