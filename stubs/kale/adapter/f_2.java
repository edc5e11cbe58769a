// Stand-in for kale.adapter.f_2, the name the CommonAdapter library's CommonRcvAdapter bears in
// some of the app's files (com.github.tianzhijiexian:CommonAdapter is not served): f is createItem
// and a is setData.
package kale.adapter;

import androidx.annotation.NonNull;

import java.util.List;

import kale.adapter.item.AdapterItem;

public abstract class f_2<T> extends CommonRcvAdapter<T> {

    protected f_2(List<T> data) {
        super(data);
    }

    @NonNull
    public abstract AdapterItem f(Object type);

    @NonNull
    @Override
    public AdapterItem createItem(Object type) {
        return f(type);
    }

    public void a(List<T> data) {
        setData(data);
    }
}
