/*
 * Implements the sign-up binding. The constructor has mapBindings walk the root once and collect
 * the views listed in sViewsWithIds into a 27-slot array, then passes each slot to the matching
 * parameter of the parent constructor. The layout declares no variables or observables, so the
 * rebind cycle only moves mDirtyFlags: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view. Every read
 * and write of the flag happens under the instance lock.
 */
package com.hi5.motor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public class ActivityNewSignUpBindingImpl extends ActivityNewSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 26 come from here, and slot
     * 0 is reserved for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLogin, 1);
        sViewsWithIds.put(R.id.edEnterName, 2);
        sViewsWithIds.put(R.id.clearIcon, 3);
        sViewsWithIds.put(R.id.lineBorder, 4);
        sViewsWithIds.put(R.id.txtNameValid, 5);
        sViewsWithIds.put(R.id.edEmail, 6);
        sViewsWithIds.put(R.id.clearIcon1, 7);
        sViewsWithIds.put(R.id.lineBorder1, 8);
        sViewsWithIds.put(R.id.txtEmailValid, 9);
        sViewsWithIds.put(R.id.edMobile, 10);
        sViewsWithIds.put(R.id.clearIcon2, 11);
        sViewsWithIds.put(R.id.lineBorder2, 12);
        sViewsWithIds.put(R.id.txtMobileValid, 13);
        sViewsWithIds.put(R.id.etPassword, 14);
        sViewsWithIds.put(R.id.clearIcon3, 15);
        sViewsWithIds.put(R.id.lineBorder3, 16);
        sViewsWithIds.put(R.id.txtPasswordValid, 17);
        sViewsWithIds.put(R.id.edEnterDob, 18);
        sViewsWithIds.put(R.id.lineBorder4, 19);
        sViewsWithIds.put(R.id.txtDOBValid, 20);
        sViewsWithIds.put(R.id.edGender, 21);
        sViewsWithIds.put(R.id.lineBorder5, 22);
        sViewsWithIds.put(R.id.txtGenderValid, 23);
        sViewsWithIds.put(R.id.terms, 24);
        sViewsWithIds.put(R.id.tvConfirm, 25);
        sViewsWithIds.put(R.id.bottom_sheet, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNewSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one slot for the root plus the 26 id entries; a view absent from the layout leaves
        // its slot null rather than throwing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityNewSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the table above while argument order follows the parent's field
        // order, so bottomSheet, the first view argument, comes from slot 26 (R.id.bottom_sheet)
        // and llLogin from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[6]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[18]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[2]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[21]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[10]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[24]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[25]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[20]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[9]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[23]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[13]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[5]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[17]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // The field initializer set every flag bit; this call narrows the flags to a single bit
        // and schedules the first rebind.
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

    /**
     * Returns false because the constructor passed a local field count of 0, so no observable
     * field changes are routed here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock pairs with hasPendingBindings; with no expressions
        // there is nothing to apply to the views afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
