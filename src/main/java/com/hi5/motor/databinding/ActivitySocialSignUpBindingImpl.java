/*
 * Concrete binding for the social sign-up layout, with no variables or observable fields to
 * update. A static table maps each needed view ID to a slot index. The public constructor has the
 * runtime walk the view tree once into an array of 23 slots, and the private one casts those slots
 * into the parent's typed fields. invalidateAll then sets one dirty bit and requests a rebind, and
 * executeBindings only clears the flags, so pending bindings settle without touching any view.
 */
package com.hi5.motor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hi5.motor.R;

public class ActivitySocialSignUpBindingImpl extends ActivitySocialSignUpBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are indexes into the bindings array; slot 0 is reserved for
        // the root, so the values run from 1 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.edEnterDob, 14);
        sViewsWithIds.put(R.id.lineBorder4, 15);
        sViewsWithIds.put(R.id.txtDOBValid, 16);
        sViewsWithIds.put(R.id.edGender, 17);
        sViewsWithIds.put(R.id.lineBorder5, 18);
        sViewsWithIds.put(R.id.txtGenderValid, 19);
        sViewsWithIds.put(R.id.btn_generic, 20);
        sViewsWithIds.put(R.id.tvGuestLogin, 21);
        sViewsWithIds.put(R.id.bottom_sheet, 22);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySocialSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root in slot 0 plus the 22 mapped views. For example,
        // R.id.bottom_sheet maps to 22, so bindings[22] becomes bottomSheet below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySocialSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked; each slot is cast to
        // the type the parent constructor expects, and a view of another type fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[22]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[6]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[14]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[2]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[17]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[21]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[16]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[9]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[19]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[13]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[5]
            );
        // Slot 0 is the layout root, typed as a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then stores this binding on
        // the root, so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also use under
        // the same monitor.
        synchronized(this) {
                // 0x1 is the only bit this binding sets; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction: the field starts with all bits set, invalidateAll in
            // the constructor replaces that with 0x1, and it stays nonzero until executeBindings
            // runs.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no expressions to apply to
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
