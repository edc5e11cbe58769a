/*
 * Extracts the main content block from an HTML page. parse cleans the page, then calcChild mirrors
 * the body as an RWNode tree whose counters add text length, effective text (text not directly
 * inside a link), text nodes and links into every ancestor. doChild then descends from body. At
 * each level it keeps the first child holding over 80% of the effective text, or else, after
 * dropping blank children, a child whose effective text exceeds all its siblings combined,
 * removing the others from the DOM. The node it stops at is serialized, with any base href tag
 * prepended.
 */
package com.renvavel.mobilizer;

import android.util.Log;

import java.util.Iterator;
import java.util.List;

import org.htmlcleaner.BaseToken;
import org.htmlcleaner.CleanerProperties;
import org.htmlcleaner.ContentNode;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.PrettyHtmlSerializer;
import org.htmlcleaner.TagNode;

public class Parser {

	private static final String TAG = "[mobilizer]";
	// 容斥上限时，使用的最大栈深
	private static final double STACK_MAX_DEEP = 64;
	// 最有效文本判断的临界值
	private static final double efc = 0.8;
	// 有效文本密度的临界值
	private static final double efc2 = 0.15;
	// 底部A节点密度的临界值
	private static final double efc3 = 0.5;
	// 无内容标签分布的默认单位间隔
	private static final double fc = 0.01;
	// 需要保留的标签
	private static final String reservedTags[] = { "br", "embed", "iframe",
			"img" };
	// 需要过滤的标签
	private static final String omittedTags[] = { "script", "style", "select",
			"input", "textarea", "button" };

	// 解析器
	public String parse(String html, String charset) throws Exception {

		// htmlCleaner
		HtmlCleaner htmlCleaner = new HtmlCleaner();
		// These properties must be set before clean, and the serializer at the end reuses the same
		// object.
		CleanerProperties cleanerProperties = htmlCleaner.getProperties();
		cleanerProperties.setOmitComments(true);
		cleanerProperties.setOmitXmlDeclaration(true);
		cleanerProperties.setAllowHtmlInsideAttributes(true);
		TagNode htmlRootNode = htmlCleaner.clean(html);
		TagNode bodyRootNode = htmlRootNode.getElementsByName("body", true)[0];

		// 获取源html中的base href标签的href属性
		String baseHref = "";
		TagNode[] baseHrefTagNodes = htmlRootNode.getElementsByName("base",
				true);
		if (baseHrefTagNodes != null && baseHrefTagNodes.length > 0
				&& baseHrefTagNodes[0] != null) {
			baseHref = baseHrefTagNodes[0].getAttributeByName("href");
			// Quotes are escaped as &quot; so the href value cannot end the attribute early.
			baseHref = "<base href=\"" + String.valueOf(baseHref).replace("\"", "&quot;") + "\">";
		}

		RWNode bodyNode = new RWNode();
		bodyNode.setTag("body");
		// 遍历
		calcChild(bodyRootNode, bodyNode, 1);

		RWNode rootNode = doChild(bodyNode);

		// The chosen node is either a TagNode, serialized as pretty HTML in the given charset, or
		// a text node, returned as its trimmed text.
		String result = rootNode.getNode() instanceof TagNode ? new PrettyHtmlSerializer(
				cleanerProperties).getAsString((TagNode) rootNode.getNode(),
				charset) : ((ContentNode) rootNode.getNode()).getContent()
				.toString().trim();

		return baseHref + result;
	}

	// 递归遍历DOM树，生成一颗节点个性化的树
	private void calcChild(TagNode curNode, RWNode rwNode, int deep) {

		rwNode.setNode(curNode);

		Iterator<? extends BaseToken> it = curNode.getAllChildren().iterator();
		while (it.hasNext()) {
			BaseToken child = it.next();

			if (child instanceof TagNode) {// 标签型节点
				RWNode rwChild = new RWNode();
				// The parent link is set before any counter is added, so every increment also
				// reaches each ancestor up to body.
				rwChild.setParent(rwNode);
				rwNode.getChildren().add(rwChild);
				TagNode childTagNode = (TagNode) child;

				rwChild.setTag(childTagNode.getName());
				// 设置变量初始值,除字数统计外都是按照标签类型统计的
				if (childTagNode.getName().equalsIgnoreCase("a")) {
					rwChild.addANodeAmt();
				}

				if (isOmittedTag(childTagNode.getName())) {// 去掉不需要的标签
					it.remove();
					continue;
				}

				// 图片的第一处特殊、针对有外链小图，包含在A标签内的处理
				if (childTagNode.getName().equalsIgnoreCase("img")
						&& rwNode.getTag().equalsIgnoreCase("a")
						&& ((TagNode) rwNode.getNode()).getAttributeByName(
								"href") != null
						&& ((TagNode) rwNode.getNode()).getAttributeByName(
								"href").endsWith(".jpg")) {
					// The 100 credited characters also flow to every ancestor, so such a linked
					// image weighs like 100 characters of text.
					rwChild.addEftTextAmt(100);
				}

				// deep is 1 for body; a call at depth 65 still records its children but does not
				// recurse, so text below them is not counted.
				if (deep <= STACK_MAX_DEEP) {
					// 递归
					calcChild(childTagNode, rwChild, deep + 1);
				} else {
					Log.e(TAG, "stack deep over than " + STACK_MAX_DEEP);
				}
			} else if (child instanceof ContentNode) {// 文本型节点
				RWNode rwChild = new RWNode();
				rwChild.setParent(rwNode);
				rwNode.getChildren().add(rwChild);
				ContentNode childContentNode = (ContentNode) child;

				// Length is taken after trimming, so whitespace-only text counts 0; <a>Next
				// page</a> adds 9 to textAmt up the chain but nothing to eftTextAmt.
				int textAmt = childContentNode.getContent().toString().trim()
						.length();
				// 设置变量初始值,除字数统计外都是按照标签类型统计的
				rwChild.setTag("content");
				rwChild.addTextNodeAmt();// 文本节点
				rwChild.addTextAmt(textAmt);// 总文本字数
				// 父节点为A标签内的文字，不算做有效文字
				if (rwChild.getParent() == null
						|| !rwChild.getParent().getTag()
								.equalsIgnoreCase("a")) {
					rwChild.addEftTextAmt(textAmt);// 有效文本字数
				}
				rwChild.setNode(childContentNode);
			}
		}
	}

	/**
	 * Children not kept get a null parent, which marks them for removeOtherNodes and stops later
	 * counter changes on them from reaching this node.
	 */
	private RWNode doChild(RWNode rwNode) throws ParserException {
		boolean hasMostEffectiveText = false;

		Iterator<RWNode> it = rwNode.getChildren().iterator();
		while (it.hasNext()) {
			RWNode child = it.next();
			if (!hasMostEffectiveText) {// 当前容器外没有最有效文本
				if (containsMostEffectiveText(child, rwNode)) {// 当前节点是最有效文本
					hasMostEffectiveText = true;
					// 可能会有多个达到本条件，取第一个
					continue;
				}
			}
			// 以外情况都把当前容器外的节点断开
			child.setParent(null);
		}

		if (hasMostEffectiveText) {// 当前容器外有最有效文本
			// 去掉一些div、span等标签的所有其他兄弟节点
			removeOtherNodes(rwNode);

			// After removeOtherNodes only the kept child remains, so index 0 is it.
			RWNode child = rwNode.getChildren().get(0);
			return doChild(child);
		} else {// 当前容器外无最有效文本

			// 去掉容器内无用节点
			removeBlankNodes(rwNode);
			// 判断容器下哪个子节点主文本量最多，就去掉其他节点
			if (hasMain(rwNode)) {
				return doChild(getMax(rwNode));
			} else {
				// 去掉底部的A标签节点
				removeBottomANodes(rwNode);

				return rwNode;
			}
		}
	}

	// 是否有明显主块
	private boolean hasMain(RWNode rwNode) {
		List<RWNode> children = rwNode.getChildren();

		if (children.size() == 0) {
			return false;
		}

		// Example: effective counts 50, 200, 30 give max 200 against 50 + 30 = 80, so there is a
		// main block; a tie fails because the test is strict.
		double maxTextAmt = children.get(0).getEftTextAmt();
		double otherTextAmt = 0L;
		for (int i = 1; i < children.size(); i++) {
			if (children.get(i).getEftTextAmt() > maxTextAmt) {
				otherTextAmt += maxTextAmt;
				maxTextAmt = children.get(i).getEftTextAmt();
			} else {
				otherTextAmt += children.get(i).getEftTextAmt();
			}
		}

		return maxTextAmt > otherTextAmt ? true : false;
	}

	// 找到有效字数最多的节点
	private RWNode getMax(RWNode rwNode) {
		List<RWNode> children = rwNode.getChildren();
		// Ties keep the earliest child, since only a strictly larger count replaces max.
		RWNode max = children.get(0);
		for (int i = 1; i < children.size(); i++) {
			if (children.get(i).getEftTextAmt() > max.getEftTextAmt()) {
				max.setParent(null);
				max = children.get(i);
			} else {
				children.get(i).setParent(null);
			}
		}

		// 去掉一些div、span等标签的所有其他子节点
		removeOtherNodes(rwNode);

		return max;
	}

	// 找到最有效文本
	private boolean containsMostEffectiveText(RWNode child, RWNode parent) {
		// Example: 850 of 1000 effective characters gives 0.85 and passes; when both are 0 the
		// ratio is NaN, which fails the test.
		double eft = child.getEftTextAmt() * 1.0 / parent.getEftTextAmt();
		if (eft > efc) {
			return true;
		}
		return false;
	}

	// 有效文本密度是否超过临界值
	private boolean check2(RWNode child) {
		double eft = child.getEftTextAmt() * 1.0 / child.getTextAmt();
		if (eft > efc2) {
			return true;
		}
		return false;
	}

	private boolean isReservedTag(String name) {
		for (int i = 0; i < reservedTags.length; i++) {
			if (name.equals(reservedTags[i])) {
				return true;
			}
		}
		return false;
	}

	private boolean isOmittedTag(String name) {
		for (int i = 0; i < omittedTags.length; i++) {
			if (name.equals(omittedTags[i])) {
				return true;
			}
		}
		return false;
	}

	private boolean isBlankTag(RWNode rwNode) {
		// Tag matching is case-sensitive. Whitespace-only text nodes have textAmt 0 and no
		// children, so they count as blank too.
		if (rwNode.getTextAmt() == 0
				&& rwNode.getChildren().size() == 0
				&& !isReservedTag(rwNode.getTag())) {

			return true;
		}
		return false;
	}

	// 去掉分布无内容的节点
	private void removeBlankNodes(RWNode rwNode) {
		Iterator<RWNode> it = rwNode.getChildren().iterator();
		while (it.hasNext()) {
			RWNode child = it.next();
			// 无文本标签的分布，若无间隔，去掉
			if (isBlankTag(child)) {
				((TagNode) rwNode.getNode()).removeChild(child.getNode());
				// Subtracting the removed child's effective count keeps this node and its linked
				// ancestors in step with the pruned DOM.
				rwNode.addEftTextAmt(child.getEftTextAmt() * -1);
				it.remove();
			}
		}
	}

	private void removeBottomANodes(RWNode rwNode) {
		int childrenSize = rwNode.getChildren().size();
		if (childrenSize == 0) {
			return;
		}
		RWNode child = rwNode.getChildren().get(childrenSize - 1);
		// A trailing link list with 40 characters, none effective, scores 0 and is removed; a
		// child with no text gives 0/0 = NaN, which stops the loop, and an image-only link gives
		// 100/0 = Infinity and stays.
		while (child.getEftTextAmt() * 1.0 / child.getTextAmt() < efc3) {
			((TagNode) rwNode.getNode()).removeChild(child.getNode());
			rwNode.addEftTextAmt(child.getEftTextAmt() * -1);
			rwNode.getChildren().remove(child);

			childrenSize = rwNode.getChildren().size();
			if (childrenSize == 0) {
				return;
			}
			child = rwNode.getChildren().get(childrenSize - 1);
		}
	}

	// 去掉一些div、span等标签的所有其他子节点
	private void removeOtherNodes(RWNode rwNode) {
		// Removes each child whose parent link was cleared, from the DOM and the RWNode list,
		// using the iterator so the list can shrink during the loop.
		Iterator<RWNode> it = rwNode.getChildren().iterator();
		while (it.hasNext()) {
			RWNode child = it.next();
			// 去掉
			if (child.getParent() == null) {
				((TagNode) rwNode.getNode()).removeChild(child.getNode());
				rwNode.addEftTextAmt(child.getEftTextAmt() * -1);
				it.remove();
			}
		}
	}

	// 计算方差
	private double variance(double[] a) {
		double variance = 0, sum = 0, mean;
		for (int i = 0; i < a.length; i++) {
			sum = sum + a[i];
		}

		mean = sum / a.length;

		for (int i = 0; i < a.length; i++) {
			variance = variance + (a[i] - mean) * (a[i] - mean);
		}

		return variance / a.length;
	}
}
