/*
 * Concrete binding for home_fragment, whose root is a NestedScrollView. mapBindings fills an
 * eight-slot array from the id-to-slot table: slot 0 is the root and slots 1 to 7 are the tagged
 * views. The private constructor then reorders those slots into the base class's field order. No
 * variables or observable fields are bound, so the only state is a dirty-flag word: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.hi5.motor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hi5.motor.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the view order in the layout, not field names. For example,
        // verifiedDealerContainer gets slot 4, so bindings[4] becomes the last argument to the
        // base constructor.
        sViewsWithIds.put(R.id.searchByBodyTypeContainer, 1);
        sViewsWithIds.put(R.id.tabFilter, 2);
        sViewsWithIds.put(R.id.searchByMakeContainer, 3);
        sViewsWithIds.put(R.id.verifiedDealerContainer, 4);
        sViewsWithIds.put(R.id.verifiedCarsContainer, 5);
        sViewsWithIds.put(R.id.autoTradersContainer, 6);
        sViewsWithIds.put(R.id.detailBtn, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must match the largest slot in sViewsWithIds plus one for the root; a
        // smaller count would leave no room for detailBtn in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This zero local field count matches onFieldChange always returning false, since no
        // observables are registered.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then ties this binding to the root view, so a
        // later bind on the same root can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. requestRebind then schedules executeBindings
                // instead of running it inline.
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
        // The binding has no variables, so every id is reported as accepted and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is updated, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
