/*
 * Callback pair that lets other code open or close a drawer.
 */
package com.renvavel.feedme.view.activity;

public interface DrawerListener {

	/**
	 * 打开抽屉栏
	 */
	public void openDrawer();

	/**
	 * 关闭抽屉栏
	 */
	public void closeDrawer();
}
