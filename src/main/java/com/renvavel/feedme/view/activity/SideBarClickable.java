/*
 * Receives side bar presses: back, up, down (each with a long press) and the custom button.
 */
package com.renvavel.feedme.view.activity;

public interface SideBarClickable {

	public void onBackClick();

	public void onUpClick();

	public void onUpLongClick();

	public void onDownClick();

	public void onDownLongClick();

	public void onCustomClick();

}
