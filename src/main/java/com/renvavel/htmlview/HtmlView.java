/*
 * Turns an HTML string into a flat, ordered list of text and image items and shows them in a
 * recycler list. setHtml cleans the markup with HtmlCleaner, then clean walks the tree
 * depth-first. It merges runs of text and simple inline tags into type 1 items and emits each img
 * as a type 2 item. The adapter maps type 1 to PItem and every other type to ImgItem, which loads
 * the image with the caller's placeholder.
 */
package com.renvavel.htmlview;

import android.content.Context;
import android.util.AttributeSet;

import com.renvavel.recyclerview.FmRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kale.adapter.CommonRcvAdapter;
import kale.adapter.item.AdapterItem;

import org.htmlcleaner.BaseToken;
import org.htmlcleaner.ContentNode;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.TagNode;

public class HtmlView extends FmRecyclerView {

    public HtmlView(Context context) {
        super(context);
    }

    public HtmlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Parsing runs on the calling thread, and each call installs a new adapter.
     */
    public void setHtml(String data, final int placeholderResId) {
        List<HtmlItem> items = this.convert(data);
        setAdapter(new CommonRcvAdapter<HtmlItem>(items) {

            @Override
            public Object getItemType(HtmlItem s) {
                return s.type;
            }

            @Override
            public AdapterItem createItem(Object type) {
                // The type arrives boxed from getItemType, so the cast unboxes it; any value other
                // than 1 gets an image item.
                if ((Integer) type == 1) {
                    return new PItem();
                } else {
                    return new ImgItem(HtmlView.this.getContext(), placeholderResId);
                }
            }
        });
        updateLayout(FmRecyclerView.LayoutType.List);
    }

    private List<HtmlItem> convert(String html) {
        HtmlCleaner cleaner = new HtmlCleaner();
        TagNode node = cleaner.clean(html);
        return cleanerNodeToString(node);
    }

    private List<HtmlItem> cleanerNodeToString(TagNode tagNode) {
        List<HtmlItem> items = new ArrayList<>();
        return clean(items, tagNode);
    }

    private List<HtmlItem> clean(List<HtmlItem> items, TagNode tagNode) {
        // Tag names are lowercased so IMG matches img. An img yields one type 2 item holding its
        // src, which ImgItem skips when null; script and style subtrees produce nothing.
        String tag = tagNode.getName().toLowerCase();
        if (tag.equals("img")) {
            HtmlItem item = new HtmlItem();
            item.type = 2;
            item.content = tagNode.getAttributeByName("src");
            items.add(item);
        } else if (tag.equals("script") || tag.equals("style")) {

        } else {
            StringBuilder sb = new StringBuilder();
            // While true, consecutive text and simple inline children join in one builder with no
            // separator after trimming, so <p>Hello <b>world</b></p> gives the single item
            // Helloworld.
            boolean bufferRefresh = true;
            for (int i = 0; i < tagNode.getAllChildren().size(); i++) {
                BaseToken node = (BaseToken) tagNode.getAllChildren().get(i);
                if (bufferRefresh &&
                        (node instanceof ContentNode
                                || isSimpleATag(node))
                        ) {
                    appendContentNode(sb, node);
                } else if ((node instanceof ContentNode
                        || isSimpleATag(node))) {
                    bufferRefresh = true;
                    addContentToList(items, sb);
                    sb = new StringBuilder();
                    appendContentNode(sb, node);
                } else {
                    // Any other child ends the current run, which is flushed before recursing so
                    // the nested items follow it in order: <p>a<div>b</div>c</p> yields a, b and
                    // c.
                    bufferRefresh = false;
                    addContentToList(items, sb);
                    sb = new StringBuilder();
                    if (node instanceof TagNode) {
                        clean(items, (TagNode) node);
                    }
                }
            }
            addContentToList(items, sb);
        }
        return items;
    }

    private void addContentToList(List<HtmlItem> items, StringBuilder sb) {
        HtmlItem item = new HtmlItem();
        item.type = 1;
        item.content = sb.toString().trim();
        // Empty or whitespace-only buffers are dropped, so flushing an unused builder adds
        // nothing.
        if (!item.content.equals("")) {
            items.add(item);
        }
    }

    private void appendContentNode(StringBuilder sb, BaseToken node) {
        if (node instanceof ContentNode) {
            sb.append(((ContentNode) node).getContent().replaceAll("\n", "").trim());
        } else if (node instanceof TagNode) {
            sb.append(getSimpleATagContent(node));
        }
    }

    /**
     * Only a, span, strong or b with exactly one child that is text count; a <b> wrapping an <i>
     * is treated as a block and splits the surrounding text.
     */
    private boolean isSimpleATag(BaseToken node) {
        if (node instanceof TagNode) {
            TagNode tagNode = (TagNode) node;
            if ((tagNode.getName().toLowerCase().equals("a")
                    || tagNode.getName().toLowerCase().equals("span")
                    || tagNode.getName().toLowerCase().equals("strong")
                    || tagNode.getName().toLowerCase().equals("b"))
                    && tagNode.getAllChildren().size() == 1
                    && tagNode.getAllChildren().get(0) instanceof ContentNode) {
                return true;
            }
        }
        return false;
    }

    private String getSimpleATagContent(BaseToken node) {
        // Callers check isSimpleATag first, which guarantees the single text child these casts
        // need.
        ContentNode item2 = (ContentNode) ((TagNode) node).getAllChildren().get(0);
        return item2.getContent().replaceAll("\n", "").trim();
    }
}
