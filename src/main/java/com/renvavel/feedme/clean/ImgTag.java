/*
 * Writes an image as an opening tag only. It keeps the non-empty listed attributes, adds the
 * style, closes the bracket, and leaves out any body or end tag.
 */
package com.renvavel.feedme.clean;

import android.text.TextUtils;

import org.htmlcleaner.TagNode;

/**
 * Keeps an image: the tag with its source and text attributes, with no body and no end tag.
 */
public class ImgTag extends BaseTag {

	public ImgTag() {
		super("img", true, false, "src", "alt", "title");
	}

	@Override
	public void onTagStart(StringBuilder sb, TagNode currentNode) {
		sb.append("<img");
	}

	@Override
	public void onAttributes(StringBuilder sb, TagNode currentNode) {
		// Attributes that are missing or empty are left out entirely, not written as empty values.
		for (String att : attReservedList) {
			String value = currentNode.getAttributeByName(att);
			if (!TextUtils.isEmpty(value)) {
				// Only double quotes are escaped so the value stays inside its quotes. For
				// example, alt of say "hi" is written as alt="say &quot;hi&quot;".
				sb.append(" " + att + "=\"" + value.replace("\"", "&quot;") + "\"");
			}
		}
		// The style comes after the listed attributes and before the closing bracket.
		onStyle(sb, currentNode);
		sb.append(">");
	}

	/**
	 * Left empty, so no closing tag is written.
	 */
	@Override
	public void onTagEnd(StringBuilder sb, TagNode currentNode) {
	}

	@Override
	public void beforeClean(StringBuilder sb, TagNode currentNode) {
	}

	@Override
	public void afterClean(StringBuilder sb, TagNode currentNode) {
	}

}
