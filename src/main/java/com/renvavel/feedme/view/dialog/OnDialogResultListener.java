/*
 * Callback through which a dialog hands an integer result code to its owner.
 */
package com.renvavel.feedme.view.dialog;

public interface OnDialogResultListener {
	public void onDialogResult(int result);
}
