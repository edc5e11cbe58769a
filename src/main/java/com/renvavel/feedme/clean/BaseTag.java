/*
 * Holds the shared setup for HTML cleaning tags: the element name, whether the tag itself and its
 * body are kept, an attribute whitelist, and a fixed set of inline style declarations that may
 * survive. Subclasses write into a shared StringBuilder and call onStyle to append the permitted
 * style and dir attributes after their own.
 */
package com.renvavel.feedme.clean;

import java.util.ArrayList;
import java.util.List;

import org.htmlcleaner.TagNode;

public abstract class BaseTag implements ReconfigurableTag {

	/**
	 * 标记元素
	 */
	protected String tagName;

	/**
	 * 标记是否保留
	 */
	protected boolean tagReserved = false;

	/**
	 * 标记body是否处理
	 */
	protected boolean bodyReserved = false;

	/**
	 * 网页属性白名单
	 */
	protected List<String> attReservedList;

	/**
	 * 需要保留的style内容
	 */
	private String[] reservedStyleArray = new String[] { "text-decoration:line-through", "direction:rtl",
			"text-align:right" };

	/**
	 * style is always dropped from the whitelist, so inline styles can only pass through onStyle's
	 * filter. A null properties array leaves attReservedList null, while a call with no extra
	 * arguments gives an empty list.
	 */
	public BaseTag(String tagName, boolean tagReserved, boolean bodyReserved, String... properties) {
		super();
		this.tagName = tagName;
		this.tagReserved = tagReserved;
		this.bodyReserved = bodyReserved;
		if (properties != null) {
			this.attReservedList = new ArrayList<String>();
			for (int i = 0; i < properties.length; i++) {
				if (!"style".equals(properties[i])) {
					this.attReservedList.add(properties[i]);
				}
			}
		}
	}

	public boolean isBodyReserved() {
		return bodyReserved;
	}

	/**
	 * 处理style和dir属性
	 */
	protected void onStyle(StringBuilder stringBuilder, TagNode tagNode) {
		String styleValue = tagNode.getAttributeByName("style");
		String style = "";
		if (styleValue != null) {
			for (int i = 0; i < reservedStyleArray.length; i++) {
				String reservedStyle = reservedStyleArray[i];
				// Spaces are removed before a plain substring search. For style="text-align:
				// right; color:red" the check finds text-align:right and the output is
				// style="text-align:right;". Letter case and tabs are left as they are.
				if (styleValue.replaceAll(" ", "").indexOf(reservedStyle) != -1) {
					style += reservedStyle + ";";
				}
			}
			// Nothing is appended when no reserved declaration matched, so an element never gets
			// an empty style attribute.
			if (!"".equals(style)) {
				style = " style=\"" + style + "\"";
				stringBuilder.append(style);
			}
		}
		String dir = tagNode.getAttributeByName("dir");
		if (dir != null) {
			// dir is copied as it is, with double quotes escaped so the value cannot close the
			// attribute early.
			String dir2 = " dir=\"" + dir.replace("\"", "&quot;") + "\"";
			stringBuilder.append(dir2);
		}
	}

}
