/*
 * Per-element record for the content-extraction tree: it links an HtmlNode to its parent and
 * children and accumulates four counters. The add methods climb the parent chain, so one increment
 * on a leaf raises the same counter on every ancestor. Clearing parent detaches a node from later
 * updates.
 */
package com.renvavel.mobilizer;

import java.util.ArrayList;
import java.util.List;

import org.htmlcleaner.HtmlNode;

/**
 * 自定义的容斥树节点类,用于存储节点个性化统计属性时使用,该属性包括： <br>
 * 1、当前标签类型 <br>
 * 2、当前标签所含有的文本字数 <br>
 * 3、当前标签所含有的有效文本字数 <br>
 * 4、当前标签所含有的文本节点数量与A标签数量 <br>
 * 5、当前节点保存的是它的父节点的引用 <br>
 * 6、当前节点在原树中的结构，一对多，一个父节点包含一个或多个子节点的引用 <br>
 */
public class RWNode {

    /**
     * Parser stores a TagNode here for elements and a ContentNode for text.
     */
    private HtmlNode node;

    private RWNode parent;// 只需要父节点的引用，去掉父节点则把parent设为null

    private String tag;

    private int textAmt;// 包括A标签

    private int eftTextAmt;// 不包括A标签的文本

    private int textNodeAmt;

    private int aNodeAmt;

    private List<RWNode> children = new ArrayList<RWNode>();// 指向此节点下的其他节点

    public HtmlNode getNode() {
        return node;
    }

    public void setNode(HtmlNode node) {
        this.node = node;
    }

    public RWNode getParent() {
        return parent;
    }

    public void setParent(RWNode node) {
        this.parent = node;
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

    public void setANodeAmt(int aNodeAmt) {
        this.aNodeAmt = aNodeAmt;
    }

    public List<RWNode> getChildren() {
        return children;
    }

    public void setChildren(List<RWNode> children) {
        this.children = children;
    }

    public void addTextAmt(int textAmt) {
        // Recursion is as deep as the node, and the parent must already be set for ancestors to
        // receive the amount.
        this.textAmt += textAmt;
        if (this.parent != null) {
            this.parent.addTextAmt(textAmt);
        }
    }

    public void addEftTextAmt(int eftTextAmt) {
        // Parser passes negative amounts here when pruning, so removals subtract along the same
        // ancestor path.
        this.eftTextAmt += eftTextAmt;
        if (this.parent != null) {
            this.parent.addEftTextAmt(eftTextAmt);
        }
    }

    public void addTextNodeAmt() {
        this.textNodeAmt += 1;
        if (this.parent != null) {
            this.parent.addTextNodeAmt();
        }
    }

    public void addANodeAmt() {
        this.aNodeAmt += 1;
        if (this.parent != null) {
            this.parent.addANodeAmt();
        }
    }
}
