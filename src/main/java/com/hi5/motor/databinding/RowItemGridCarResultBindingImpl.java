/*
 * Concrete binding for row_item_grid_car_result that finds all seventeen views once and passes
 * them to the parent; the layout declares no variables or expressions, so a rebind has nothing to
 * evaluate. The public constructor calls mapBindings with a seventeen-slot array, putting the root
 * imageCard at slot 0 and each id in sViewsWithIds at its mapped slot. The private constructor
 * casts those slots into the parent's parameter order. The remaining methods only keep and clear
 * the dirty flag.
 */
package com.hi5.motor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public class RowItemGridCarResultBindingImpl extends RowItemGridCarResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pagerDiv, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.cardBookMarkImg, 3);
        sViewsWithIds.put(R.id.btnSponsored, 4);
        sViewsWithIds.put(R.id.layoutDots, 5);
        sViewsWithIds.put(R.id.contentDiv, 6);
        sViewsWithIds.put(R.id.imgVerified, 7);
        sViewsWithIds.put(R.id.txtMake, 8);
        sViewsWithIds.put(R.id.textModel, 9);
        sViewsWithIds.put(R.id.txtSubmodel, 10);
        sViewsWithIds.put(R.id.txtYear, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.txtKilometer, 13);
        sViewsWithIds.put(R.id.txtPrice, 14);
        sViewsWithIds.put(R.id.txtMonth, 15);
        sViewsWithIds.put(R.id.logo, 16);
    }

    public RowItemGridCarResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowItemGridCarResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order. bindings[4]
        // (btnSponsored) comes first, and bindings[0], the root card, is fifth as imageCard. A
        // layout view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[9]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[13]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[8]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[15]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[14]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[10]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clears the tag the library put on the root while inflating, then stores this binding on
        // the root so it can be found from the view.
        this.imageCard.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings reports true until the first executeBindings resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
}
