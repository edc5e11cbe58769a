/*
 * Holds the page range and scroll position of a paginated list. Pages start at 1, pos and y at 0
 * and both load flags at false; reset restores exactly these values.
 */
package com.renvavel.feedme.bo;

public class ListCursor {
	public int curPage = 1;
	public int firstPage = 1;
	public boolean loadPrev = false;
	public int lastPage = 1;

	public boolean loadNext = false;
	public int pos = 0;
	public int y = 0;

	public void reset() {
		this.curPage = 1;
		this.firstPage = 1;
		this.lastPage = 1;

		this.pos = 0;
		this.y = 0;

		this.loadPrev= false;
		this.loadNext= false;
	}

	/**
	 * Omits pos, y and the load flags.
	 */
	@Override
	public String toString() {
		return "curPage:" + curPage + ", firstPage:" + firstPage + ", lastPage:" + lastPage;
	}
}
