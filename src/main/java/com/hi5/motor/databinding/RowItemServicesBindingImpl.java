/*
 * Concrete binding for a layout with a FrameLayout root and four views with ids. The static table
 * gives each view a slot, mapBindings collects them into a five-slot array, and the private
 * constructor casts each slot to its view type for the parent's fields. One dirty bit marks a
 * pending rebind, which executeBindings clears without touching any view.
 */
package com.hi5.motor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hi5.motor.R;

public class RowItemServicesBindingImpl extends RowItemServicesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mainDiv takes slot 1 and regTxt slot 4, matching the indices the constructor reads.
        sViewsWithIds.put(R.id.mainDiv, 1);
        sViewsWithIds.put(R.id.regularPostCard, 2);
        sViewsWithIds.put(R.id.regImg, 3);
        sViewsWithIds.put(R.id.regTxt, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RowItemServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects mainDiv, regImg, regTxt, regularPostCard, so slots are read as 1, 3,
        // 4, 2; a wrong index would fail the cast or assign the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reset from all-ones to 0x1 so hasPendingBindings stays true until the rebind
                // queued by requestRebind runs executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
