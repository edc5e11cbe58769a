// Stand-in for kale.adapter.item.AdapterItem of the CommonAdapter library
// (com.github.tianzhijiexian:CommonAdapter), which the registry does not serve: only the members
// the app's items implement.
package kale.adapter.item;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One kind of row: the adapter inflates {@link #getLayoutResId()}, hands the view to
 * {@link #bindViews} and {@link #setViews} once, then calls handleData for each bind.
 */
public interface AdapterItem<T> {

    @LayoutRes
    int getLayoutResId();

    /** Finds the row's child views in the freshly inflated root. */
    void bindViews(@NonNull View root);

    /** One-time set-up of the views, after {@link #bindViews}. */
    void setViews();

    /** A full bind of the row to the data at position. */
    void handleData(T t, RecyclerView.ViewHolder holder, int position);

    /** A partial bind: payload is the non-empty list of payloads given to notifyItemChanged. */
    void handleData(T t, RecyclerView.ViewHolder holder, int position, Object payload);
}
