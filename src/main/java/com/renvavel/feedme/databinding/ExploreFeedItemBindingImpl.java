/*
 * Binds one RSS channel item and an ExploreFeedViewModel to a row whose root is a ConstraintLayout
 * holding title, description and info texts plus a play image. Each setter stores its value, sets
 * its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock. When the item bit or the full-refresh bit is set, it recomputes texts and
 * visibilities through RssKt helpers and then writes them to the views. A click on the play image
 * reaches _internalCallbackOnClick, which reads the current view model and item and calls play.
 */
package com.renvavel.feedme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExploreFeedItemBindingImpl extends ExploreFeedItemBinding implements com.renvavel.feedme.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and every view is found by
     * its binding tag rather than by a view id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings fills a 5-slot array: slot 0 is the root and slots 1 to 4 are the tagged child
     * views, which the private constructor then casts by position.
     */
    public ExploreFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order is fixed by the layout tags: 1 is the title, 2 the play image, 3 the
     * description and 4 the info text. The 0 passed to super means no observable fields are
     * tracked, so onFieldChange has nothing to handle.
     */
    private ExploreFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to find the views are cleared once the views are held in fields.
        this.descView.setTag(null);
        this.infoView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playView.setTag(null);
        this.titleView.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from it. The single
        // click listener created next carries id 1, the id _internalCallbackOnClick receives, and
        // it is attached in the first full pass.
        setRootTag(root);
        // listeners
        mCallback7 = new com.renvavel.feedme.generated.callback.OnClickListener(this, 1);
        // binding flag
        invalidateAll();
    }

    /**
     * The field starts with every bit set, but the constructor's call here replaces it with the
     * full-refresh bit 0x4 rather than OR-ing into it. That bit passes both the 0x5 test and the
     * 0x4 test in executeBindings, so the next pass rewrites every view and attaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a setter or invalidateAll has run since the last executeBindings
     * cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ids 2 and 3 belong to this layout; for any other id the method stores nothing and
     * returns false. A value of the wrong type for id 2 or 3 fails with a ClassCastException in
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((com.renvavel.rssparser.Rss.Channel.Item) variable);
        }
        else if (3 == variableId) {
            setVm((com.renvavel.feedme.ui.explore.ExploreFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set, so the pass that sees the bit reads the new
     * item. notifyPropertyChanged(2) reports the change to property listeners on this binding.
     */
    public void setItem(@Nullable com.renvavel.rssparser.Rss.Channel.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is set, but no mask in executeBindings includes it, so a new vm rewrites no view.
     * The click handler reads mVm at click time instead.
     */
    public void setVm(@Nullable com.renvavel.feedme.ui.explore.ExploreFeedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so the switch has no cases and the method returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A setter running during this pass therefore
     * sets fresh bits and schedules another pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDescViewVISIBLEGONE = 0;
        com.renvavel.rssparser.Rss.Channel.Item item = mItem;
        boolean itemHasDescInRssKtHasDescriptionRssItem = false;
        com.renvavel.feedme.ui.explore.ExploreFeedViewModel vm = mVm;
        java.lang.String itemTitleViewItemTitle = null;
        int infoViewVISIBLEGONE = 0;
        java.lang.String itemDescInRssKtGetDescriptionSummaryRssItem = null;
        boolean itemCanPlayInRssKtCanPlayRssItem = false;
        int playViewVISIBLEGONE = 0;
        java.lang.String itemInfoViewInRssKtGetInfoRssItem = null;

        // 0x5 is the item bit (0x1) plus the full-refresh bit (0x4). Example: after setItem alone
        // the flags are 0x1, and 0x1 & 0x5 = 0x1, so all values are recomputed. After setVm alone,
        // 0x2 & 0x5 = 0 and the block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // read RssKt.hasDescription(item)
                itemHasDescInRssKtHasDescriptionRssItem = com.renvavel.feedme.rss.standard.RssKt.hasDescription(item);
                // read RssKt.getDescriptionSummary(item)
                itemDescInRssKtGetDescriptionSummaryRssItem = com.renvavel.feedme.rss.standard.RssKt.getDescriptionSummary(item);
                // read RssKt.canPlay(item)
                itemCanPlayInRssKtCanPlayRssItem = com.renvavel.feedme.rss.standard.RssKt.canPlay(item);
                // read RssKt.getInfo(item)
                itemInfoViewInRssKtGetInfoRssItem = com.renvavel.feedme.rss.standard.RssKt.getInfo(item);
            // The branch bits set here and below go only into the local copy. Each one marks which
            // side of a visibility choice was taken, and they come in pairs as listed in the flag
            // mapping at the end of the class.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemHasDescInRssKtHasDescriptionRssItem) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCanPlayInRssKtCanPlayRssItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // The title is read only for a non-null item, so a null item leaves it null before
                // HtmlUtil.fromHtml(title, false) converts it. The RssKt helpers above receive the
                // item as it is, including null.
                if (item != null) {
                    // read item.title
                    itemTitleViewItemTitle = item.getTitle();
                }

                // read RssKt.hasDescription(item) ? View.VISIBLE : View.GONE
                itemDescViewVISIBLEGONE = ((itemHasDescInRssKtHasDescriptionRssItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read RssKt.canPlay(item) ? View.VISIBLE : View.GONE
                playViewVISIBLEGONE = ((itemCanPlayInRssKtCanPlayRssItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read HtmlUtil.fromHtml(item.title, false)
                itemTitleViewItemTitle = com.renvavel.utils.HtmlUtil.fromHtml(itemTitleViewItemTitle, false);
            // The info view is shown only when RssKt.getInfo returns non-null. A null result gives
            // GONE, which also removes the view from layout, while an empty string keeps it
            // VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemInfoViewInRssKtGetInfoRssItem != null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read RssKt.getInfo(item) != null ? View.VISIBLE : View.GONE
                infoViewVISIBLEGONE = ((itemInfoViewInRssKtGetInfoRssItem != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Every read finishes before any view is touched. Text goes through the library's
            // TextViewBindingAdapter.setText, which skips the write when the new text equals what
            // is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, itemDescInRssKtGetDescriptionSummaryRssItem);
            this.descView.setVisibility(itemDescViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, itemInfoViewInRssKtGetInfoRssItem);
            this.infoView.setVisibility(infoViewVISIBLEGONE);
            this.playView.setVisibility(playViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleViewItemTitle);
        }
        // The listener object never changes, so it is attached only on a full refresh, which the
        // constructor's invalidateAll triggers for the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.playView.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvavel.feedme.ui.explore.ExploreFeedViewModel vm = mVm;
        com.renvavel.rssparser.Rss.Channel.Item item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm and mItem were copied to locals, so a setter on another thread cannot turn vm to
        // null between this check and the call. The item is passed even when it is null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.play(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): RssKt.canPlay(item) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): RssKt.canPlay(item) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): RssKt.getInfo(item) != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): RssKt.getInfo(item) != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): RssKt.hasDescription(item) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): RssKt.hasDescription(item) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
