/*
 * Binds the explore-feed screen's views to an ExploreFeedViewModel and a Core: the channel's
 * title, description and cover image, the subscribe control's visibility, enabled state and text,
 * and the back and subscribe clicks. setVm, setCore and the observed channel LiveData each set
 * their own bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and refreshes only the views whose inputs changed. Channel updates arrive
 * through the LiveData registered in observable slot 0, which onFieldChange turns into bit 0x1.
 * Clicks come back through _internalCallbackOnClick, keyed by the source id given to each
 * listener.
 */
package com.renvavel.feedme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.renvavel.feedme.R;

public class FragmentExploreFeedBindingImpl extends com.renvavel.feedme.databinding.FragmentExploreFeedBinding implements com.renvavel.feedme.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and the numbers are their slots in the
        // bindings array: line goes to slot 6, which is passed to the base as the Barrier, and
        // listView goes to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    public FragmentExploreFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: the root at 0, the bound views at 1 to 5, and the two views
        // found by id at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentExploreFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, and only vm.channel is observed, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.renvavel.livecolor.view.LiveTextView) bindings[5]
            );
        // mapBindings has already found these views, so their tags are cleared before setRootTag
        // marks the root.
        this.backBtn.setTag(null);
        this.coverView.setTag(null);
        this.feedDescView.setTag(null);
        this.feedTitleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.renvavel.feedme.generated.callback.OnClickListener(this, 1);
        // The subscribe listener carries source id 2 and the back listener, built just above,
        // carries 1. Both are built once here and attached only on a full rebind.
        mCallback9 = new com.renvavel.feedme.generated.callback.OnClickListener(this, 2);
        // This sets bit 0x8, so the first executeBindings also attaches the click listeners and
        // the back icon, which no other bit refreshes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. Bit 0x8 lies in both masks 0xb and 0xe, so
                // every view block in executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 3 goes to setVm and id 1 goes to setCore. Any other id returns false, telling the
            // caller this binding has no such variable.
            if (3 == variableId) {
                setVm((com.renvavel.feedme.ui.explore.ExploreFeedViewModel) variable);
            }
            else if (1 == variableId) {
                setCore((com.renvavel.feedme.core.Core) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVm(@Nullable com.renvavel.feedme.ui.explore.ExploreFeedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in both masks 0xb and 0xe, so a new view model refreshes both the channel
            // views and the subscribe state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setCore(@Nullable com.renvavel.feedme.core.Core Core) {
        this.mCore = Core;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xe, so a new Core recomputes the subscribe control's
            // enabled state and text and leaves the channel views alone. For example, after
            // setCore alone, 0x4 & 0xb = 0 and 0x4 & 0xe = 4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChannel((androidx.lifecycle.MutableLiveData<com.renvavel.rssparser.Rss.Channel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChannel(androidx.lifecycle.MutableLiveData<com.renvavel.rssparser.Rss.Channel> VmChannel, int fieldId) {
        // Returning true tells the base binding the change matters, so it schedules a rebind that
        // will see bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmChannelDescription = null;
        com.renvavel.feedme.ui.explore.ExploreFeedViewModel vm = mVm;
        int vmChannelGetIsSubscrVmCoreVmVmChannelGetVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.renvavel.rssparser.Rss.Channel> vmChannel = null;
        com.renvavel.feedme.core.Core core = mCore;
        java.lang.String vmChannelImageUrl = null;
        java.lang.String vmSubcribeString = null;
        java.lang.String vmChannelTitle = null;
        com.renvavel.rssparser.Rss.Channel vmChannelValue = null;
        boolean vmChannelGetIsSubscrVmCore = false;
        boolean vmIsSubscribedCore = false;
        boolean vmChannelGetIsSubscrVmCoreVm = false;

        // Mask 0xb covers a channel change (0x1), a new vm (0x2) and a full rebind (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.channel
                    vmChannel = vm.getChannel();
                }
                // The channel is registered on every pass, and null is registered when vm is null,
                // so the observer follows whichever channel LiveData the current vm exposes.
                updateLiveDataRegistration(0, vmChannel);


                if (vmChannel != null) {
                    // read vm.channel.getValue()
                    vmChannelValue = vmChannel.getValue();
                }


                // While the channel has no value, the title, description and image URL stay null
                // and are pushed to the views as null.
                if (vmChannelValue != null) {
                    // read vm.channel.getValue().getDescription()
                    vmChannelDescription = vmChannelValue.getDescription();
                    // read vm.channel.getValue().getImageUrl()
                    vmChannelImageUrl = vmChannelValue.getImageUrl();
                    // read vm.channel.getValue().getTitle()
                    vmChannelTitle = vmChannelValue.getTitle();
                }


                // read RssKt.canSubscribe(vm.channel.getValue())
                vmChannelGetIsSubscrVmCore = com.renvavel.feedme.rss.standard.RssKt.canSubscribe(vmChannelValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmChannelGetIsSubscrVmCore) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read RssKt.canSubscribe(vm.channel.getValue()) ? View.VISIBLE : View.GONE
                vmChannelGetIsSubscrVmCoreVmVmChannelGetVisibility = ((vmChannelGetIsSubscrVmCore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xe covers a new vm, a new Core and a full rebind, but not bit 0x1. A channel
        // update alone therefore leaves the subscribe text and enabled state as they were.
        if ((dirtyFlags & 0xeL) != 0) {



                // With no vm, vmIsSubscribedCore stays false, so the subscribe control ends up
                // enabled with null text.
                if (vm != null) {
                    // read vm.isSubscribed(core)
                    vmIsSubscribedCore = vm.isSubscribed(core);
                    // read vm.getSubscribeString(core)
                    vmSubcribeString = vm.getSubscribeString(core);
                }
                // read vm.isSubscribed(core) ^ true
                vmChannelGetIsSubscrVmCoreVm = !vmIsSubscribedCore;
        }
        // Only bit 0x8 reaches this block, so the listeners and the back icon are set only on a
        // rebind that follows invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backBtn.setOnClickListener(mCallback8);
            com.renvavel.utils.ViewKt.setAdaptivePrimarySource(this.backBtn, AppCompatResources.getDrawable(this.backBtn.getContext(), R.drawable.ic_arrow_back_black_24dp));
            this.subscribeView.setOnClickListener(this.mCallback9);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.renvavel.utils.ViewKt.setUriSource(this.coverView, vmChannelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedDescView, vmChannelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedTitleView, vmChannelTitle);
            // If canSubscribe returns true, the subscribe control is VISIBLE; if it returns false,
            // the control is GONE and takes no space in the layout.
            this.subscribeView.setVisibility(vmChannelGetIsSubscrVmCoreVmVmChannelGetVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Enabled is the inverse of isSubscribed(core), so a channel that is already
            // subscribed shows a disabled control.
            this.subscribeView.setEnabled(vmChannelGetIsSubscrVmCoreVm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeView, vmSubcribeString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm.channel != null
        boolean vmChannelJavaLangObjectNull = false;
        // vm
        com.renvavel.feedme.ui.explore.ExploreFeedViewModel vm = mVm;
        // vm.channel.getValue()
        com.renvavel.rssparser.Rss.Channel vmChannelValue = null;
        // vm.channel
        androidx.lifecycle.MutableLiveData<com.renvavel.rssparser.Rss.Channel> vmChannel = null;



        // The source ids match the constructor: 1 comes from backBtn and 2 from subscribeView. Any
        // other id does nothing, and so does a click while vm is null.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.back();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    // vm.channel
                    vmChannel = vm.getChannel();
                    // vm.channel != null
                    vmChannelJavaLangObjectNull = (vmChannel) != (null);
                    if (vmChannelJavaLangObjectNull) {


                        // vm.channel.getValue()
                        vmChannelValue = vmChannel.getValue();

                        // The current channel value is passed as it is and is null while the
                        // LiveData holds nothing.
                        vm.subscribe(vmChannelValue);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
