/*
 * Holds reading-position state: an index (curosr) into a list of item ids for stepping between
 * articles, the ListCursor for page and scroll position, and the selected feed id, label, title
 * and list type. Lookups never throw for a bad index or a null list; they return null or -1
 * instead. resetPage drops the ids and index, resetList only resets the list cursor.
 */
package com.renvavel.feedme.bo;

import java.util.List;

public class TmpCursor {
	// TODO check simpify this class
	private int curosr = 0;
	// TODO why need so many itemIds? 
	private List<String> itemIds = null;
	/**
	 * Public and also reached through the pos, y and page accessors below, which read and write
	 * its fields directly.
	 */
	public ListCursor listCursor = new ListCursor();
	
	private String feedId;
	private String label;
	private String title;
	private int articleListType;

	/**
	 * The list is cleared in place before being dropped, so a list handed to setItemIds by a
	 * caller is emptied too.
	 */
	public void resetPage() {
		this.curosr =0;
		if (this.itemIds != null)
			this.itemIds.clear();
		this.itemIds = null;
	}
	public void resetList() {
		this.listCursor.reset();
	}

	public int getCurosr() {
		return this.curosr;
	}

	/**
	 * Returns curosr - 1 only when curosr is in 1..size-1; e.g. size 5: curosr 3 gives 2, curosr 0
	 * or 5 gives -1.
	 */
	public int getPreCurosr() {
		return this.curosr > 0 && this.itemIds != null && this.curosr <= this.itemIds.size() - 1 ? this.curosr - 1 : -1;
	}

	/**
	 * Returns curosr + 1 only when curosr is in 0..size-2; e.g. size 5: curosr 3 gives 4, curosr 4
	 * gives -1; a null list gives -1.
	 */
	public int getNexCurosr() {
		return this.curosr < 0 || this.itemIds == null || this.curosr >= this.itemIds.size() - 1 ? -1 : this.curosr + 1;
	}

	/**
	 * No bounds check here; an out-of-range value just makes the lookups return null or -1.
	 */
	public void setCurosr(int curosr) {
		this.curosr = curosr;
	}

	public int getPos() {
		return this.listCursor.pos;
	}

	public void setPos(int pos) {
		this.listCursor.pos = pos;
	}

	public int getY() {
		return this.listCursor.y;
	}

	public void setY(int y) {
		this.listCursor.y = y;
	}

	public int getCurPage() {
		return this.listCursor.curPage;
	}

	public String getFeedId() {
		return this.feedId;
	}

	public void setFeedId(String feedId) {
		this.feedId = feedId;
	}

	public String getLabel() {
		return this.label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getArticleListType() {
		return this.articleListType;
	}

	public void setArticleListType(int articleListType) {
		this.articleListType = articleListType;
	}

	public void setCurPage(int curPage) {
		this.listCursor.curPage = curPage;
	}

	public int getFirstPage() {
		return this.listCursor.firstPage;
	}

	public void setFirstPage(int firstPage) {
		this.listCursor.firstPage = firstPage;
	}

	public int getLastPage() {
		return this.listCursor.lastPage;
	}

	public void setLastPage(int lastPage) {
		this.listCursor.lastPage = lastPage;
	}

	/**
	 * Any index outside 0..size-1, or a null list, yields null.
	 */
	public String getItemId(int curosr) {
		return curosr < 0 || this.itemIds == null || curosr > this.itemIds.size() - 1 ? null : this.itemIds.get(curosr);
	}

	public String getCurItemId() {
		return this.curosr < 0 || this.itemIds == null || this.curosr > this.itemIds.size() - 1 ? null : this.itemIds.get(this.curosr);
	}

	/**
	 * Same range rule as getPreCurosr, returning the id instead of the index.
	 */
	public String getPreItemId() {
		return this.curosr > 0 &&  this.itemIds != null && this.curosr <= this.getItemIdsSize() - 1 ? this.itemIds.get(this.curosr - 1) : null;
	}

	public String getNexItemId() {
		return this.curosr < 0 || this.itemIds == null || this.curosr >= this.itemIds.size() - 1 ? null : this.itemIds.get(this.curosr + 1);
	}

	public int getItemIdsSize() {
		return this.itemIds == null ? 0 : this.itemIds.size();
	}

	/**
	 * Returns the live list, so changes made through it affect this cursor.
	 */
	public List<String> getItemIds() {
		return this.itemIds;
	}

	/**
	 * Keeps the caller's list by reference; resetPage will clear it.
	 */
	public void setItemIds(List<String> itemIds) {
		this.itemIds = itemIds;
	}
}
