// Stand-in for kale.adapter.g_2, the name the CommonAdapter library's RcvAdapterWrapper bears in
// some of the app's files (com.github.tianzhijiexian:CommonAdapter is not served): p is
// getActualItemCount.
package kale.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class g_2<T> extends RcvAdapterWrapper {

    public g_2(RecyclerView.Adapter adapter, @Nullable RecyclerView.LayoutManager layoutManager) {
        super(adapter, layoutManager);
    }

    public int p() {
        return getActualItemCount();
    }
}
