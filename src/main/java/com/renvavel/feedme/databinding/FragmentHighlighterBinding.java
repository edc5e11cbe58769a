/*
 * Declares the views and the single view-model variable of the highlighter screen's binding, and
 * offers static ways to obtain one. The inflate overloads build the view tree from
 * R.layout.fragment_highlighter, and bind attaches to a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component. The concrete subclass
 * supplies setVm and the view updates.
 */
package com.renvavel.feedme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvavel.feedme.R;

public abstract class FragmentHighlighterBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addBtn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backBtn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView empty;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBarLayout;

    /**
     * This field is written by the subclass's setVm and read back through getVm. It is null until
     * a view model is set.
     */
    @Bindable
    protected com.renvavel.feedme.ui.highlighter.HighlighterViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses. The view
     * references are stored once and never reassigned.
     */
    protected FragmentHighlighterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView addBtn
        , androidx.appcompat.widget.AppCompatImageView backBtn
        , androidx.appcompat.widget.AppCompatTextView empty
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.constraintlayout.widget.ConstraintLayout topBarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.backBtn = backBtn;
        this.empty = empty;
        this.listView = listView;
        this.topBarLayout = topBarLayout;
    }

    public abstract void setVm(@Nullable com.renvavel.feedme.ui.highlighter.HighlighterViewModel Vm);

    @Nullable
    public com.renvavel.feedme.ui.highlighter.HighlighterViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentHighlighterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHighlighterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_highlighter and returns its binding. The new view is attached
        // to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentHighlighterBinding>inflateInternal(inflater, R.layout.fragment_highlighter, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHighlighterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHighlighterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and without attaching, so the caller must place
        // the returned binding's root view.
        return androidx.databinding.ViewDataBinding.<FragmentHighlighterBinding>inflateInternal(inflater, R.layout.fragment_highlighter, null, false, component);
    }
    @NonNull
    public static FragmentHighlighterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHighlighterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for a view inflated from R.layout.fragment_highlighter. The cast
        // fails if the binding found is of another type.
        return (FragmentHighlighterBinding)bind(component, view, R.layout.fragment_highlighter);
    }
}
