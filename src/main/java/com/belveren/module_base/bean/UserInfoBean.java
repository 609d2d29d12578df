/*
 * Holds a user's profile, money amounts, level and experience, leader details, status flags and
 * feature switches. It also has four public period strings (month, week, yesterday and today) that
 * are read and written directly. Every private field has a getter and a setter that do no checks,
 * so unset ints read as 0 and unset strings as null. Several pairs spell the same field two ways,
 * such as getIsAuth with setIs_auth, so callers must use the exact names given.
 */
package com.belveren.module_base.bean;

public class UserInfoBean
{


    /**
     * These four public strings have no accessors and stay null until assigned.
     */
    public String month;
    public String week;
    public String yesterday;
    public String today;

    /**
     * pay_points and point are separate ints with their own accessors; nothing here keeps them in
     * step.
     */
    private int pay_points;
    private String nickname;
    private int sex;
    private int birthday;
    private String head_pic;
    /**
     * Money values are strings and are never parsed here, so formatting and null checks fall to
     * callers.
     */
    private String user_money;
    private String frozen_money;
    private String locking_money;
    private int point;
    private int level;
    private Object wx_qrcode;
    private int experience;
    private String level_name;
    private int upgrade_needs;
    /**
     * auth and is_auth are separate ints; setting one leaves the other unchanged.
     */
    private int auth;
    private int level_amount;
    private int is_auth; // 是否实名
    private int is_star; // 是否星冠
    private int is_frozen; // 是否冻结
    private int is_popup; // 是否开启弹窗  1是 0否

    private int switch_cashout_pwd; // 开关提现密码
    private int switch_wallet; // 开关钱包
    private int switch_cashout_paypwd; // 提现是否要支付密码
    private int switch_cashout_sms; // 是否开启提现验证码


    private int have_paypass;
    /**
     * These description strings are independent of the is_frozen and is_star flags; updating a
     * flag does not change its text.
     */
    private String is_frozen_desc;
    private String is_star_desc;
    private String invite_code;


    private int first_leader;
    private String leader_name;
    private String leader_head_pic;

    private String leader_head_title;

    private int share_switch;

    private int contribution_sw;//是否显示首页推广收益板块 1=显示，0=不显示
    private int show_sw;//是否显示上级

    public int getShare_switch() {
        return share_switch;
    }

    public void setShare_switch(int share_switch) {
        this.share_switch = share_switch;
    }

    public int getHave_paypass() {
        return have_paypass;
    }

    public void setHave_paypass(int have_paypass) {
        this.have_paypass = have_paypass;
    }

    public String getNickname()
    {
        return nickname;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public String getHead_pic()
    {
        return head_pic;
    }

    public void setHead_pic(String head_pic)
    {
        this.head_pic = head_pic;
    }

    public String getUser_money()
    {
        return user_money;
    }

    public void setUser_money(String user_money)
    {
        this.user_money = user_money;
    }

    public String getFrozen_money()
    {
        return frozen_money;
    }

    public int getFirst_leader() {
        return first_leader;
    }

    public void setFirst_leader(int first_leader) {
        this.first_leader = first_leader;
    }

    public void setFrozen_money(String frozen_money)
    {
        this.frozen_money = frozen_money;
    }

    public String getLocking_money() {
        return locking_money;
    }

    public void setLocking_money(String locking_money) {
        this.locking_money = locking_money;
    }

    public int getPay_points() {
        return pay_points;
    }

    public void setPay_points(int pay_points) {
        this.pay_points = pay_points;
    }

    public int getExperience()
    {
        return experience;
    }

    public void setExperience(int experience)
    {
        this.experience = experience;
    }

    public String getInvite_code()
    {
        return invite_code;
    }

    public void setInvite_code(String invite_code)
    {
        this.invite_code = invite_code;
    }

    /**
     * Boxes the int, so the result is never null. Comparing two results with == compares
     * references, so two levels of 200 can compare unequal even though 5 and 5 compare equal
     * through the small-value cache.
     */
    public Integer getLevel()
    {
        return level;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    /**
     * Typed as Object, so callers must check the runtime type before casting; a cast to the wrong
     * type throws ClassCastException.
     */
    public Object getWx_qrcode()
    {
        return wx_qrcode;
    }

    public void setWx_qrcode(Object wx_qrcode)
    {
        this.wx_qrcode = wx_qrcode;
    }

    /**
     * Returns the int as stored; no conversion to a date happens here.
     */
    public int getBirthday()
    {
        return birthday;
    }

    public void setBirthday(int birthday)
    {
        this.birthday = birthday;
    }

    public int getSex()
    {
        return sex;
    }

    public void setSex(int sex)
    {
        this.sex = sex;
    }

    public int getUpgrade_needs() {
        return upgrade_needs;
    }

    public void setUpgrade_needs(int upgrade_needs) {
        this.upgrade_needs = upgrade_needs;
    }

    public String getLevel_name()
    {
        return level_name;
    }

    public void setLevel_name(String level_name)
    {
        this.level_name = level_name;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public String getLeader_name() {
        return leader_name;
    }

    public void setLeader_name(String leader_name) {
        this.leader_name = leader_name;
    }

    public String getLeader_head_pic() {
        return leader_head_pic;
    }

    public void setLeader_head_pic(String leader_head_pic) {
        this.leader_head_pic = leader_head_pic;
    }

    public String getLeader_head_title() {
        return leader_head_title;
    }

    public void setLeader_head_title(String leader_head_title) {
        this.leader_head_title = leader_head_title;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getLevel_amount() {
        return level_amount;
    }

    public void setLevel_amount(int level_amount) {
        this.level_amount = level_amount;
    }

    /**
     * Read as getIsAuth but written as setIs_auth. Anything that pairs accessors by JavaBeans name
     * sees two separate properties, isAuth and is_auth.
     */
    public int getIsAuth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    /**
     * Unlike is_auth, both accessors for is_star use the IsStar spelling, and the same holds for
     * is_frozen below.
     */
    public int getIsStar() {
        return is_star;
    }

    public void setIsStar(int is_star) {
        this.is_star = is_star;
    }

    public int getIsFrozen() {
        return is_frozen;
    }

    public void setIsFrozen(int is_frozen) {
        this.is_frozen = is_frozen;
    }

    /**
     * Read as getIsPopup but written as setIs_popup, so the two names do not pair up.
     */
    public int getIsPopup() {
        return is_popup;
    }

    public void setIs_popup(int is_popup) {
        this.is_popup = is_popup;
    }

    /**
     * Read in camel case as getSwitchCashOutPwd but written as setSwitch_cashout_pwd; the three
     * switch fields below follow the same split.
     */
    public int getSwitchCashOutPwd() {
        return switch_cashout_pwd;
    }

    public void setSwitch_cashout_pwd(int switch_cashout_pwd) {
        this.switch_cashout_pwd = switch_cashout_pwd;
    }

    public int getSwitchWallet() {
        return switch_wallet;
    }

    public void setSwitch_wallet(int switch_wallet) {
        this.switch_wallet = switch_wallet;
    }

    public int getSwitchCashOutPayPwd() {
        return switch_cashout_paypwd;
    }

    public void setSwitch_cashout_paypwd(int switch_cashout_paypwd) {
        this.switch_cashout_paypwd = switch_cashout_paypwd;
    }

    public int getSwitchCashOutSms() {
        return switch_cashout_sms;
    }

    public void setSwitch_cashout_sms(int switch_cashout_sms) {
        this.switch_cashout_sms = switch_cashout_sms;
    }

    public String getIs_frozen_desc() {
        return is_frozen_desc;
    }

    public void setIs_frozen_desc(String is_frozen_desc) {
        this.is_frozen_desc = is_frozen_desc;
    }

    public String getIs_star_desc() {
        return is_star_desc;
    }

    public void setIs_star_desc(String is_star_desc) {
        this.is_star_desc = is_star_desc;
    }

    public int getContribution_sw() {
        return contribution_sw;
    }

    public void setContribution_sw(int contribution_sw) {
        this.contribution_sw = contribution_sw;
    }

    public int getShow_sw() {
        return show_sw;
    }

    public void setShow_sw(int show_sw) {
        this.show_sw = show_sw;
    }

}
