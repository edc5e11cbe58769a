/*
 * Passes through elements that have no dedicated handler. When tagReserved is set, it writes the
 * start tag under the element's original name, then whatever the inherited onStyle writes, then
 * ">" and finally the closing tag, while PageCleaner handles the children in between.
 */
package com.renvavel.feedme.clean;

import org.htmlcleaner.TagNode;

public class UnknowTag extends BaseTag {

    public UnknowTag() {
        super("unknow", true, true);
    }

    @Override
    public void onTagStart(StringBuilder sb, TagNode currentNode) {
        if (tagReserved) {
            sb.append("<" + currentNode.getName());
        }
    }

    @Override
    public void onAttributes(StringBuilder sb, TagNode currentNode) {
        if (tagReserved) {
            onStyle(sb, currentNode);
            sb.append(">");
        }
    }

    @Override
    public void onTagEnd(StringBuilder sb, TagNode currentNode) {
        if (tagReserved) {
            sb.append("</" + currentNode.getName() + ">");
        }
    }

    @Override
    public void beforeClean(StringBuilder sb, TagNode currentNode) {
    }

    @Override
    public void afterClean(StringBuilder sb, TagNode currentNode) {
    }

}
