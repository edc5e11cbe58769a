package com.renvavel.feedme.view;

/**
 * FmBar 的菜单操作
 */
public class FmMenu {

	/**
	 * Matches the showAsAction values; any other value, including null, leaves the item on the bar
	 * unless its index reaches the popup's startIndex.
	 */
	public static final String SHOWASACTION_NEVER = "never";

	public static final String SHOWASACTION_IFROOM = "ifRoom";

	/**
	 * 该菜单显示在 overflow 菜单中
	 */
	public boolean inMore;
	
	/**
	 * 事件ID
	 */
	public int id;

	/**
	 * 图标id
	 */
	public int icon;

	/**
	 * 显示的文字
	 */
	public String title;

	/**
	 * never, ifRoom
	 */
	public String showAsAction;

}
