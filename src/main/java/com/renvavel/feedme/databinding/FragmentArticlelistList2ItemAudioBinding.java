/*
 * Wraps the fragment_articlelist_list2_item_audio layout, a LinearLayout root with a ProgressBar,
 * an ImageView, a FrameLayout and a TextView, in typed fields. The inflate methods inflate the
 * layout and pass its root to bind, which resolves the four views by id in a fixed order. bind
 * returns a binding only when all four are present and otherwise throws, naming the first one
 * missing.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;

public final class FragmentArticlelistList2ItemAudioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar downloadProgressBar;

    @NonNull
    public final ImageView imageView;

    /**
     * Typed as a FrameLayout container, not a button widget, so click handling and children depend
     * on what the layout puts inside it.
     */
    @NonNull
    public final FrameLayout progressBtn;

    @NonNull
    public final TextView textView;

    private FragmentArticlelistList2ItemAudioBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar downloadProgressBar, @NonNull ImageView imageView,
            @NonNull FrameLayout progressBtn, @NonNull TextView textView) {
        this.rootView = rootView;
        this.downloadProgressBar = downloadProgressBar;
        this.imageView = imageView;
        this.progressBtn = progressBtn;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArticlelistList2ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticlelistList2ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; it is added to separately below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_articlelist_list2_item_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticlelistList2ItemAudioBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the first missing id; with
        // downloadProgressBar and imageView found but progressBtn absent, the message names
        // progressBtn.
        missingId: {
            id = R.id.downloadProgressBar;
            ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (downloadProgressBar == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.progressBtn;
            FrameLayout progressBtn = ViewBindings.findChildViewById(rootView, id);
            if (progressBtn == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // Requires the root to be a LinearLayout; another root type throws ClassCastException.
            return new FragmentArticlelistList2ItemAudioBinding((LinearLayout) rootView, downloadProgressBar,
                    imageView, progressBtn, textView);
        }
        // The message carries the full package:type/entry resource name from getResourceName.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
