// Stand-in for kale.adapter.CommonAdapter of the CommonAdapter library
// (com.github.tianzhijiexian:CommonAdapter), which the registry does not serve: the list-view
// adapter, with only the members the app calls.
package kale.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import kale.adapter.item.AdapterItem;

/**
 * A ListView adapter over a list: a row of each type is drawn by an {@link AdapterItem} made once
 * per row view and kept as the view's tag; a row's id is its position.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    private final List<T> mDataList;
    private final int mViewTypeCount;
    private final List<Object> mTypes = new ArrayList<>();

    protected CommonAdapter(List<T> data, int viewTypeCount) {
        mDataList = data;
        mViewTypeCount = viewTypeCount;
    }

    @NonNull
    public abstract AdapterItem createItem(Object type);

    public Object getItemType(T t) {
        return -1;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return mViewTypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        Object type = getItemType(mDataList.get(position));
        int index = mTypes.indexOf(type);
        if (index < 0) {
            mTypes.add(type);
            index = mTypes.size() - 1;
        }
        return index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterItem item;
        if (convertView == null) {
            item = createItem(mTypes.get(getItemViewType(position)));
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(item.getLayoutResId(), parent, false);
            convertView.setTag(item);
            item.bindViews(convertView);
            item.setViews();
        } else {
            item = (AdapterItem) convertView.getTag();
        }
        item.handleData(mDataList.get(position), null, position);
        return convertView;
    }
}
