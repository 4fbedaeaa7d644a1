/*
 * Builds the search_fragment binding by mapping the inflated tree into an 11-slot array and
 * passing the typed entries to the parent constructor. The static tables give the slot each view
 * id fills, and state that the view in slot 1 contains an included shimmer_for_search_result
 * layout whose binding lands in slot 2. mDirtyFlags records pending work: 0x1 when the nested
 * shimmer binding reports a change, 0x2 from invalidateAll. executeBindings clears the flags and
 * forwards to the nested binding. No variables are declared, so setVariable stores nothing.
 */
package com.hi5.motor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.BR;
import com.hi5.motor.R;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the length of the bindings array, indices 0 to 10, matching the count passed to
        // mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 1 is the container (mainDiv) holding the include; its binding is stored at index
        // 2, which the constructor casts to ShimmerForSearchResultBinding.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_for_search_result"},
            new int[] {2},
            new int[] {R.layout.shimmer_for_search_result});
        // Indices 0 and 1 have no entry in this table; those two views are found by their tags
        // during mapping, which is why the constructor clears the tags of bgLayout and mainDiv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.edSearch, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.searchByBodyTypeContainer, 7);
        sViewsWithIds.put(R.id.allSearchResultRecyclerView, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.bottom_sheet, 10);
    }

    /**
     * Starting with every bit set means a fresh binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must produce the array before the super call can receive the views, so the
        // public constructor delegates to the private one with the result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed object, the shimmer binding, which
        // arrives as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (com.hi5.motor.databinding.ShimmerForSearchResultBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.bgLayout.setTag(null);
        this.mainDiv.setTag(null);
        // Registers the nested binding so that its changes reach onFieldChange and its rebinds run
        // under this binding.
        setContainedBinding(this.shimmer);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so any earlier 0x1 bit is dropped; the value stays
                // non-zero, so hasPendingBindings still reports true.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, otherwise its views would keep stale state after
        // a full invalidate.
        shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding, even when this
        // binding's own flags are zero.
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id although no variable is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle.
        shimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the shimmer binding registered by setContainedBinding; any other
                // id falls through to false.
                return onChangeShimmer((com.hi5.motor.databinding.ShimmerForSearchResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmer(com.hi5.motor.databinding.ShimmerForSearchResultBinding Shimmer, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other field id
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that lands during execution sets
            // a bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings as part of this pass.
        executeBindingsOn(shimmer);
    }
}
