/*
 * Builds a pick-list dialog from an Android menu XML resource: each item tag becomes a map with
 * Id, Icon, ActionType, isColorful and Title keys, shown in a RecyclerView. Subclasses filter or
 * change items in onSetItem and receive the chosen item's actionType in onMenuItemClick, after
 * which the dialog dismisses. dataMapList is shared with the adapter and refilled in place by
 * render, which clears it, parses the resource and then notifies the adapter.
 */
package com.renvavel.feedme.view.dialog;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvavel.feedme.R;
import com.renvavel.utils.ThemeUtilKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kale.adapter.CommonRcvAdapter;
import kale.adapter.item.AdapterItem;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class MenuDialog extends BaseDialog implements OnItemClickListener<HashMap<String, Object>> {

    private static final String XML_MENU = "menu";
    private static final String XML_ITEM = "item";

    private int menuRes;
    private MenuAdapter menuAdapter;
    /**
     * The same list object is handed to MenuAdapter, so it must be changed in place rather than
     * replaced, or the adapter would keep showing the old list.
     */
    private List<Map<String, Object>> dataMapList = new ArrayList<Map<String, Object>>();

    public MenuDialog(FragmentActivity activity, int menuRes) {
        super(activity);
        this.menuRes = menuRes;
    }

    @Override
    public void onItemClick(HashMap<String, Object> item) {
        // ActionType comes from the item's app-namespace actionType attribute; the subclass
        // handles it first and then the dialog closes.
        onMenuItemClick((String) item.get("ActionType"));
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_menu);
        setCanceledOnTouchOutside(true);
        setDialogTitle(R.string.common_operator);
        setNegativeButton(R.string.common_cancel, true, null);
    }

    @Override
    protected void onCreateContentLayout() {
        // The adapter must exist before render, which calls notifyDataSetChanged on it.
        menuAdapter = new MenuAdapter(dataMapList, this);
        RecyclerView listView = findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(menuAdapter);
        render();
    }

    private void render() {
        dataMapList.clear();
        inflate(menuRes);
        menuAdapter.notifyDataSetChanged();
    }

    private void inflate(int menuRes) {
        XmlResourceParser parser = null;
        try {
            // menu资源文件，生成parser
            parser = activity.getResources().getLayout(menuRes);
            // The AttributeSet reads attributes from the parser's current tag, so readItem sees
            // whichever item the parser is positioned on.
            AttributeSet attrs = Xml.asAttributeSet(parser);
            parseMenu(parser, attrs);

        } catch (XmlPullParserException e) {
            // Parse and read errors are rethrown as InflateException, keeping the original
            // exception as the cause.
            throw new InflateException("Error inflating menu XML", e);
        } catch (IOException e) {
            throw new InflateException("Error inflating menu XML", e);
        } finally {
            if (parser != null) parser.close();
        }
    }

    private void parseMenu(XmlPullParser parser, AttributeSet attrs) throws XmlPullParserException, IOException {
        // The first start tag must be menu, and any other root tag throws. If no start tag exists,
        // this loop ends at END_DOCUMENT and the main loop below throws for the unexpected end.
        int eventType = parser.getEventType();
        String tagName;
        // Skip to the menu start tag.
        do {
            if (eventType == XmlPullParser.START_TAG) {
                tagName = parser.getName();
                if (tagName.equals(XML_MENU)) {
                    eventType = parser.next();
                    break;
                }
                throw new RuntimeException("Expecting menu, got " + tagName);
            }
            eventType = parser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);

        String tag = null;
        // While this is set, start tags are ignored until the end tag whose name is saved in tag,
        // so items nested inside an unknown element are not read.
        boolean lookingForEndOfUnknownTag = false;
        boolean reachedEndOfMenu = false;
        // This loop will skip to the next menu item if one is found.
        while (!reachedEndOfMenu) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    if (lookingForEndOfUnknownTag) {
                        break;
                    }
                    tagName = parser.getName();
                    if (tagName.equals(XML_ITEM)) {
                        // Handle item tag
                        readItem(attrs);
                    } else {
                        tag = tagName;
                        lookingForEndOfUnknownTag = true;
                    }
                    break;

                case XmlPullParser.END_TAG:
                    tagName = parser.getName();
                    if (lookingForEndOfUnknownTag && tagName.equals(tag)) {
                        tag = null;
                        lookingForEndOfUnknownTag = false;
                    } else if (tagName.equals(XML_ITEM)) {
                        // item end tags need no handling
                    } else if (tagName.equals(XML_MENU)) {
                        // Parsing stops at the closing menu tag; anything after it is ignored.
                        reachedEndOfMenu = true;
                    }
                    break;

                case XmlPullParser.END_DOCUMENT:
                    throw new RuntimeException("Unexpected end of document");
            }

            eventType = parser.next();
        }
    }

    private void readItem(AttributeSet attrs) {
        // A direct resource reference gives the drawable id here; 0 means the icon is not a plain
        // resource reference.
        int iconRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "icon", 0);
        if (iconRes == 0) {
            // icon引用theme属性时，取theme中对应的drawable resId
            String icon = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "icon");
            // Drops the value's first character, parses the rest as an attribute id and resolves
            // it against the dialog's theme; this requires the icon attribute to be present.
            int[] attrIds = new int[]{Integer.parseInt(icon.substring(1))};
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, attrIds, 0, 0);
            iconRes = typedArray.getResourceId(0, 0);
            // A TypedArray must be recycled once its value has been read.
            typedArray.recycle();
        }
        // Id and title are read as resource references that default to 0, and actionType is read
        // as a raw string from the app namespace.
        setItem(attrs
                , attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0)
                , iconRes
                , attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "title", 0)
                , attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "actionType"));
    }

    private void setItem(AttributeSet attrs, int id, int menuIcon, int menuTitleRes, String actionType) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("Id", id);
        map.put("Icon", menuIcon);
        map.put("ActionType", actionType);
        // TODO 如何配置更加灵活？
        switch (actionType) {
            case "203":
            case "505":
            case "506":
                map.put("isColorful", true);
                break;
            default:
                map.put("isColorful", false);
                break;
        }
        map.put("Title", getContext().getResources().getString(menuTitleRes));

        // The subclass may change map before it is added, and returning false leaves the item out
        // of the list.
        if (onSetItem(attrs, map, actionType)) {
            dataMapList.add(map);
        }
    }

    /**
     * Reads one attribute of the MyView styleable from the current item by index, giving 0 when it
     * is unset.
     */
    protected int getStyledAttributeResourceValue(AttributeSet attrs, int index) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyView, 0, 0);
        int resource = typedArray.getResourceId(index, 0);
        typedArray.recycle();
        return resource;
    }

    /**
     * Called once per parsed item, in file order; the result decides whether the item is listed.
     */
    protected abstract boolean onSetItem(AttributeSet attrs, HashMap<String, Object> map, String actionType);

    protected abstract void onMenuItemClick(String actionType);

    /**
     * Binds one row: the icon, the title and a click that hands the whole map back to the
     * listener, which here is the dialog's onItemClick.
     */
    private class MenuItem implements AdapterItem<HashMap<String, Object>> {

        OnItemClickListener listener;
        ImageView iconView;
        TextView titleView;
        View root;

        public MenuItem(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void setViews() {

        }

        @Override
        public void bindViews(View root) {
            this.root = root;
            iconView = root.findViewById(R.id.iconView);
            titleView = root.findViewById(R.id.titleView);
        }

        @Override
        public void handleData(HashMap<String, Object> map, RecyclerView.ViewHolder holder, int position) {
            iconView.setImageResource((Integer) map.get("Icon"));
            // Colorful icons clear any tint left over from a recycled row, and all others get the
            // primary text color.
            boolean isColorful = (Boolean) map.get("isColorful");

            if(isColorful) {
                iconView.clearColorFilter();
            } else {
                ThemeUtilKt.tintWithPrimaryTextColor(iconView, core);
            }

            titleView.setText((String) map.get("Title"));
            // The listener is set again on every bind, so a recycled row always reports its
            // current map.
            root.setOnClickListener(view -> listener.onItemClick(map));
        }

        @Override
        public void handleData(HashMap<String, Object> map, RecyclerView.ViewHolder holder, int position, Object payload) {
        }

        @Override
        public int getLayoutResId() {
            return R.layout.dialog_menu_item;
        }
    }

    private class MenuAdapter extends CommonRcvAdapter {

        OnItemClickListener listener;

        public MenuAdapter(List list, OnItemClickListener listener) {
            super(list);
            this.listener = listener;
        }

        @Override
        public AdapterItem createItem(Object object) {
            // Every entry gets a MenuItem, so all rows share the dialog_menu_item layout.
            return new MenuItem(listener);
        }
    }
}
