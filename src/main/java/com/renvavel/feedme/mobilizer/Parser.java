/*
 * Picks out a page's main content as HTML. parse cleans the page with HtmlCleaner, and calcChild
 * builds an RWNode tree that mirrors the body and sums text lengths into every ancestor. doChild
 * then walks down from the body. At each level it keeps the child that dominates the effective
 * text and prunes the other children from both the RWNode tree and the cleaned DOM. The node where
 * the descent stops is serialized, with any base tag put in front of it. The pruning changes the
 * cleaned DOM itself, so the RWNode links and the TagNode children have to be removed together.
 */
package com.renvavel.feedme.mobilizer;

import java.util.Iterator;
import java.util.List;

import org.htmlcleaner.BaseToken;
import org.htmlcleaner.CleanerProperties;
import org.htmlcleaner.ContentNode;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.PrettyHtmlSerializer;
import org.htmlcleaner.TagNode;

/**
 * 
 * 每次重新初始化后，调用parse传入page的内容，返回页面内的主内容的HTML代码
 *
 */
public class Parser {
	/**
	 * A child is chosen outright only when it holds more than 80% of its parent's effective text.
	 */
	private static final double mainTextRatio = 0.8;
	private static final double textEffectiveRatio = 0.15;
	/**
	 * A trailing child is stripped when less than half of its text is effective, that is, more
	 * than half of it is link text.
	 */
	private static final double bottomLinkRatio = 0.5;
	private static final double minRatio = 0.01;
	
	/**
	 * These tags survive blank-node removal even when they have no text.
	 */
	private static final String[] reservedTags = {"br", "embed", "iframe", "img"};
	/**
	 * These tags are removed from the cleaned DOM while the tree is built. Their subtrees are
	 * never walked, so they add nothing to any count and are never serialized.
	 */
	private static final String[] omittedTags = {"script", "style", "form", "select", "input", "textarea", "button"};
	
	public String parse(String page, String charset) throws Exception {
    	//页面内容预处理
    	String t_sPageStr = page.replaceAll("&nbsp;", "");

    	HtmlCleaner t_HtmlCleaner = new HtmlCleaner();
		CleanerProperties t_Props = t_HtmlCleaner.getProperties();
		// Comments and the XML declaration are left out of the cleaned tree, so they add no text
		// and never reach the serialized output.
		t_Props.setOmitComments(true);
		t_Props.setOmitXmlDeclaration(true);
		TagNode t_BodyList = t_HtmlCleaner.clean(t_sPageStr);
		
		//主内容Body节点
    	TagNode t_Body = t_BodyList.getElementsByName("body", true)[0];
    	
    	//base标签
    	String baseUrl="";
    	// Only the first base tag in the document is used. Its href is re-emitted, with quotes
    	// escaped, in front of the content, so relative links inside the extracted HTML still
    	// resolve.
    	TagNode[] baseTags=t_BodyList.getElementsByName("base", true);
    	if (baseTags!=null&&baseTags.length>0){
    		TagNode t_baseNode=baseTags[0];
    		if (t_baseNode!=null)
    			baseUrl="<base href=\""+String.valueOf(t_baseNode.getAttributeByName("href")).replace("\"", "&quot;")+"\">";
    	}
		//元素结构树
    	RWNode t_BodyRWNode = new RWNode();
    	// The root is given the tag "body" before calcChild runs, because each child reads its
    	// parent's tag.
    	t_BodyRWNode.setTag("body");
    	calcChild(t_Body, t_BodyRWNode);
    	
    	RWNode node = doChild(t_BodyRWNode);
    	
    	String content;	
		// The descent can end on a single text node. In that case its trimmed text is returned
		// with no markup.
		if (node.getNode() instanceof TagNode) {
			PrettyHtmlSerializer t_HtmlSerializer = new PrettyHtmlSerializer(t_Props);
			content=t_HtmlSerializer.getAsString((TagNode) node.getNode(), charset);
		} else {
			content=((ContentNode) node.getNode()).getContent().toString().trim();
		}
		return baseUrl+content;
	}

	/**
	 * 统计各子节点文本信息
	 * @param t_ParentNode
	 * @param t_ParentRWNode
	 */
	private void calcChild(TagNode t_ParentNode, RWNode t_ParentRWNode) {
		// The node is set first, so that an img child can read this node's href.
		t_ParentRWNode.setNode(t_ParentNode);
		
		Iterator<? extends BaseToken> itr = t_ParentNode.getAllChildren().iterator();
		for(;itr.hasNext();) { 
			BaseToken t_Child = (BaseToken) itr.next();
			if (t_Child instanceof TagNode) {
				RWNode t_ChildRWNode = new RWNode();
				t_ChildRWNode.setParent(t_ParentRWNode);
				// The child is linked to its parent before any counts are added. Otherwise the add
				// calls would not reach the ancestors.
				t_ParentRWNode.getChildren().add(t_ChildRWNode);
				
				TagNode t_ChildTagNode = (TagNode) t_Child;
				t_ChildRWNode.setTag(t_ChildTagNode.getName());
				if (t_ChildTagNode.getName().equalsIgnoreCase("a"))
					t_ChildRWNode.addANodeAmt();
				
				if (isOmittedTag(t_ChildTagNode.getName())) {  //忽略的标签
					itr.remove();
				} else {
					// An image inside a link whose href ends in ".jpg" is credited with 100
					// effective characters. It then weighs like 100 characters of text.
					if (t_ChildTagNode.getName().equalsIgnoreCase("img") && t_ParentRWNode.getTag().equalsIgnoreCase("a") && ((TagNode)t_ParentRWNode.getNode()).getAttributeByName("href") != null && ((TagNode)t_ParentRWNode.getNode()).getAttributeByName("href").endsWith(".jpg")) {  //上级是超链接，本身是图片，超链接指向图片
						t_ChildRWNode.addEftTextAmt(100);
					}
					calcChild(t_ChildTagNode, t_ChildRWNode);
				}
			} else if (t_Child instanceof ContentNode) {
				RWNode t_ChildRWNode = new RWNode();
				t_ChildRWNode.setParent(t_ParentRWNode);
				t_ParentRWNode.getChildren().add(t_ChildRWNode);
				
				ContentNode t_ContentNode = (ContentNode) t_Child;
				String text = t_ContentNode.getContent().toString().trim();
				int textSize = text.length();
				t_ChildRWNode.setTag("content");
				t_ChildRWNode.addTextNodeAmt();
				t_ChildRWNode.addTextAmt(textSize);
				// Text whose direct parent is a link adds to the total but not to the effective
				// count. For example, "<a>Next page</a>" adds 9 to textAmt and 0 to eftTextAmt.
				// Text nested deeper inside a link still counts as effective.
				if (t_ChildRWNode.getParent() == null || !t_ChildRWNode.getParent().getTag().equalsIgnoreCase("a"))
					t_ChildRWNode.addEftTextAmt(textSize);
				t_ChildRWNode.setNode(t_ContentNode);
			}
		}
	}

	/**
	 * 使用深度优先遍历，逐个检查子节点是否为正文
	 * @param t_ParentRWNode
	 * @return
	 * @throws ParserException 
	 */
	private RWNode doChild(RWNode t_ParentRWNode) throws ParserException {
		// The first child with more than 80% of the parent's effective text is kept. Every other
		// child gets a null parent, which marks it for removeOtherNodes.
		boolean findRelatedNode = false;

		for (Iterator<RWNode> itr = t_ParentRWNode.getChildren().iterator();itr.hasNext();) {
			RWNode t_RWNode = itr.next();
			
			if (!findRelatedNode) {
				if (containsMostEffectiveText(t_RWNode, t_ParentRWNode)) {
					findRelatedNode = true;
					continue;
				}
			}
			
			t_RWNode.setParent(null);
		}
		
		if (findRelatedNode) {
			removeOtherNodes(t_ParentRWNode);
			// After the marked children are removed, the kept child is the only one left, at index
			// 0.
			return doChild(t_ParentRWNode.getChildren().get(0));
		} else {
			removeBlankNodes(t_ParentRWNode);
			// When no child passes 80%, the descent goes into the largest child if it outweighs
			// all its siblings combined. Otherwise trailing link-heavy children are trimmed and
			// this node becomes the result.
			if (hasMain(t_ParentRWNode))
				return doChild(getMax(t_ParentRWNode));
			else
				removeBottomANodes(t_ParentRWNode);
			return t_ParentRWNode;
		}
	}

	/**
	 * Tracks the running maximum and the sum of all other values. For example, 50, 30, 10 gives a
	 * max of 50 and a rest of 40, so the result is true. With no children the result is false.
	 */
	private boolean hasMain(RWNode t_ParentRWNode){
		List<RWNode> childs=t_ParentRWNode.getChildren();
		if (childs.size()!=0){
			double maxTotal=(double) childs.get(0).getEftTextAmt();
			double total=0;
			for(int i=1;i<childs.size();i++){
				if(childs.get(i).getEftTextAmt()>maxTotal){
					total+=maxTotal;
					maxTotal=childs.get(i).getEftTextAmt();
				}
				else
					total+=childs.get(i).getEftTextAmt();
			}
			return maxTotal>total;
		}
		else
			return false;
	}
	
	/**
	 * Called only after hasMain returned true, so there is at least one child. On a tie the
	 * earlier child wins. The losers are given a null parent and then removed from both trees.
	 */
	private RWNode getMax(RWNode t_ParentRWNode){
		List<RWNode> childs=t_ParentRWNode.getChildren();
		RWNode maxNode=childs.get(0);
		
		for(int i=1;i<childs.size();i++){
			if(childs.get(i).getEftTextAmt()>maxNode.getEftTextAmt()){
				maxNode.setParent(null);
				maxNode=childs.get(i);
			}
			else
				childs.get(i).setParent(null);
		}
		removeOtherNodes(t_ParentRWNode);
		return maxNode;
	}
	
	/**
	 * 是否为主内容元素
	 * @param t_RWNode
	 * @param t_ParentRWNode
	 * @return
	 */
	private boolean containsMostEffectiveText(RWNode t_RWNode, RWNode t_ParentRWNode) {
		// For example, a child with 90 out of the parent's 100 gives 0.9, so it is chosen.
		double ratio=t_RWNode.getEftTextAmt()*1.0/t_ParentRWNode.getEftTextAmt();
		return ratio > mainTextRatio ;
	}
	
	/**
	 * 检查节点文字数和包含文字数的比率是否大于一定比率
	 * @param t_RWNode
	 * @return
	 */
	private boolean check2(RWNode t_RWNode) {
		return t_RWNode.getEftTextAmt()*1.0/t_RWNode.getTextAmt() > textEffectiveRatio ;
	}
	
	/**
	 * 是否为保留的标签名
	 * @param tag
	 * @return
	 */
	private boolean isReservedTag(String tag) {
		// The match is exact and case-sensitive against the lowercase names.
		for (int i = 0; i < reservedTags.length; i++)
			if (tag.equals(reservedTags[i]))
				return true;
		return false;
	}
	
	/**
	 * 是否为需要忽略的标签名
	 * @param tag
	 * @return
	 */
	private boolean isOmittedTag(String tag) {
		for (int i = 0; i < omittedTags.length; i++)
			if (tag.equals(omittedTags[i]))
				return true;
		return false;
	}
	
	/**
	 * 是否为无内容标签
	 * @param t_RWNode
	 */
	private boolean isBlankTag(RWNode t_RWNode) {
		// A node is blank when it has no text at all (link text included), no child nodes, and its
		// tag is not reserved.
		return t_RWNode.getTextAmt() == 0 && t_RWNode.getChildren().size() == 0 && !isReservedTag(t_RWNode.getTag());
	}
	
	/**
	 * 去除无内容标签
	 * @param t_ParentRWNode
	 */
	private void removeBlankNodes(RWNode t_ParentRWNode) {
		for (Iterator<RWNode> itr = t_ParentRWNode.getChildren().iterator();itr.hasNext();) {
			RWNode t_RWNode = itr.next();
			if (isBlankTag(t_RWNode)) {
				((TagNode)t_ParentRWNode.getNode()).removeChild(t_RWNode.getNode());
				// The subtraction travels up through every linked ancestor, which keeps their
				// totals equal to what remains in the tree.
				t_ParentRWNode.addEftTextAmt(-1 * t_RWNode.getEftTextAmt());
				itr.remove();
			}
		}
	}
	
	/**
	 * 去除尾部分组的链接（百分之50以上为链接文字）
	 * @param t_ParentRWNode
	 */
	private void removeBottomANodes(RWNode t_ParentRWNode) {
		// This repeats from the end until the last child passes or no children are left. For
		// example, a last child with 40 characters, 10 of them effective, gives 0.25 and is
		// removed. A child with no text gives NaN or infinity, and it is kept.
		if (t_ParentRWNode.getChildren().size() != 0) {
			RWNode t_RWNode = t_ParentRWNode.getChildren().get(t_ParentRWNode.getChildren().size() - 1);
			double ratio=t_RWNode.getEftTextAmt()*1.0/t_RWNode.getTextAmt();
			if (ratio < bottomLinkRatio) {
				((TagNode)t_ParentRWNode.getNode()).removeChild(t_RWNode.getNode());
				t_ParentRWNode.addEftTextAmt(-1 * t_RWNode.getEftTextAmt());
				t_ParentRWNode.getChildren().remove(t_RWNode);
				removeBottomANodes(t_ParentRWNode);
			}
		}
	}
	
	/**
	 * 去除主要内容之外的其他节点
	 * @param t_ParentRWNode
	 */
	private void removeOtherNodes(RWNode t_ParentRWNode) {
		// A null parent is the removal mark set by doChild or getMax.
		for (Iterator<RWNode> itr = t_ParentRWNode.getChildren().iterator();itr.hasNext();) {
			RWNode t_RWNode = itr.next();
			
			if (t_RWNode.getParent() == null) {
				((TagNode)t_ParentRWNode.getNode()).removeChild(t_RWNode.getNode());
				t_ParentRWNode.addEftTextAmt(-1 * t_RWNode.getEftTextAmt());
				itr.remove();
			}
		}
	}
	
	/**
	 * 计算数列的方差
	 * @param m
	 * @return
	 */
	private double variance(double[] m) {
		double ave = 0;
		
		for (int i = 0; i < m.length; i++)
			ave += m[i];
		ave = ave / m.length;
		
		double sum = 0;
		for (int i = 0; i < m.length; i++)
			sum += (m[i] - ave) * (m[i] - ave);
		return sum / m.length;
	}
}
