/*
 * An entry that is either a title row or an item row, as flagged by isTitle. String fields start
 * as "", so any field the chosen constructor leaves alone still prints as empty rather than null.
 */
package com.belveren.module_base.bean;

public class RightBean
{
	public String name = "";
	public String titleName = "";
	public String tag = "0";
	public boolean isTitle;
	public String imgsrc = "";
	public int parentId;
	public int id;
	public RightBean(String name, String tag, boolean isTitle, String imgsrc, String titleName, int parentId,int id)
	{
		this.name = name;
		this.tag = tag;
		this.isTitle = isTitle;
		this.imgsrc = imgsrc;
		this.titleName = titleName;
		this.parentId = parentId;
		this.id = id;

	}

	/**
	 * Title-row constructor. name and imgsrc keep "", and parentId and id stay 0.
	 */
	public RightBean(String titleName, String tag, boolean isTitle)
	{
		this.titleName = titleName;
		this.isTitle = isTitle;
		this.tag = tag;
	}

	@Override
	public String toString()
	{
		return "RightBean{" +
				"name='" + name + '\'' +
				", titleName='" + titleName + '\'' +
				", tag='" + tag + '\'' +
				", isTitle=" + isTitle +
				", imgsrc='" + imgsrc + '\'' +
				'}';
	}
}
