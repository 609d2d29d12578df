/*
 * Holds share data: a link, page, image, title, goods id, price strings, poster list, share text,
 * app id and a nested mini data object.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class ShareInfoBean
{
	public String mini_url;//分享的地址
	public String page;
	public String img; // 分享的图片
	public String title; // 分享的标题
	public int goods_id;
	public MiniData mini_data;
	public String appid;

	/**
	 * Declared private, so only ShareInfoBean's own code can name this type.
	 */
	private class MiniData
	{
		public String width;
		public String page;
		public String scene;
	}
	public List<String> poster;
	public String  share_text;

	public String poster_img; // 自己生成的分享图片
	public String market_price;
	public String shop_price;
	public String url;
}
