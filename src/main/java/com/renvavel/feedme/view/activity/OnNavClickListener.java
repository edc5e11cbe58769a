/*
 * Callback that the drawer or back nav button calls on click.
 */
package com.renvavel.feedme.view.activity;

public interface OnNavClickListener {
	public void onClick();
}
