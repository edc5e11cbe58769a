// Stand-in for kale.adapter.CommonRcvAdapter of the CommonAdapter library
// (com.github.tianzhijiexian:CommonAdapter), which the registry does not serve: only the members
// the app calls.
package kale.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kale.adapter.item.AdapterItem;

/**
 * A RecyclerView adapter over a list: each row's type comes from {@link #getItemType}, each type
 * gets its own {@link AdapterItem} from {@link #createItem}, made once per view holder.
 */
public abstract class CommonRcvAdapter<T> extends RecyclerView.Adapter<CommonRcvAdapter.RcvAdapterItem> {

    private List<T> mDataList;

    /** The type objects seen so far; a type's view type is its index here. */
    private final List<Object> mTypes = new ArrayList<>();

    protected CommonRcvAdapter(List<T> data) {
        mDataList = data;
    }

    /** The item that draws rows of the given type (a value {@link #getItemType} returned). */
    @NonNull
    public abstract AdapterItem createItem(Object type);

    /** The type of a row's data; rows of equal types share one kind of item. */
    public Object getItemType(T t) {
        return -1;
    }

    public List<T> getData() {
        return mDataList;
    }

    public void setData(List<T> data) {
        mDataList = data;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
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

    @NonNull
    @Override
    public RcvAdapterItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterItem item = createItem(mTypes.get(viewType));
        View view = LayoutInflater.from(parent.getContext())
                .inflate(item.getLayoutResId(), parent, false);
        return new RcvAdapterItem(view, item);
    }

    @Override
    public void onBindViewHolder(@NonNull RcvAdapterItem holder, int position) {
        holder.item.handleData(mDataList.get(position), holder, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RcvAdapterItem holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.item.handleData(mDataList.get(position), holder, position, payloads);
        }
    }

    /** The view holder of a row; it keeps the row's item. */
    public static class RcvAdapterItem extends RecyclerView.ViewHolder {

        @SuppressWarnings("rawtypes")
        protected final AdapterItem item;

        @SuppressWarnings("rawtypes")
        RcvAdapterItem(View itemView, AdapterItem item) {
            super(itemView);
            this.item = item;
            item.bindViews(itemView);
            item.setViews();
        }
    }
}
