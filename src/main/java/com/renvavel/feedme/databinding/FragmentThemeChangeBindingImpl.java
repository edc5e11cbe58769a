/*
 * Supplies the concrete binding for the theme-change layout: a static table maps each view id to a
 * slot in an array, ViewDataBinding's mapBindings fills that array from the inflated hierarchy,
 * and the constructor passes the slots on to the base class fields. The layout has no bound
 * variables or observed fields, so the dirty-flag cycle only records that a binding pass is due
 * and then clears it without touching any view.
 */
package com.renvavel.feedme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvavel.feedme.R;

public class FragmentThemeChangeBindingImpl extends FragmentThemeChangeBinding  {

    /**
     * Null because the layout includes no other layouts; mapBindings receives this as sIncludes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is a view id and value the slot in the bindings array; slot 0 is the root, so the 23
        // ids use slots 1 to 23 and the array needs 24 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.theme_type_label, 1);
        sViewsWithIds.put(R.id.theme_type_spinner, 2);
        sViewsWithIds.put(R.id.dynamic_theme_label, 3);
        sViewsWithIds.put(R.id.dynamic_theme_value, 4);
        sViewsWithIds.put(R.id.guideline_33, 5);
        sViewsWithIds.put(R.id.guideline_66, 6);
        sViewsWithIds.put(R.id.light_label, 7);
        sViewsWithIds.put(R.id.light_card, 8);
        sViewsWithIds.put(R.id.light_select, 9);
        sViewsWithIds.put(R.id.light_text, 10);
        sViewsWithIds.put(R.id.paper_card, 11);
        sViewsWithIds.put(R.id.paper_select, 12);
        sViewsWithIds.put(R.id.paper_text, 13);
        sViewsWithIds.put(R.id.eink_card, 14);
        sViewsWithIds.put(R.id.eink_select, 15);
        sViewsWithIds.put(R.id.eink_text, 16);
        sViewsWithIds.put(R.id.dark_label, 17);
        sViewsWithIds.put(R.id.dark_card, 18);
        sViewsWithIds.put(R.id.dark_select, 19);
        sViewsWithIds.put(R.id.dark_text, 20);
        sViewsWithIds.put(R.id.led_card, 21);
        sViewsWithIds.put(R.id.led_select, 22);
        sViewsWithIds.put(R.id.led_text, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentThemeChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 passed to mapBindings must equal the 23 mapped ids plus the root slot; a smaller
        // size would leave higher slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's alphabetical order, not slot order, so each slot
     * index must match its field: darkCard is slot 18 because dark_card was put at 18 above; the 0
     * declares no observed fields.
     */
    private FragmentThemeChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag marks the root as owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are set so the first rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then schedules executeBindings to clear
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags start as all ones and drop to zero only in executeBindings, so this stays true
            // from construction until the first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is handled, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the constructor registered no observed fields, so no change
        // is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps a concurrent invalidation
            // from being half-seen; no view is updated because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
