/*
 * Concrete binding for profile_fragment that fills the fields of ProfileFragmentBinding from the
 * inflated view tree. A static table gives each view id a slot number. The public constructor runs
 * mapBindings over the root with 23 slots, and the private one casts each slot to its field type,
 * ties the binding to the root and marks it dirty. No variables or observable fields are handled,
 * so the binding cycle only sets and clears one dirty flag.
 */
package com.hi5.motor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null means mapBindings has no included layouts to bind separately.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. The 22 id slots plus the root give the
        // 23 passed to mapBindings, so adding an id here means raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.creditStatus, 3);
        sViewsWithIds.put(R.id.creditTxt, 4);
        sViewsWithIds.put(R.id.creditAmount, 5);
        sViewsWithIds.put(R.id.noPostFoundLayout, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.postDiv, 10);
        sViewsWithIds.put(R.id.plusIcon, 11);
        sViewsWithIds.put(R.id.txt_regular_post, 12);
        sViewsWithIds.put(R.id.specialPostDiv, 13);
        sViewsWithIds.put(R.id.verifiedIcon, 14);
        sViewsWithIds.put(R.id.txt_special_post, 15);
        sViewsWithIds.put(R.id.guideline3, 16);
        sViewsWithIds.put(R.id.cardBigImage, 17);
        sViewsWithIds.put(R.id.guideline4, 18);
        sViewsWithIds.put(R.id.framImg, 19);
        sViewsWithIds.put(R.id.postFoundLayout, 20);
        sViewsWithIds.put(R.id.tabLayout, 21);
        sViewsWithIds.put(R.id.view_pager, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, storing each view whose id is in sViewsWithIds at its
        // slot and the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; for
        // example, slot 17 is cardBigImage and comes second. Each cast must match the view type
        // declared for that id.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[12]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the root's plain tag. setRootTag then associates this binding with the root
        // view so it can be retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag field starts at all ones, and 0x1L is the single flag used. Any
                // non-zero value makes hasPendingBindings return true until executeBindings resets
                // it.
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
        // Accepts any variableId by returning true, and stores nothing.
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
            // Clearing the flag is the whole binding pass, since no expressions feed the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
