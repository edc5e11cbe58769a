/*
 * Interface that exposes a result code getter and setter and an FmBase instance.
 */
package com.renvavel.feedme.view.activity;

public interface Base {

	int getResultCode();

	void setResultCode(int result);

	FmBase getBase();
}
