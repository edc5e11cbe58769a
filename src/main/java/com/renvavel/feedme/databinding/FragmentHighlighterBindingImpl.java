/*
 * Binds the highlighter screen to a HighlighterViewModel by observing the view model's list
 * LiveData. When there is nothing to show, it displays the empty message and hides the list, and
 * it does the reverse otherwise. It routes the back and add buttons to vm.back() and vm.add().
 * setVm and list changes each set a bit in mDirtyFlags and request a rebind, and executeBindings
 * takes and clears the bits and recomputes the visibility pair. The click listeners and button
 * icons are set only on the full rebind that invalidateAll starts.
 */
package com.renvavel.feedme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.renvavel.feedme.R;

public class FragmentHighlighterBindingImpl extends com.renvavel.feedme.databinding.FragmentHighlighterBinding implements com.renvavel.feedme.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // topBarLayout has no binding expression, so it is found by id and put in slot 5 of the
        // bindings array.
        sViewsWithIds.put(R.id.topBarLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public FragmentHighlighterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root at 0, the four bound views at 1 to 4, and topBarLayout
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHighlighterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable slot, used for vm.dataMapList.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.addBtn.setTag(null);
        this.backBtn.setTag(null);
        this.empty.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.renvavel.feedme.generated.callback.OnClickListener(this, 2);
        // The backBtn listener carries source id 1, and the addBtn listener built just above
        // carries 2.
        mCallback5 = new com.renvavel.feedme.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 drives the listener-and-icon block, and it is also in mask 0x7, so the
                // list visibility is computed on the same pass.
                mDirtyFlags = 0x4L;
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
            // Only variable id 3 is known here, and every other id returns false.
            if (3 == variableId) {
                setVm((com.renvavel.feedme.ui.highlighter.HighlighterViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVm(@Nullable com.renvavel.feedme.ui.highlighter.HighlighterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7, so a new view model has its list re-read and the
            // visibility recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDataMapList((androidx.lifecycle.LiveData<java.util.List<com.renvavel.feedme.entry.highlighter.Highlighter>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDataMapList(androidx.lifecycle.LiveData<java.util.List<com.renvavel.feedme.entry.highlighter.Highlighter>> VmDataMapList, int fieldId) {
        // This sets bit 0x1 and returns true, so the base binding schedules a rebind that
        // recomputes visibility.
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive during the update
        // set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.renvavel.feedme.entry.highlighter.Highlighter>> vmDataMapList = null;
        java.util.List<com.renvavel.feedme.entry.highlighter.Highlighter> vmDataMapListValue = null;
        boolean vmDataMapListValueJavaLangObjectNull = false;
        boolean vmDataMapListSizeInt0 = false;
        boolean vmDataMapListEmpty = false;
        int vmDataMapListEmptyViewVISIBLEViewGONE = 0;
        int vmDataMapListEmptyViewGONEViewVISIBLE = 0;
        com.renvavel.feedme.ui.highlighter.HighlighterViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.dataMapList
                    vmDataMapList = vm.getDataMapList();
                }
                // The list is registered on every pass, and null is registered when vm is null, so
                // only the current view model's LiveData is observed.
                updateLiveDataRegistration(0, vmDataMapList);


                if (vmDataMapList != null) {
                    // read vm.dataMapList.getValue()
                    vmDataMapListValue = vmDataMapList.getValue();
                }


                // read vm.dataMapList.getValue() == null
                vmDataMapListValueJavaLangObjectNull = (vmDataMapListValue) == (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmDataMapListValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // Bit 0x20 is set just above only when the value is non-null, so size() is read only in
        // that case.
        if ((dirtyFlags & 0x20L) != 0) {
                // read vm.dataMapList.getValue().size() == 0
                vmDataMapListSizeInt0 = ((vmDataMapListValue != null) ? vmDataMapListValue.size() : 0) == (0);
        }
        // A null list and an empty list are treated the same. For example, null gives true, while
        // a list of 3 gives 3 == 0, which is false, so the empty view is hidden and the list is
        // shown.
        if ((dirtyFlags & 0x7L) != 0) {

                // read vm.dataMapList.getValue() == null ? true : vm.dataMapList.getValue().size() == 0
                vmDataMapListEmpty = ((vmDataMapListValueJavaLangObjectNull) ? (true) : (vmDataMapListSizeInt0));
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmDataMapListEmpty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // empty view is shown only when there is nothing to list
                vmDataMapListEmptyViewVISIBLEViewGONE = ((vmDataMapListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The list view gets the opposite value of the empty view, so exactly one of the
                // two is visible.
                vmDataMapListEmptyViewGONEViewVISIBLE = ((vmDataMapListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This block is reached only through bit 0x4 from invalidateAll, so the listeners and
        // icons are set once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addBtn.setOnClickListener(this.mCallback6);
            com.renvavel.utils.ViewKt.setAdaptivePrimarySource(this.addBtn, AppCompatResources.getDrawable(this.addBtn.getContext(), R.drawable.ic_add_black_24dp));
            this.backBtn.setOnClickListener(this.mCallback5);
            com.renvavel.utils.ViewKt.setAdaptivePrimarySource(this.backBtn, AppCompatResources.getDrawable(this.backBtn.getContext(), R.drawable.ic_arrow_back_black_24dp));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.empty.setVisibility(vmDataMapListEmptyViewVISIBLEViewGONE);
            this.listView.setVisibility(vmDataMapListEmptyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renvavel.feedme.ui.highlighter.HighlighterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;



        // vm was read once from mVm above. When it is null, both clicks do nothing.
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


                    vm.add();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
