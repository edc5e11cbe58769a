/*
 * Hooks a tag handler implements. PageCleaner calls them for each element in the order
 * beforeClean, onTagStart, onAttributes, children, onTagEnd, afterClean, all writing to one shared
 * builder.
 */
package com.renvavel.feedme.clean;

import org.htmlcleaner.TagNode;

public interface ReconfigurableTag {

	/**
	 * 里面输出&lt;xx,标识开始标签
	 */
	void onTagStart(StringBuilder sb, TagNode currentNode);

	/**
	 * 按照格式输出标签属性，例如，&lt;a href="xx" &gt;
	 */
	void onAttributes(StringBuilder sb, TagNode currentNode);

	/**
	 * 如果需要输出&lt;/xx&gt;,则在此完成
	 */
	void onTagEnd(StringBuilder sb, TagNode currentNode);

	/**
	 * 清理前的操作入口
	 */
	void beforeClean(StringBuilder sb, TagNode currentNode);

	/**
	 * 清理后的操作入口
	 */
	void afterClean(StringBuilder sb, TagNode currentNode);

}
