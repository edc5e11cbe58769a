/*
 * Shadows an HtmlCleaner node with text statistics used to find a page's main content. Each add
 * method increments this node and then every ancestor reachable through parent links, so the
 * parent must be set before counts are added. Setting the parent to null stops that propagation,
 * and the parser also uses it as a mark for removal. The set methods change only this node.
 */
package com.renvavel.feedme.mobilizer;

import java.util.ArrayList;
import java.util.List;

import org.htmlcleaner.HtmlNode;

public class RWNode {
	private HtmlNode node;
	private RWNode parent;
	private String tag;
	/**
	 * textAmt is the total trimmed text length. eftTextAmt leaves out text directly under links
	 * and includes image credits. textNodeAmt and aNodeAmt count text nodes and links.
	 */
	private int textAmt;
	private int eftTextAmt;
	private int textNodeAmt;
	private int aNodeAmt;
	private List<RWNode> children = new ArrayList<RWNode>();
	
	public HtmlNode getNode() {
		return node;
	}
	public void setNode(HtmlNode node) {
		this.node = node;
	}
	public RWNode getParent() {
		return parent;
	}
	public void setParent(RWNode parent) {
		this.parent = parent;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public int getTextAmt() {
		return textAmt;
	}
	public void setTextAmt(int textAmt) {
		this.textAmt = textAmt;
	}
	public int getEftTextAmt() {
		return eftTextAmt;
	}
	public void setEftTextAmt(int eftTextAmt) {
		this.eftTextAmt = eftTextAmt;
	}
	public int getTextNodeAmt() {
		return textNodeAmt;
	}
	public void setTextNodeAmt(int textNodeAmt) {
		this.textNodeAmt = textNodeAmt;
	}
	public int getANodeAmt() {
		return aNodeAmt;
	}
	public void setANodeAmt(int nodeAmt) {
		aNodeAmt = nodeAmt;
	}
	public List<RWNode> getChildren() {
		return children;
	}
	public void setChildren(List<RWNode> children) {
		this.children = children;
	}

	/**
	 * For example, adding 5 to a node three levels below the root adds 5 to four counters in all.
	 */
	public void addTextAmt(int textSize) {
		textAmt += textSize;
		
		if (parent != null)
			parent.addTextAmt(textSize);
	}
	
	public void addEftTextAmt(int textSize) {
		eftTextAmt += textSize;
		
		if (parent != null)
			parent.addEftTextAmt(textSize);
	}
	
	public void addTextNodeAmt() {
		textNodeAmt ++;
		
		if (parent != null)
			parent.addTextNodeAmt();
	}
	
	public void addANodeAmt() {
		aNodeAmt ++;
		
		if (parent != null)
			parent.addANodeAmt();
	}
}
