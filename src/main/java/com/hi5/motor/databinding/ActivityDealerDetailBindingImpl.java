/*
 * Provides the concrete dealer detail binding. Two static tables describe the tree: one places the
 * included shimmer layout and one places each view id at a slot index. mapBindings walks the root
 * once to fill a 15-slot array, and the private constructor casts those slots into the parent's
 * fields. mDirtyFlags tracks pending work: bit 0 marks a change in the shimmer binding and bit 1
 * marks a full invalidation. executeBindings clears both bits and then runs the shimmer binding's
 * own pending work. No variables are declared, so setVariable has nothing to store.
 */
package com.hi5.motor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public class ActivityDealerDetailBindingImpl extends ActivityDealerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots, numbered 0 to 14, which matches the count passed to mapBindings
        // and the highest index used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the view in slot 1, mainDiv. Its layout is bound as its own
        // binding and stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_for_search_result"},
            new int[] {3},
            new int[] {R.layout.shimmer_for_search_result});
        // Slots 0 and 1 are absent from this table; mapBindings finds those views by their binding
        // tags instead, and the constructor clears the tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noDataFoundLayout, 2);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.logoCard, 6);
        sViewsWithIds.put(R.id.dealerLogo, 7);
        sViewsWithIds.put(R.id.dealerName, 8);
        sViewsWithIds.put(R.id.txtVerified, 9);
        sViewsWithIds.put(R.id.locationIcon, 10);
        sViewsWithIds.put(R.id.callIcon, 11);
        sViewsWithIds.put(R.id.shareIcon, 12);
        sViewsWithIds.put(R.id.allSearchResultRecyclerView, 13);
        sViewsWithIds.put(R.id.bottom_sheet, 14);
    }

    public ActivityDealerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings makes a single pass over the tree and returns the filled slot array, which
        // the private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDealerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot. onFieldChange uses index 0 of it for the shimmer
        // binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , bindings[2] != null ? NoDataFoundTxtBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[12]
            , (com.hi5.motor.databinding.ShimmerForSearchResultBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[9]
            );
        // These tags were needed only to locate the views during mapping, so they are cleared to
        // free the views' tag for other use.
        this.bgLayout.setTag(null);
        this.mainDiv.setTag(null);
        // This makes the included shimmer binding rebind through this one instead of scheduling
        // its own pass.
        setContainedBinding(this.shimmer);
        // This links the binding to its root so it can be found again from the view.
        setRootTag(root);
        // This sets the dirty flags and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, including the shimmer bit. That is
                // safe because the shimmer binding is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Work still queued in the included binding counts as pending here too, so callers waiting
        // on executePendingBindings see the whole tree.
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as handled and the value is
        // ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any observers in it follow the
        // same lifecycle as this binding.
        shimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other id falls through to false and
                // causes no rebind.
                return onChangeShimmer((com.hi5.motor.databinding.ShimmerForSearchResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmer(com.hi5.motor.databinding.ShimmerForSearchResultBinding ShimmerForSearchResult, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any invalidation bit already set while adding the shimmer bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before binding runs, so a change that arrives
            // during the pass sets them again and schedules another one.
            mDirtyFlags = 0;
        }
        // This runs the included binding's pending work as part of this pass, which is what
        // setContainedBinding arranged.
        executeBindingsOn(shimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmer
        flag 1 (0x2L): null
    flag mapping end*/
}
