/*
 * Shows the signed-in user's "mine" page: avatar, nickname, level, balance, invite code, badges
 * for pending orders, and a four-column grid of service entries whose visibility follows the
 * user's level and server switches. Loading starts in initData, which asks the presenter for user
 * info and order counts when the user is logged in. setUserInfo then requests profit info and the
 * demotion task. setDemotionTask, while visible, ends by calling onVerifySuccess, so the
 * verification overlay depends on data from both earlier responses. The grid list is built once
 * and afterwards only toggled by label, while mBean, mDemotionTaskBean, mSwitchWallet and
 * mVerifyContainerView carry state between the callbacks.
 */
package com.belveren.component.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.belveren.component.R;
import com.belveren.component.adapter.MyServiceAdapter;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.component.biz.mine.coins.bank.AnimateUtil;
import com.belveren.component.utils.DialogClass;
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
import com.belveren.module_base.utils.UnicornUtils;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import it.sephiroth.android.library.tooltip.TooltipManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MyFragment extends BasePresenterFragment<MvpContract.CommonPresenter<MvpContract.GetUserInfoView>> implements MvpContract.GetUserInfoView, MvpContract.GetOrderNum, MvpContract.ProfitInfoView,
        MvpContract.IndexVerifyView, MvpContract.InvitationInfo, MvpContract.getH5Url, MvpContract.DemotionTaskView {
    /**
     * Header views filled from the user-info response in setUserInfo.
     */
    ShapedImageView mIvHead;
    TextView mTvNickName;
    TextView mTvLevel;
    TextView mTvBalance;
    /**
     * Badges for unpaid, unshipped and unreceived orders; setOrderNum sets their text and
     * visibility.
     */
    TextView tv_order_num1;
    TextView tv_order_num2;
    TextView tv_order_num3;
    TextView mTvInvitationCode;
    LinearLayout llInvitationCode;
    /**
     * Spacer that initViews sizes to the status-bar height plus 5 pt, so the page content starts
     * below the status bar.
     */
    View mView;
    RecyclerView recyclerView;

    /**
     * Grid entries in display order. initViews fills it once; after that, entries are only flagged
     * shown or hidden by label and are never added, removed or reordered.
     */
    ArrayList<MyServiceBean> myServiceBeans = new ArrayList<>();
    MyServiceAdapter myServiceAdapter;

    /**
     * Latest non-null user info. It stays null until such a response arrives, and click handlers,
     * setProfitInfo and onVerifySuccess read it.
     */
    private UserInfoBean mBean;


    /**
     * The values of these label fields are the keys that openMyServiceBean, closeMyServiceBean and
     * the grid click listener compare with MyServiceBean.name. Several values differ from their
     * variable names (我的收益 holds 佣金明细), and only the value is matched, so editing one changes
     * which entry every lookup finds.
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
    String 邀请好友 = "邀请下载";

    String 零钱 = "我的钱包";
    SmartRefreshLayout mSmartRefreshLayout;

    AppCompatTextView closeSettings;

    /**
     * Marquee and its container for the task notice; setDemotionTask fills the marquee and shows
     * or hides ll_tip.
     */
    UPMarqueeView upview1;
    ViewGroup ll_tip;


    /**
     * Shared TooltipManager taken in initViews; every tooltip call here addresses the tooltip
     * through vip_view_id.
     */
    TooltipManager tooltipManager;
    TooltipManager.Builder builder;

    /**
     * Last demotion-task response. Its audit status is passed to the task page from ll_tip, the
     * tooltip's right button and the marquee items.
     */
    DemotionTaskBean mDemotionTaskBean;


    /**
     * Click dispatcher for the header and order-row views, keyed by view id. The order tabs map to
     * openAllOrder indices 0 (all) through 4 (completed), and refunds use their own route. The
     * ll_tip, tv_my_teacher and tv_copy cases read mDemotionTaskBean or mBean, which only hold
     * values after the matching responses have arrived.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tip://点击进入分红任务页
                RouterUtils.openGroupBuildingTaskActivity(mDemotionTaskBean.getAudit_status());
                break;
            case R.id.tv_message:
                //消息
                break;
            case R.id.tv_my_teacher:
                //我的老师
                RouterUtils.openMyTeacher(mBean.getFirst_leader(), mBean.getLeader_name(), mBean.getLeader_head_pic(), mBean.getLeader_head_title());
                break;
            case R.id.tv_settings:
                //设置
                RouterUtils.openPersonalSettings();
                break;
            case R.id.tv_order_all:
                //全部订单
                RouterUtils.openAllOrder(0);
                break;
            case R.id.tv_order_text1:
                //待付款
                RouterUtils.openAllOrder(1);
                break;
            case R.id.tv_order_text2:
                //待发货
                RouterUtils.openAllOrder(2);
                break;
            case R.id.tv_order_text3:
                //待收货
                RouterUtils.openAllOrder(3);
                break;
            case R.id.tv_order_text4:
                //已完成
                RouterUtils.openAllOrder(4);
                break;
            case R.id.tv_order_text5:
                //退款（售后）
                RouterUtils.openRefund();
                break;
            case R.id.tv_copy:
                // Puts the invite code on the system clipboard as plain text. The toast calls it
                // the member ID, matching the 会员ID label that setUserInfo shows for the same
                // value.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", mBean.getInvite_code());
                clipboard.setPrimaryClip(clip);
                ToastUtils.show("会员ID复制成功");
                break;
            case R.id.tv_balance:
                RouterUtils.openMyAccount();
                break;
            default:
                break;
        }
    }

    /**
     * Left empty; loading runs through initData, which onResume, visibility changes and
     * pull-to-refresh call.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Example: a 24 px status bar plus pt2Px(5), taken here as 10 px, makes the spacer 34 px
        // tall.
        int statusHieight = StatusBarUtil.getStatusBarHeight(me);
        statusHieight = statusHieight + AdaptScreenUtils.pt2Px(5);
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.height = statusHieight;
        mView.setLayoutParams(layoutParams);
        mIvHead.setOnClickListener(v -> {
            RouterUtils.openSetPersonalData();
        });
        // Pull-to-refresh repeats the same requests as onResume; setUserInfo and setOrderNum each
        // call finishRefresh.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });

        recyclerView.setLayoutManager(new GridLayoutManager(me, 4));
        myServiceAdapter = new MyServiceAdapter();
        // The boolean is true for the first four entries and 商家入驻, and false for the
        // level-dependent ones; setUserInfo and setProfitInfo later set isShow on the latter.
        myServiceBeans.add(new MyServiceBean(浏览足迹, getResources().getDrawable(R.drawable.ic_my_mark), true));
        myServiceBeans.add(new MyServiceBean(商品关注, getResources().getDrawable(R.drawable.ic_goods_collection), true));
        myServiceBeans.add(new MyServiceBean(收货地址, getResources().getDrawable(R.drawable.ic_goods_address), true));
        myServiceBeans.add(new MyServiceBean(在线客服, getResources().getDrawable(R.drawable.iocn_kefu), true));

        myServiceBeans.add(new MyServiceBean(我的收益, getResources().getDrawable(R.drawable.ic_shouyi), false));
        myServiceBeans.add(new MyServiceBean(权益分红, getResources().getDrawable(R.drawable.btn_quanyifenhong), false));
        myServiceBeans.add(new MyServiceBean(任务分红, getResources().getDrawable(R.drawable.btn_renwufenhong), false));
        myServiceBeans.add(new MyServiceBean(我的团队, getResources().getDrawable(R.drawable.btn_wodetuandui), false));
        myServiceBeans.add(new MyServiceBean(零钱, getResources().getDrawable(R.drawable.icon_lingqian), false));

        myServiceBeans.add(new MyServiceBean(商家入驻, getResources().getDrawable(R.drawable.ic_sjrz), true));
        //添加邀请好友，根据分享开关显示
        myServiceBeans.add(new MyServiceBean(邀请好友, getResources().getDrawable(R.drawable.ic_share_app), User.getSwitchShare() == 1, true));

        // The invite entry above takes its first flag from the stored share switch
        // (User.getSwitchShare() == 1); setUserInfo later overrides it from the server's
        // share_switch. The same list object is passed again to setData after every toggle.
        myServiceAdapter.setData(myServiceBeans);
        recyclerView.setAdapter(myServiceAdapter);

        tooltipManager = TooltipManager.getInstance();
        tooltipManager.addOnTooltipAttachedStateChange(new TooltipManager.OnTooltipAttachedStateChange() {
            @Override
            public void onTooltipAttached(int id) {

            }

            @Override
            public void onTooltipDetached(int id) {

            }
        });

    }

    /**
     * Hides the first entry whose name equals the label and hands the list to the adapter again.
     * If no entry matches, no flag changes, but setData still runs.
     */
    private void closeMyServiceBean(String name) {
        for (MyServiceBean bean : myServiceBeans) {
            if (bean.name.equals(name)) {
                bean.isShow = false;
                break;
            }
        }
        myServiceAdapter.setData(myServiceBeans);
    }

    /**
     * Counterpart of closeMyServiceBean that sets isShow to true. Because of the break, only the
     * first matching entry changes, so a duplicate label would leave later entries as they were.
     */
    private void openMyServiceBean(String name) {
        for (MyServiceBean bean : myServiceBeans) {
            if (bean.name.equals(name)) {
                bean.isShow = true;
                break;
            }
        }
        myServiceAdapter.setData(myServiceBeans);
    }

    /**
     * Starts the load chain: userInfo leads to setUserInfo, which requests profit info and the
     * demotion task; orderNum leads to setOrderNum. Nothing is requested while logged out.
     */
    private void initData() {

        if (User.isLogin()) {
            presenter.userInfo();
            presenter.orderNum();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisibleToUser is an inherited field. This check skips loading when a hidden fragment
        // resumes, because isVisibleToUser(true) already loads when the fragment becomes visible.
        if (isVisibleToUser) {
            initData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removes the overlay that showPop attached to the window so it does not stay on screen
        // once the fragment pauses. removeSelfFromParent ignores a view that has no parent.
        if (mVerifyContainerView != null) {
            removeSelfFromParent(mVerifyContainerView);
        }
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_my;
    }

    /**
     * EventBus handler that runs on the posting thread. Each of the three messages re-requests
     * user info, and any other message is ignored.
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

    @Override
    public void setUserInfo(UserInfoBean bean) {
        // The refresh spinner is stopped, and the two follow-up requests are sent, before the null
        // check. They therefore go out even when bean is null, and in that case mBean keeps its
        // previous value.
        mSmartRefreshLayout.finishRefresh();
        presenter.profitInfo();
        presenter.getDemotionTask();

        if (bean == null) {
            return;
        }
        mBean = bean;
        // The old User.getSeller() value is read before setLoginData stores the new profile, so
        // the comparison below still sees the value from before this response.
        int seller = User.getSeller();
        // Rebuilds the stored login profile. Id, phone, sex, token and similar fields come from
        // User; nickname, avatar, money, level, leader data, switches and invite code come from
        // the response. The nickname is passed twice, and two arguments are the literals 0 and "".
        User.setLoginData(new UserBean(User.getId(), mBean.getNickname(), User.getPhone(), User.getSex(), mBean.getNickname(), mBean.getHead_pic(),
                User.getToken(), User.getAId(), mBean.getUser_money(), mBean.getFrozen_money(), User.getSign(), User.getIntegral(), User.getUnreadMessage(), User.getUserType(), 0, mBean.getLevel(),
                "", User.isBind(), mBean.getLevel_amount(), mBean.getFirst_leader(), mBean.getLeader_name(), mBean.getLeader_head_pic(), mBean.getLeader_head_title(),
                mBean.getIsStar(), mBean.getIsFrozen(), mBean.getIsAuth(), mBean.getIsPopup(), mBean.getSwitchCashOutPwd(), mBean.getSwitchWallet(),
                mBean.getSwitchCashOutPayPwd(), mBean.getSwitchCashOutSms(), mBean.getIs_frozen_desc(), mBean.getIs_star_desc(), mBean.getInvite_code(), mBean.getShare_switch(), mBean.getContribution_sw(), mBean.getShow_sw()));
        // A changed level_amount posts four refresh events for other pages. Example: old 1 and new
        // 2 posts all four; equal values post none.
        if (bean.getLevel_amount() != seller) {
            EventUtil.post("up_jingxuan");
            EventUtil.post("up_cart");
            EventUtil.post("up_qianggou");
            EventUtil.post("up_class");
        }

        GlideUtils.loadHead(mIvHead, mBean.getHead_pic());

        mTvNickName.setText(mBean.getNickname());
        // This read comes after setLoginData, so it sees the newly stored value. A value of 1
        // makes the invite row INVISIBLE, which keeps its space in the layout, unlike GONE.
        if (User.getSeller() == 1) {
            llInvitationCode.setVisibility(View.INVISIBLE);
        } else {
            llInvitationCode.setVisibility(View.VISIBLE);
        }
        mTvInvitationCode.setText(String.format(Locale.CHINA, "会员ID：%s", mBean.getInvite_code()));

        mTvLevel.setText(mBean.getLevel_name());
        mTvBalance.setText(String.format(Locale.CHINA, "余额\n%s", mBean.getUser_money()));
        // Example by level_amount: at 2, 权益分红 and 我的团队 are hidden and 零钱 depends on the wallet
        // switch; at 3 with show_sw 1, all four level-dependent entries handled here are shown.
        if (mBean.getLevel_amount() < 3) {
            closeMyServiceBean(权益分红);
            closeMyServiceBean(我的团队);
        } else {
            openMyServiceBean(权益分红);
            openMyServiceBean(我的团队);
        }
        // 零钱 is shown only when the wallet switch is 1 and level_amount is at least 2; failing
        // either condition hides it.
        if (bean.getSwitchWallet() == 1) {
            if (mBean.getLevel_amount() >= 2) {
                openMyServiceBean(零钱);
            } else {
                closeMyServiceBean(零钱);
            }
        } else {
            closeMyServiceBean(零钱);
        }

        //邀请好友标识
        if (bean.getShare_switch() == 1) {
            // The server's share_switch here overrides the flag that initViews took from the
            // stored switch.
            openMyServiceBean(邀请好友);
        } else {
            closeMyServiceBean(邀请好友);
        }

        //任务分红
        if (mBean.getLevel_amount() >= 3 && mBean.getShow_sw() == 1) {
            // 任务分红 needs level_amount of at least 3 and show_sw equal to 1; for example, level 3
            // with show_sw 0 hides it.
            openMyServiceBean(任务分红);
        } else {
            closeMyServiceBean(任务分红);
        }

        // Routes a tapped entry by comparing its name with the label fields. The lambda reads
        // mBean at click time, so it uses the latest response. 任务分红 goes through presenter.openH5,
        // answered in getH5Url, when contribution_sw is 1, and otherwise opens the native page.
        myServiceAdapter.setOnItemClickListener((view, myServiceBean, position) -> {
            if (浏览足迹.equals(myServiceBean.name)) {//浏览足迹
                RouterUtils.openMyLookMark();
            } else if (商品关注.equals(myServiceBean.name)) {//商品关注
                RouterUtils.openGoodsCollect();
            } else if (收货地址.equals(myServiceBean.name)) {//收货地址
                RouterUtils.openAddress(false);
            } else if (帮助中心.equals(myServiceBean.name)) {//帮助中心
                RouterUtils.openHelpCenter();
            } else if (在线客服.equals(myServiceBean.name)) {//在线客服
                // Customer service needs a stored nickname; with an empty one, only a toast asking
                // the user to set it appears.
                if (TextUtils.isEmpty(User.getNickname())) {
                    ToastUtils.show("请到设置->个人资料->昵称.添加昵称");
                } else {
                    UnicornUtils.inToUnicorn(getActivity());
                }
            } else if (我的收益.equals(myServiceBean.name)) {//我的收益
                RouterUtils.openMyContribute();
            } else if (权益分红.equals(myServiceBean.name)) {//权益分红
                // The equity page receives the whole user-info object serialized to JSON by Gson.
                RouterUtils.openEquityCenter(new Gson().toJson(mBean));
            } else if (任务分红.equals(myServiceBean.name)) {//任务分红
                if (mBean.getContribution_sw() == 1) {
                    presenter.openH5();
                } else {
                    RouterUtils.openMyContribution();
                }
            } else if (我的团队.equals(myServiceBean.name)) {//我的团队
                RouterUtils.openMyTeamMembers();
            } else if (商家入驻.equals(myServiceBean.name)) {
                //商家入驻
                RouterUtils.openMerchantEntryActivity();
            } else if (零钱.equals(myServiceBean.name)) {
                RouterUtils.openSmallChange();
            } else if (邀请好友.equals(myServiceBean.name)) {
                RouterUtils.openInviteFriendsActivity();
            }
        });
        // Saved for onVerifySuccess, which shows the overlay only when this is 1. Before the first
        // non-null user info, it holds the int default 0.
        mSwitchWallet = mBean.getSwitchWallet();

    }

    @Override
    public void setOrderNum(OrderNumBean bean) {
        // Each badge follows the same rule: above 99 shows "99+", 1 to 99 shows the number, and 0
        // or less hides it with GONE. Example: 150 shows 99+, 7 shows 7, 0 hides the badge.
        mSmartRefreshLayout.finishRefresh();
        int unPay = bean.getUnPay();//待付款
        int unShipping = bean.getUnShipping();//待发货
        int unReceive = bean.getUnReceive();//待收货
        if (unPay > 99) {
            tv_order_num1.setVisibility(View.VISIBLE);
            tv_order_num1.setText("99+");
        } else if (unPay > 0) {
            tv_order_num1.setVisibility(View.VISIBLE);
            tv_order_num1.setText("" + unPay);
        } else {
            tv_order_num1.setVisibility(View.GONE);
        }
        if (unShipping > 99) {
            tv_order_num2.setVisibility(View.VISIBLE);
            tv_order_num2.setText("99+");
        } else if (unShipping > 0) {
            tv_order_num2.setVisibility(View.VISIBLE);
            tv_order_num2.setText("" + unShipping);
        } else {
            tv_order_num2.setVisibility(View.GONE);
        }
        if (unReceive > 99) {
            tv_order_num3.setVisibility(View.VISIBLE);
            tv_order_num3.setText("99+");
        } else if (unReceive > 0) {
            tv_order_num3.setVisibility(View.VISIBLE);
            tv_order_num3.setText("" + unReceive);
        } else {
            tv_order_num3.setVisibility(View.GONE);
        }
    }

    @Override
    protected void isVisibleToUser(boolean isVisibleToUser) {
        super.isVisibleToUser(isVisibleToUser);
        if (isVisibleToUser) {
            initData();
        } else {
            if (null != tooltipManager && tooltipManager.active(vip_view_id)) {
                tooltipManager.hide(vip_view_id);
            }
        }
    }

    @Override
    public void setProfitInfo(ProfitInfoBean bean) {
        // 我的收益 is shown only when the response is non-null with status 1 and level_amount is at
        // least 2. Status 1 at level 1 hides it, and status 0 hides it at any level.
        if (bean != null && bean.status == 1) {
            // mBean is null if the user info response came back empty, which hides the entry.
            if (mBean == null || mBean.getLevel_amount() < 2) {
                closeMyServiceBean(我的收益);
            } else {
                openMyServiceBean(我的收益);
            }
        } else {
            closeMyServiceBean(我的收益);
        }
    }

    /**
     * Full-screen overlay attached to the window when showPop runs; onPause removes it from its
     * parent.
     */
    private View mVerifyContainerView;

    // 显示绑卡弹窗时的开关
    private int mSwitchWallet;

    @Override
    public void onVerifySuccess(UserInfoBean bean) {
        // Shows the overlay at most once per stored preference. The conditions are a non-null
        // bean, getAuth() equal to 0, level_amount of at least 2 and an attached activity. The key
        // is written before the wallet check, so if mSwitchWallet is not 1 at that moment, later
        // calls find the key set and never show it.
        if (null != bean && bean.getAuth() == 0 && bean.getLevel_amount() >= 2 && null != getActivity()) {//登陆成功会弹一次
            String isAuth_dialog = UserSPManager.getString("isAuth_dialog");//弹窗判断
            if (null == isAuth_dialog) {
                UserSPManager.putString("isAuth_dialog", "1");//弹一次
                // 钱包开关打开时弹窗
                if (mSwitchWallet == 1) {
                    showPop();
                }
            }
        }
    }


    /**
     * Inflates verify_id_dialog and adds it at full size to the window's decor view, so it covers
     * the whole window. The close icon and the background both play the out-animation and hide the
     * view when it ends. The verify button hides it at once, and the view stays attached until
     * onPause removes it.
     */
    private void showPop() {
        // 初始化弹窗布局视图

        mVerifyContainerView = LayoutInflater.from(getActivity())
                .inflate(R.layout.verify_id_dialog, null);
        final RelativeLayout rlVerifyDialogContainer = mVerifyContainerView
                .findViewById(R.id.ll_verify_dialog);
        final AppCompatButton button = (AppCompatButton) mVerifyContainerView
                .findViewById(R.id.btn_verify_dialog);
        final ImageView iv_close = mVerifyContainerView.findViewById(R.id.iv_close);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        ((ViewGroup) getActivity().getWindow().getDecorView()).addView(mVerifyContainerView, params);


        // One Animation object serves both close paths; the view is set to GONE only when it ends.
        final Animation animation = AnimationUtils.loadAnimation(me, R.anim.dialog_verify_dialog_out);

        animation.setAnimationListener(new Animation.AnimationListener() {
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

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mVerifyContainerView.startAnimation(animation);

            }
        });

        rlVerifyDialogContainer.setOnClickListener(v -> {
            mVerifyContainerView.startAnimation(animation);
        });

        // Opens verification and hides the overlay without animation, leaving it attached to the
        // decor view.
        button.setOnClickListener(v -> {
            // 绑卡
            RouterUtils.startVerify();
            mVerifyContainerView.setVisibility(View.GONE);
        });
    }

    /**
     * Variant that attaches the overlay through addContentView. The close icon runs AnimateUtil
     * with closeSettings and hides only the inner container when the animation ends, and the
     * verify button hides the whole overlay.
     */
    private void showVerifyIdDialog() {
        // 初始化弹窗布局视图

        mVerifyContainerView = LayoutInflater.from(getActivity())
                .inflate(R.layout.verify_id_dialog, null);
        final RelativeLayout rlVerifyDialogContainer = mVerifyContainerView
                .findViewById(R.id.ll_verify_dialog);
        final AppCompatButton button = mVerifyContainerView
                .findViewById(R.id.btn_verify_dialog);
        final ImageView iv_close = mVerifyContainerView.findViewById(R.id.iv_close);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        getActivity().getWindow().addContentView(mVerifyContainerView, params);


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //测试
                AnimateUtil.setAnim(getActivity(), mVerifyContainerView, closeSettings);
                AnimateUtil.setOnEndAnimListener(new AnimateUtil.OnEndAnimListener() {
                    @Override
                    public void onEndAnim() {
                        rlVerifyDialogContainer.setVisibility(View.GONE);
                    }
                });

            }
        });

        // The empty listener makes the container consume taps, so touches inside the dialog body
        // do not fall through.
        rlVerifyDialogContainer.setOnClickListener(v -> {
        });

        button.setOnClickListener(v -> {
            // 绑卡
            RouterUtils.startVerify();
            mVerifyContainerView.setVisibility(View.GONE);
        });
    }

    /**
     * Detaches child when its parent is a ViewGroup. A null or unattached view is ignored, so
     * repeated calls do nothing further.
     */
    public void removeSelfFromParent(View child) {
        if (child != null) {
            ViewParent parent = child.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(child);
            }
        }
    }


    @Override
    public void setInvitationInfo(InvitationBean invitationBean, int shareType) {
        // Copies five share fields from the invitation response into a ShareInfoBean and opens the
        // share dialog with it.
        ShareInfoBean bean = new ShareInfoBean();
        bean.appid = invitationBean.getAppid();
        bean.url = invitationBean.getUrl();
        bean.title = invitationBean.getTitle();
        bean.share_text = invitationBean.getShare_text();
        bean.img = invitationBean.getImg();
        DialogClass.showShareDialog2((AppCompatActivity) me, bean);
    }

    @Override
    public void getH5Url(H5Bean bean) {
        // Handles the reply to presenter.openH5 from the 任务分红 entry: it opens the returned URL
        // with the user id, and a null response does nothing.
        if (bean == null) {
            return;
        }
        RouterUtils.openH5MyContribution(bean.getUrl(), User.getId());
    }

    @Override
    public void setDemotionTask(DemotionTaskBean bean) {
        // The bean is always stored, but the UI changes only while visible. If is_show is 1, a
        // tooltip below the level text appears when is_show_popup is 1, and otherwise the marquee
        // notice appears when is_show_notice is 1. If is_show is not 1, both are removed. All
        // visible cases end in onVerifySuccess.
        this.mDemotionTaskBean = bean;
        if (isVisibleToUser) {
            if (bean.getIs_show() == 1) {
                if (bean.getIs_show_popup() == 1) {
                    ll_tip.setVisibility(View.GONE);
                    // A close policy of None keeps the tooltip up until tooltipManager.hide runs:
                    // from the left button, when the fragment is hidden, or on a later response
                    // without a popup.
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
                                public void onClosing(int id, boolean fromUser, boolean containsTouch) {

                                }
                            });
                    builder.show();
                    // The custom view is only available after show(); the three ids below come
                    // from custom_tip_view.
                    View view = tooltipManager.get(vip_view_id);
                    ViewGroup parentPanel = view.findViewById(R.id.parentPanel);
                    TextView tvRight = view.findViewById(R.id.tv_right);
                    TextView tvLeft = view.findViewById(R.id.tv_left);
                    // Left button: reports closePopup(2), hides the tooltip, then shows the
                    // marquee notice only if is_show_notice is 1. It builds the same notice as the
                    // branch below that handles responses without a popup.
                    tvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.closePopup(2);
                            tooltipManager.hide(vip_view_id);
                            if (bean.getIs_show_notice() == 1) {
                                LinearLayout tipView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_mytip, null);
                                TextView tvContent = tipView.findViewById(R.id.tv_notice_content);
                                tvContent.setText(bean.getNotice_content());
                                List<View> views = new ArrayList<>();
                                views.add(tipView);

                                upview1.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, View view) {
                                        RouterUtils.openGroupBuildingTaskActivity(mDemotionTaskBean.getAudit_status());
                                    }
                                });
                                upview1.setViews(views);
                                ll_tip.setVisibility(View.VISIBLE);
                            } else {
                                ll_tip.setVisibility(View.GONE);
                            }

                        }
                    });
                    // The empty listener consumes taps on the panel so they do not reach the views
                    // behind it.
                    parentPanel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RouterUtils.openGroupBuildingTaskActivity(mDemotionTaskBean.getAudit_status());

                        }
                    });

                    // Audit status 3 relabels the right button and 1 or 2 hides it; any other
                    // value keeps the layout's text and visibility.
                    if (mDemotionTaskBean.getAudit_status() == 3) {
                        tvRight.setText("重新提交 >");
                    }
                    if (mDemotionTaskBean.getAudit_status() == 1 || mDemotionTaskBean.getAudit_status() == 2) {
                        tvRight.setVisibility(View.GONE);
                    }


                } else {
                    if (null != tooltipManager && tooltipManager.active(vip_view_id)) {
                        tooltipManager.hide(vip_view_id);
                    }
                }
                // With a popup, the notice waits for the left button, so ll_tip stays hidden.
                // Example: popup 0 with notice 1 shows the marquee now; popup 1 with notice 1
                // shows it only after the left button is tapped.
                if (bean.getIs_show_popup() == 1 || bean.getIs_show_notice() != 1) {
                    ll_tip.setVisibility(View.GONE);
                } else {
                    LinearLayout tipView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_mytip, null);
                    TextView tvContent = tipView.findViewById(R.id.tv_notice_content);
                    tvContent.setText(bean.getNotice_content());
                    List<View> views = new ArrayList<>();
                    views.add(tipView);
                    upview1.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, View view) {
                            RouterUtils.openGroupBuildingTaskActivity(mDemotionTaskBean.getAudit_status());
                        }
                    });
                    upview1.setViews(views);
                    ll_tip.setVisibility(View.VISIBLE);
                }
            } else {
                // is_show other than 1 removes both the tooltip and the notice.
                if (null != tooltipManager && tooltipManager.active(vip_view_id)) {
                    tooltipManager.hide(vip_view_id);
                }
                ll_tip.setVisibility(View.GONE);
            }
            // Runs in every visible branch; by now, mSwitchWallet holds the wallet switch from the
            // last user info.
            onVerifySuccess(mBean);


        }
    }

    /**
     * Tooltip id shared by create, get, active and hide; each call must pass the same value to
     * reach the same tooltip.
     */
    int vip_view_id = 5;
}
