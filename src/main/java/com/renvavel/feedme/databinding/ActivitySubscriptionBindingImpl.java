/*
 * Concrete binding for activity_subscription that declares no variables and no observable fields,
 * so running the bindings only clears a dirty flag. The public constructor has mapBindings walk
 * the view tree once and fill a nine-slot array, placing each view named in sViewsWithIds at a
 * fixed index. The private constructor then casts each slot into the matching superclass field.
 * Construction ends with invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings later clears the flag, and hasPendingBindings reports whether that has happened
 * yet.
 */
package com.renvavel.feedme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvavel.feedme.R;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // the private constructor casts to CoordinatorLayout for the layout field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sideLayout, 1);
        sViewsWithIds.put(R.id.topBarLayout, 2);
        sViewsWithIds.put(R.id.bottomBarLayout, 3);
        sViewsWithIds.put(R.id.listView, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.fabLayout, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never observing anything. Each of the
        // three bars is wrapped in its own binding only when its slot was filled, so an absent
        // include leaves that field null.
        super(bindingComponent, root, 0
            , bindings[3] != null ? AbBottomBarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.renvavel.coordinator.nestedscrollingchild.NestedScrollExpandableListView) bindings[4]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[6]
            , bindings[1] != null ? AbSideBarBinding.bind((android.view.View) bindings[1]) : null
            , bindings[2] != null ? AbTopBarBinding.bind((android.view.View) bindings[2]) : null
            );
        // Clears the tag the inflated root carried; setRootTag then stores this binding on root so
        // a later bind of the same view can find it.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used. Setting it under the lock keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // No variables are declared for this layout, so every id is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are pushed into the views; clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
