/*
 * Replaces an HTML audio element with the app's own audio markup during cleaning. The URL comes
 * from the element's src attribute or, when that is missing, from a nested source child. Only
 * onAttributes writes output; every other hook is empty.
 */
package com.renvavel.feedme.clean;

import com.renvavel.feedme.core.FeedMeUrlManager;

import org.htmlcleaner.TagNode;

public class AudioTag extends BaseTag {

	public AudioTag() {
		// The tag is marked as kept and its body as not kept, and no attributes are whitelisted.
		super("audio", true, false);
	}

	@Override
	public void onTagStart(StringBuilder stringBuilder, TagNode tagNode) {
	}

	@Override
	public void onAttributes(StringBuilder stringBuilder, TagNode tagNode) {
		String src = tagNode.getAttributeByName("src");
		// When several source children exist, the loop keeps overwriting src, so the last one
		// wins; with none, src stays null and null is passed on.
		if (src == null) {
			// <audio><source src="..."></audio>
			for(int i=0,size=tagNode.getAllChildren().size();i<size;i++) {
				Object child = tagNode.getAllChildren().get(i);
				if (child instanceof TagNode) {
					TagNode childNode = (TagNode) child;
					if ("source".equals(childNode.getName())) {
						src = childNode.getAttributeByName("src");
					}
				}
			}
		}
		stringBuilder.append(FeedMeUrlManager.getAudioHtmlCode(src));
	}

	@Override
	public void onTagEnd(StringBuilder stringBuilder, TagNode tagNode) {
	}

	@Override
	public void beforeClean(StringBuilder stringBuilder, TagNode tagNode) {
	}

	@Override
	public void afterClean(StringBuilder stringBuilder, TagNode tagNode) {
	}

}
