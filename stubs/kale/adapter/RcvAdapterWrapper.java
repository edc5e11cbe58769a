// Stand-in for kale.adapter.RcvAdapterWrapper of the CommonAdapter library
// (com.github.tianzhijiexian:CommonAdapter), which the registry does not serve: the app sets no
// header or footer, so the wrapper hands every call and change on to the adapter it wraps.
package kale.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RcvAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter mWrapped;
    @Nullable private final RecyclerView.LayoutManager mLayoutManager;

    public RcvAdapterWrapper(@NonNull RecyclerView.Adapter adapter,
            @Nullable RecyclerView.LayoutManager layoutManager) {
        mWrapped = adapter;
        mLayoutManager = layoutManager;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        });
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return mWrapped;
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /** The rows of the wrapped adapter, without header and footer. */
    public int getActualItemCount() {
        return mWrapped.getItemCount();
    }

    @Override
    public int getItemCount() {
        // Counts only the wrapped adapter's rows, because this stub has no header, footer or empty
        // view; the library's wrapper supports those views and adds a header and footer row to the
        // count when they are set.
        return mWrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mWrapped.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return mWrapped.getItemId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mWrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mWrapped.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
            @NonNull List<Object> payloads) {
        mWrapped.onBindViewHolder(holder, position, payloads);
    }
}
