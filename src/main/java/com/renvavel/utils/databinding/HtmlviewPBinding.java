/*
 * Binds a layout whose root is itself a TextView. bind casts the root directly instead of finding
 * children by ID, so title and getRoot() refer to one object. inflate builds R.layout.htmlview_p
 * unattached, adds it to the parent only on request, and then binds it.
 */
package com.renvavel.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renvavel.utils.R;

public final class HtmlviewPBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final TextView rootView;

    @androidx.annotation.NonNull
    public final TextView title;

    private HtmlviewPBinding(@androidx.annotation.NonNull TextView rootView,
            @androidx.annotation.NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static HtmlviewPBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HtmlviewPBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.htmlview_p, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static HtmlviewPBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null root fails here with the argument's name, ahead of the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the only type check. Any view that is not a TextView causes
        // ClassCastException, and title is simply the root again.
        TextView title = (TextView) rootView;

        return new HtmlviewPBinding((TextView) rootView, title);
    }
}
