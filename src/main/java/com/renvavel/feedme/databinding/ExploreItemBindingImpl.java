/*
 * Binds an ExploreResult, an ExploreViewModel and a Core to an explore row with an icon, title,
 * description, info text, play image and subscribe text. Each setter sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits under the lock, rereads only
 * the values whose inputs changed, and writes them to the views. Item fields drive the texts, the
 * icon and visibility, while the subscribe label and its enabled state depend on the item and core
 * together. Two click listeners, told apart by source id, forward clicks to vm.play or
 * vm.subscribe with the current item.
 */
package com.renvavel.feedme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExploreItemBindingImpl extends ExploreItemBinding implements com.renvavel.feedme.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts, and each view is found by its binding
     * tag.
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
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings fills 7 slots: the root at 0 and the six tagged child views at 1 to 6.
     */
    public ExploreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order is 1 icon, 2 subscribe, 3 play, 4 title, 5 description and 6 info. The 0
     * passed to super means no observable fields are tracked.
     */
    private ExploreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.renvavel.livecolor.view.LiveTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.descView.setTag(null);
        this.iconView.setTag(null);
        this.infoView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playView.setTag(null);
        this.subscribeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.renvavel.feedme.generated.callback.OnClickListener(this, 2);
        // Id 1 is the subscribe listener and id 2, created just above, is the play listener. Both
        // are attached in the first full pass, and _internalCallbackOnClick switches on these ids.
        mCallback3 = new com.renvavel.feedme.generated.callback.OnClickListener(this, 1);
        // binding flag
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x8, which falls inside masks 0xd, 0x9 and 0x8. The next pass
     * therefore recomputes and writes every view and attaches both listeners. This also replaces
     * the all-ones starting value of mDirtyFlags during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
     * Ids 2, 3 and 1 map to item, vm and core; any other id returns false. Ids 2 and 3 are the
     * same item and vm ids used by the feed-item binding above.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((com.renvavel.feedme.ui.explore.ExploreResult) variable);
        }
        else if (3 == variableId) {
            setVm((com.renvavel.feedme.ui.explore.ExploreViewModel) variable);
        }
        else if (1 == variableId) {
            setCore((com.renvavel.feedme.core.Core) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in both 0x9 and 0xd, so a new item refreshes the item-driven views and the
     * subscribe state.
     */
    public void setItem(@Nullable com.renvavel.feedme.ui.explore.ExploreResult Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in none of the masks in executeBindings, because the vm is read only when a click
     * arrives.
     */
    public void setVm(@Nullable com.renvavel.feedme.ui.explore.ExploreViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies only in 0xd, so a new core recomputes the subscribe label and enabled state
     * without rereading or rewriting the other item fields.
     */
    public void setCore(@Nullable com.renvavel.feedme.core.Core Core) {
        this.mCore = Core;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * With no observable fields there is nothing to react to, so the method returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed inside the lock, so changes made during the pass
        // set new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvavel.feedme.ui.explore.ExploreResult item = mItem;
        int infoViewVISIBLEGONE = 0;
        java.lang.String itemGetDescription = null;
        int subscribeViewVISIBLEGONE = 0;
        com.renvavel.feedme.ui.explore.ExploreViewModel vm = mVm;
        boolean itemIsSubscribedCore = false;
        boolean itemCanSubscribe = false;
        boolean itemCanPlay = false;
        boolean itemIsSubscribedCoreInverse = false;
        java.lang.String itemGetInfo = null;
        int descViewVISIBLEGONE = 0;
        com.renvavel.feedme.core.Core core = mCore;
        int playViewVISIBLEGONE = 0;
        java.lang.String subscribeViewItemGetSubscribeStringCore = null;
        java.lang.String itemTitle = null;
        java.lang.String itemGetIconUrl = null;

        // 0xd covers item (0x1), core (0x4) and full refresh (0x8), and 0x9 is the same without
        // core. Example: after setCore alone the flags are 0x4. Since 0x4 & 0xd = 0x4 the block is
        // entered, but 0x4 & 0x9 = 0, so the item field reads and their view writes are skipped
        // and only the subscribe state is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // With a null item every text and the icon URL stay null, and canSubscribe and
                // canPlay stay false. The later writes then clear the texts and set the play,
                // subscribe, description and info views to GONE.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemGetDescription = item.getDescription();
                    // read item.iconUrl
                    itemGetIconUrl = item.getIconUrl();
                    // read item.info
                    itemGetInfo = item.getInfo();
                    // read item.canSubscribe()
                    itemCanSubscribe = item.canSubscribe();
                    // read item.canPlay()
                    itemCanPlay = item.canPlay();
                }
            // These branch bits go only into the local copy and mark which side of each visibility
            // choice was taken.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemCanSubscribe) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemCanPlay) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.canSubscribe() ? View.VISIBLE : View.GONE
                subscribeViewVISIBLEGONE = ((itemCanSubscribe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.canPlay() ? View.VISIBLE : View.GONE
                playViewVISIBLEGONE = ((itemCanPlay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Description and info are shown whenever they are non-null, so an empty string still
            // leaves the view VISIBLE.
            if ((dirtyFlags & 0x9L) != 0) {
                if(itemGetDescription != null) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemGetInfo != null) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read item.description != null ? View.VISIBLE : View.GONE
                descViewVISIBLEGONE = ((itemGetDescription != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.info != null ? View.VISIBLE : View.GONE
                infoViewVISIBLEGONE = ((itemGetInfo != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // This runs for an item, core or full change. A null item leaves isSubscribed
                // false, so the subscribe view ends up enabled with null text. A non-null item
                // decides both values from the given core, which may itself be null.
                if (item != null) {
                    // read item.isSubscribed(core)
                    itemIsSubscribedCore = item.isSubscribed(core);
                    // read item.getSubscribeString(core)
                    subscribeViewItemGetSubscribeStringCore = item.getSubscribeString(core);
                }

                // read !item.isSubscribed(core)
                itemIsSubscribedCoreInverse = !itemIsSubscribedCore;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // These item-driven writes run only for bit 0x1 or 0x8. The icon URL goes to
            // ViewKt.setUriSource, which receives null when the item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, itemGetDescription);
            this.descView.setVisibility(descViewVISIBLEGONE);
            com.renvavel.utils.ViewKt.setUriSource(this.iconView, itemGetIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, itemGetInfo);
            this.infoView.setVisibility(infoViewVISIBLEGONE);
            this.playView.setVisibility(playViewVISIBLEGONE);
            this.subscribeView.setVisibility(subscribeViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.playView.setOnClickListener(mCallback4);
            this.subscribeView.setOnClickListener(mCallback3);
        }
        // The subscribe view stays enabled only while the item is not subscribed for the current
        // core, and its text comes from getSubscribeString(core).
        if ((dirtyFlags & 0xdL) != 0) {

            this.subscribeView.setEnabled(itemIsSubscribedCoreInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeView, subscribeViewItemGetSubscribeStringCore);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 2 for play and 1 for subscribe. Any
        // other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renvavel.feedme.ui.explore.ExploreViewModel vm = mVm;
                // item
                com.renvavel.feedme.ui.explore.ExploreResult item = mItem;



                // vm and item were copied to locals, so a concurrent setter cannot turn vm to null
                // between this check and the call. The item is passed even when null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.play(item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renvavel.feedme.ui.explore.ExploreViewModel vm = mVm;
                // item
                com.renvavel.feedme.ui.explore.ExploreResult item = mItem;



                // Follows the same local-copy and null-check pattern as the play case, but calls
                // vm.subscribe.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.subscribe(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): core
        flag 3 (0x8L): null
        flag 4 (0x10L): item.canPlay() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.canPlay() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.info != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.info != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): item.description != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.description != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): item.canSubscribe() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): item.canSubscribe() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
