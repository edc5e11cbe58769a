/*
 * Concrete binding for the explore screen: it pulls eight views out of the inflated tree, observes
 * two LiveData values of the view model, and wires the back and search buttons to vm.back() and
 * vm.search(). Setters, invalidateAll and LiveData changes only set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings later takes and clears those bits in
 * one step, reads only the values the bits mark as stale, and pushes the results into the views.
 */
package com.renvavel.feedme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvavel.feedme.R;

public class FragmentExploreBindingImpl extends FragmentExploreBinding implements com.renvavel.feedme.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; sViewsWithIds places the spinner, query field and powered-by
     * text, which carry ids but no binding expression, at bindings indices 5 to 7, after the root
     * and the views at 0 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 5);
        sViewsWithIds.put(R.id.queryEdit, 6);
        sViewsWithIds.put(R.id.powerByView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listeners that forward to _internalCallbackOnClick with source id 1 for the back
     * button and 2 for the search button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 8 slots, one per view this
        // binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observer slots: slot 0 for vm.dataMapList and slot 1 for vm.searchOption,
        // matching the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.renvavel.livecolor.view.LiveEditText) bindings[6]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            );
        this.backBtn.setTag(null);
        this.empty.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.renvavel.feedme.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.renvavel.feedme.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone forces a full pass because it overlaps both
                // masks in executeBindings (0x8 & 0xd = 0x8, 0x8 & 0xe = 0x8), and it is the only
                // bit that installs the listeners and the back icon.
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
        // Id 3 is the vm variable, the same id passed to notifyPropertyChanged; any other id is
        // rejected with false.
        if (3 == variableId) {
            setVm((com.renvavel.feedme.ui.explore.ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renvavel.feedme.ui.explore.ExploreViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so swapping the view model re-reads both LiveData
            // values and moves the observers to the new ones, but does not repeat the listener
            // setup guarded by 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; returning true marks the binding dirty, and false
        // ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDataMapList((androidx.lifecycle.LiveData<java.util.List<com.renvavel.feedme.ui.explore.ExploreResult>>) object, fieldId);
            case 1 :
                return onChangeVmSearchOption((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDataMapList(androidx.lifecycle.LiveData<java.util.List<com.renvavel.feedme.ui.explore.ExploreResult>> VmDataMapList, int fieldId) {
        // A LiveData change arrives with fieldId 0. Bit 0x1 lies in 0xd but not in 0xe, so only
        // the empty and list visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchOption(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSearchOption, int fieldId) {
        // Bit 0x2 lies in 0xe but not in 0xd, so only the search button text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands mid-pass sets
            // fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchOptionVmAddAndVmSearchString = null;
        androidx.lifecycle.LiveData<java.util.List<com.renvavel.feedme.ui.explore.ExploreResult>> vmDataMapList = null;
        com.renvavel.feedme.ui.explore.ExploreViewModel vm = mVm;
        int emptyVisibility = 0;
        int listViewVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSearchOption = null;
        java.util.List<com.renvavel.feedme.ui.explore.ExploreResult> vmDataMapListGetValue = null;
        java.lang.Integer vmSearchOptionGetValue = null;
        boolean vmDataMapListGetValueNull = false;
        boolean safeUnboxVmSearchOptionGetValueInt0 = false;
        boolean vmDataMapListGetValueSizeInt0 = false;
        boolean showEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.dataMapList
                            vmDataMapList = vm.getDataMapList();
                        }
                    // With a null vm this registers null, so slot 0 stops observing the previous
                    // view model's list.
                    updateLiveDataRegistration(0, vmDataMapList);

                        if (vmDataMapList != null) {
                            // read vm.dataMapList.getValue()
                            vmDataMapListGetValue = vmDataMapList.getValue();
                        }

                        // read vm.dataMapList.getValue() == null
                        vmDataMapListGetValueNull = (vmDataMapListGetValue) == (null);
                    // Records in the local copy whether the list value was non-null (0x100) or
                    // null (0x200); 0x100 is read again below to gate the size check.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmDataMapListGetValueNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.searchOption
                            vmSearchOption = vm.getSearchOption();
                        }
                    updateLiveDataRegistration(1, vmSearchOption);

                        if (vmSearchOption != null) {
                            // read vm.searchOption.getValue()
                            vmSearchOptionGetValue = vmSearchOption.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.searchOption.getValue()) == 0
                        safeUnboxVmSearchOptionGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmSearchOptionGetValue) == 0;
                    // safeUnbox turns a null Integer into 0, so a missing vm, a null searchOption
                    // value or a value of 0 all select common_add; a value of 1, for example,
                    // selects common_search.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(safeUnboxVmSearchOptionGetValueInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read safeUnbox(vm.searchOption.getValue()) == 0 ? @string/common_add : @string/common_search
                        if (safeUnboxVmSearchOptionGetValueInt0) {
                            searchOptionVmAddAndVmSearchString = this.searchBtn.getResources().getString(R.string.common_add);
                        }
                        else {
                            searchOptionVmAddAndVmSearchString = this.searchBtn.getResources().getString(R.string.common_search);
                        }
                }
        }
        // The size is read only on the non-null branch; for a null list the size flag stays false,
        // which is harmless because the null test below wins first.
        if ((0x100L & dirtyFlags) != 0) {
                // read vm.dataMapList.getValue().size() == 0
                vmDataMapListGetValueSizeInt0 = ((vmDataMapListGetValue != null) ? vmDataMapListGetValue.size() : 0) == 0;
        }
        // The empty text and the list are mutually exclusive: a null list or a list of size 0
        // shows the text and hides the list, while a list of 3 results hides the text and shows
        // the list.
        if ((0xdL & dirtyFlags) != 0) {

                // read vm.dataMapList.getValue() == null || vm.dataMapList.getValue().size() == 0
                showEmpty = vmDataMapListGetValueNull ? true : vmDataMapListGetValueSizeInt0;
            if((dirtyFlags & 0xdL) != 0) {
                if(showEmpty) {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                }
            }
            emptyVisibility = showEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            listViewVisibility = showEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // 0x8 is set only by invalidateAll, so the listeners and the back icon are applied on a
        // full invalidation, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backBtn.setOnClickListener(mCallback1);
            com.renvavel.utils.ViewKt.setAdaptivePrimarySource(this.backBtn, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backBtn.getContext(), R.drawable.ic_arrow_back_black_24dp));
            this.searchBtn.setOnClickListener(mCallback2);
        }
        if ((0xdL & dirtyFlags) != 0) {
            this.empty.setVisibility(emptyVisibility);
            this.listView.setVisibility(listViewVisibility);
        }
        if ((0xeL & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchBtn, searchOptionVmAddAndVmSearchString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm at click time, so a click after setVm reaches the current view model; with no
        // view model set, the click is dropped.
        com.renvavel.feedme.ui.explore.ExploreViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.search();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dataMapList
        flag 1 (0x2L): vm.searchOption
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(vm.searchOption.getValue()) != 0
        flag 5 (0x20L): safeUnbox(vm.searchOption.getValue()) == 0
        flag 6 (0x40L): empty hidden
        flag 7 (0x80L): empty shown
        flag 8 (0x100L): vm.dataMapList.getValue() != null
        flag 9 (0x200L): vm.dataMapList.getValue() == null
        flag 10 (0x400L): listView shown
        flag 11 (0x800L): listView hidden
    flag mapping end*/
}
