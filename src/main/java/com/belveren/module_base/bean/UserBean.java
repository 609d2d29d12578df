/*
 * Holds a user's identity, login token, money amounts, leader details, status flags and feature
 * switches. Its only constructor takes 37 arguments and assigns each to the field of the same
 * name, so every field must be supplied at once. Most fields are public and can also be changed
 * directly afterwards. The last two, contribution_sw and show_sw, are private and declared after
 * toString, and within this class they are read only by toString.
 */
package com.belveren.module_base.bean;

public class UserBean
{
	/**
	 * A numeric id, unlike the String user_id in the account record and reward order types.
	 */
	public int user_id;
	public String username;  //用户名
	public String mobile;
	public String sex;
	public String nickname;
	public String headImgUrl;
	/**
	 * Stored exactly as given; nothing in this class checks it.
	 */
	public String token;
	public String aid;// 收货地址id
	/**
	 * Money values are strings and are never parsed here, so formatting and null checks fall to
	 * callers.
	 */
	public String user_money;
	public String frozen_money;
	public String sign;
	public String integral;
	public String unreadMessage;// 未读取消息数
	public String user_type;
	public int seller; // 是否为商家 0 否 1 是
	public int level; // 等级
	public String push_id;
	/**
	 * Uses 1 and 2 rather than 1 and 0, so an int left at its default of 0 matches neither state.
	 */
	public int is_bind;// 是否绑定 1 已绑定  2 未绑定
	public int level_amount;// 下属成员数
	public int first_leader; // 是否是推荐人 1 是 0 不是
	public String leader_name; // 引导人或粉丝之名
	public String leader_head_title;
	public String leader_head_pic;// 引导人头像

	public int is_star; // 星冠
	public int is_frozen; // 是否冻结

	public int is_auth; // 是否实名

	public int is_popup; // 是否升级弹窗
	public int switch_cashout_pwd; // 开关提现密码
	public int switch_wallet; // 开关钱包
	public int switch_cashout_paypwd; // 提现是否要支付密码
	public int switch_cashout_sms; // 是否开启提现验证码

	/**
	 * Text paired by name with is_frozen; nothing here keeps the two consistent.
	 */
	public String is_frozen_desc;
	public String is_star_desc;
	public String invite_code ;// 推广码

	public int share_switch; // 开关分享


	/**
	 * Parameters follow field order, except that leader_head_pic comes before leader_head_title,
	 * the reverse of their declarations. Both are Strings, so swapping those two arguments
	 * compiles and silently stores the picture as the title. Adding a field means changing this
	 * signature and every call site that uses it.
	 */
	public UserBean(int user_id, String username, String mobile, String sex, String nickname, String headImgUrl, String token, String aid, String user_money, String frozen_money, String sign, String integral, String unreadMessage, String user_type, int seller, int level, String push_id, int is_bind, int level_amount, int first_leader, String leader_name, String leader_head_pic, String leader_head_title, int is_star, int is_frozen, int is_auth, int is_popup,
						int switch_cashout_pwd,
						int switch_wallet,
						int switch_cashout_paypwd,
						int switch_cashout_sms,
						String is_frozen_desc,
						String is_star_desc,
						String invite_code,
						int share_switch,
						int contribution_sw,
						int show_sw) {


		this.user_id = user_id;
		this.username = username;
		this.mobile = mobile;
		this.sex = sex;
		this.nickname = nickname;
		this.headImgUrl = headImgUrl;
		this.token = token;
		this.aid = aid;
		this.user_money = user_money;
		this.frozen_money = frozen_money;
		this.sign = sign;
		this.integral = integral;
		this.unreadMessage = unreadMessage;
		this.user_type = user_type;
		this.seller = seller;
		this.level = level;
		this.push_id = push_id;
		this.is_bind = is_bind;
		this.level_amount = level_amount;
		this.first_leader = first_leader;
		this.leader_name = leader_name;
		this.leader_head_pic = leader_head_pic;
		this.leader_head_title = leader_head_title;
		this.is_star = is_star;
		this.is_frozen = is_frozen;
		this.is_auth = is_auth;
		this.is_popup = is_popup;
		this.switch_cashout_pwd = switch_cashout_pwd;
		this.switch_wallet = switch_wallet;
		this.switch_cashout_paypwd = switch_cashout_paypwd;
		this.switch_cashout_sms = switch_cashout_sms;
		this.is_frozen_desc = is_frozen_desc;
		this.is_star_desc = is_star_desc;
		this.invite_code = invite_code;
		this.share_switch = share_switch;
		this.contribution_sw = contribution_sw;
		this.show_sw = show_sw;
	}


	/**
	 * Writes all 37 fields, including token, mobile and money strings, in parameter order. A null
	 * string appears as null inside the quotes.
	 */
	@Override
	public String toString() {
		return "UserBean{" +
				"user_id=" + user_id +
				", username='" + username + '\'' +
				", mobile='" + mobile + '\'' +
				", sex='" + sex + '\'' +
				", nickname='" + nickname + '\'' +
				", headImgUrl='" + headImgUrl + '\'' +
				", token='" + token + '\'' +
				", aid='" + aid + '\'' +
				", user_money='" + user_money + '\'' +
				", frozen_money='" + frozen_money + '\'' +
				", sign='" + sign + '\'' +
				", integral='" + integral + '\'' +
				", unreadMessage='" + unreadMessage + '\'' +
				", user_type='" + user_type + '\'' +
				", seller=" + seller +
				", level=" + level +
				", push_id='" + push_id + '\'' +
				", is_bind=" + is_bind +
				", level_amount=" + level_amount +
				", first_leader=" + first_leader +
				", leader_name='" + leader_name + '\'' +
				", leader_head_pic='" + leader_head_pic + '\'' +
				", leader_head_title='" + leader_head_title + '\'' +
				", is_star=" + is_star +
				", is_frozen=" + is_frozen +
				", is_auth=" + is_auth +
				", is_popup=" + is_popup +
				", switch_cashout_pwd=" + switch_cashout_pwd +
				", switch_wallet=" + switch_wallet +
				", switch_cashout_paypwd=" + switch_cashout_paypwd +
				", switch_cashout_sms=" + switch_cashout_sms +
				", is_frozen_desc='" + is_frozen_desc + '\'' +
				", is_star_desc='" + is_star_desc + '\'' +
				", invite_code='" + invite_code + '\'' +
				", share_switch=" + share_switch +
				", contribution_sw=" + contribution_sw +
				", show_sw=" + show_sw +
				'}';
	}

	/**
	 * Private with no accessor in this class; it is set only by the constructor and read only by
	 * toString.
	 */
	private int contribution_sw;//是否显示首页推广收益板块 1=显示，0=不显示
	private int show_sw;// 是否显示上级

}
