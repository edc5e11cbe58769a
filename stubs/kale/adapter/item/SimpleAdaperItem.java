// Stand-in for kale.adapter.item.SimpleAdaperItem of the CommonAdapter library
// (com.github.tianzhijiexian:CommonAdapter), which the registry does not serve.
package kale.adapter.item;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item that binds the same way for full and partial binds, from the data and its position.
 */
public abstract class SimpleAdaperItem<T> implements AdapterItem<T> {

    public abstract void handleData(T t, int position);

    @Override
    public void handleData(T t, RecyclerView.ViewHolder holder, int position) {
        handleData(t, position);
    }

    @Override
    public void handleData(T t, RecyclerView.ViewHolder holder, int position, Object payload) {
        handleData(t, position);
    }
}
