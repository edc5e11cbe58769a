/*
 * Writes a kept HTML element back out with only its whitelisted attributes. onTagStart opens
 * "<name", onAttributes adds the attributes, the filtered style and dir and the closing ">", and
 * onTagEnd writes the end tag. They must run in that order for well-formed markup. When
 * tagReserved is false, none of them write anything.
 */
package com.renvavel.feedme.clean;

import com.renvavel.feedme.Helper;

import org.htmlcleaner.TagNode;

public class DefaultTag extends BaseTag {

	public DefaultTag(String tagName, boolean tagReserved, boolean bodyReserved, String... properties) {
		super(tagName, tagReserved, bodyReserved, properties);
	}

	public void onTagStart(StringBuilder stringBuilder, TagNode tagNode) {
		if (tagReserved) {
			stringBuilder.append("<" + tagName);
		}
	}

	public void onAttributes(StringBuilder stringBuilder, TagNode tagNode) {
		if (tagReserved) {
			// Attributes are written in whitelist order, not in the order they appear in the
			// source element.
			for (String att : attReservedList) {
				String value = tagNode.getAttributeByName(att);
				if (!Helper.isBlank(value)) {
					// Blank values are skipped, and double quotes are escaped to &quot; so they
					// stay inside the attribute.
					stringBuilder.append(" " + att + "=\"" + value.replace("\"", "&quot;") + "\"");
				}
			}
			onStyle(stringBuilder, tagNode);
			stringBuilder.append(">");
		}
	}

	@Override
	public void onTagEnd(StringBuilder stringBuilder, TagNode tagNode) {
		if (tagReserved) {
			stringBuilder.append("</" + tagName + ">");
		}
	}

	@Override
	public void beforeClean(StringBuilder stringBuilder, TagNode tagNode) {
	}

	@Override
	public void afterClean(StringBuilder stringBuilder, TagNode tagNode) {
	}

}
