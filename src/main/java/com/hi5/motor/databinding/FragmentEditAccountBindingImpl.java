/*
 * Binds the edit-account screen's layout to fields. The two static tables map each included layout
 * and each view with an id to a slot in the array that mapBindings fills, and the constructor
 * casts those slots into the superclass fields. The class binds no variables of its own, so its
 * work is relaying to the two included validation-message bindings. A change reported by either
 * included binding sets its own bit in mDirtyFlags, and invalidateAll sets a third.
 * executeBindings clears the flags and then runs pending bindings on both included bindings, which
 * also receive the lifecycle owner.
 */
package com.hi5.motor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditAccountBindingImpl extends FragmentEditAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 28 matches the size of the bindings array requested from mapBindings in
        // the public constructor, so every slot number used below must stay under 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Both includes sit inside the view in slot 1 (mboundView1) and are inflated from the same
        // layout. They fill slots 2 and 3, which the private constructor passes to the superclass
        // as the two TxtValidationMsgBinding arguments.
        sIncludes.setIncludes(1, 
            new String[] {"txt_validation_msg", "txt_validation_msg"},
            new int[] {2, 3},
            new int[] {com.hi5.motor.R.layout.txt_validation_msg,
                com.hi5.motor.R.layout.txt_validation_msg});
        // Views with ids take slots 4 to 27. Slot 0 is the root, slot 1 the include container and
        // slots 2 and 3 the includes, so a new view needs a fresh slot and a larger array size in
        // both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hi5.motor.R.id.appbar, 4);
        sViewsWithIds.put(com.hi5.motor.R.id.toolbar, 5);
        sViewsWithIds.put(com.hi5.motor.R.id.dealerDiv, 6);
        sViewsWithIds.put(com.hi5.motor.R.id.txtCompanyInfo, 7);
        sViewsWithIds.put(com.hi5.motor.R.id.edCompanyName, 8);
        sViewsWithIds.put(com.hi5.motor.R.id.edPhone, 9);
        sViewsWithIds.put(com.hi5.motor.R.id.edWhatsapp, 10);
        sViewsWithIds.put(com.hi5.motor.R.id.edWebsite, 11);
        sViewsWithIds.put(com.hi5.motor.R.id.txtownerInfo, 12);
        sViewsWithIds.put(com.hi5.motor.R.id.edEnterName, 13);
        sViewsWithIds.put(com.hi5.motor.R.id.mobile_number, 14);
        sViewsWithIds.put(com.hi5.motor.R.id.ccPickerwhatsapp, 15);
        sViewsWithIds.put(com.hi5.motor.R.id.edPhoneNum, 16);
        sViewsWithIds.put(com.hi5.motor.R.id.updatePhoneBtn, 17);
        sViewsWithIds.put(com.hi5.motor.R.id.lineBorder, 18);
        sViewsWithIds.put(com.hi5.motor.R.id.edEmail, 19);
        sViewsWithIds.put(com.hi5.motor.R.id.updateEmailBtn, 20);
        sViewsWithIds.put(com.hi5.motor.R.id.lineBorderEmail, 21);
        sViewsWithIds.put(com.hi5.motor.R.id.txtDob, 22);
        sViewsWithIds.put(com.hi5.motor.R.id.edEnterDob, 23);
        sViewsWithIds.put(com.hi5.motor.R.id.txtGender, 24);
        sViewsWithIds.put(com.hi5.motor.R.id.edGender, 25);
        sViewsWithIds.put(com.hi5.motor.R.id.updateBtn, 26);
        sViewsWithIds.put(com.hi5.motor.R.id.bottom_sheet, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentEditAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places each view or included binding into
        // a 28-entry array by the slot numbers in the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentEditAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches localFieldId 0 and 1 in
        // onFieldChange. Each cast must match the view type in its slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[27]
            , (com.hbb20.CountryCodePicker) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[8]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[19]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[23]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[13]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[25]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[9]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[16]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[11]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[7]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[22]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[24]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[12]
            , (com.hi5.motor.custom.LocalizedMaterialButtonView) bindings[26]
            , (com.hi5.motor.custom.LocalizedMaterialButtonView) bindings[20]
            , (com.hi5.motor.custom.LocalizedMaterialButtonView) bindings[17]
            , (com.hi5.motor.databinding.TxtValidationMsgBinding) bindings[3]
            , (com.hi5.motor.databinding.TxtValidationMsgBinding) bindings[2]
            );
        // Clears the tag left on these views by the layout, so no stale marker stays on them once
        // mapping is done.
        this.bgLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one, so that their rebind requests are routed
        // through this binding.
        setContainedBinding(this.validationMsgEmail);
        setContainedBinding(this.validationMsgPhone);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after all fields are set, so the first bind pass sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any phone (0x1) or email (0x2) bits are dropped and
                // only the catch-all bit 0x4 is left, because both included bindings are
                // invalidated directly right after.
                mDirtyFlags = 0x4L;
        }
        validationMsgPhone.invalidateAll();
        validationMsgEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (validationMsgPhone.hasPendingBindings()) {
            return true;
        }
        if (validationMsgEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        validationMsgPhone.setLifecycleOwner(lifecycleOwner);
        validationMsgEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValidationMsgPhone((com.hi5.motor.databinding.TxtValidationMsgBinding) object, fieldId);
            case 1 :
                return onChangeValidationMsgEmail((com.hi5.motor.databinding.TxtValidationMsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidationMsgPhone(com.hi5.motor.databinding.TxtValidationMsgBinding ValidationMsgPhone, int fieldId) {
        // Only fieldId 0 marks the phone bit. Any other field id returns false and leaves the
        // flags untouched. For example, flags 0x0 become 0x1, and if the email bit is already set,
        // 0x2 becomes 0x3.
        switch (fieldId) {
            case 0:
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
        }
        return false;
    }
    private boolean onChangeValidationMsgEmail(com.hi5.motor.databinding.TxtValidationMsgBinding ValidationMsgEmail, int fieldId) {
        // Same rule for the email include with bit 0x2. For example, 0x1 becomes 0x3 when both
        // includes have reported.
        switch (fieldId) {
            case 0:
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(validationMsgPhone);
        executeBindingsOn(validationMsgEmail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validationMsgPhone
        flag 1 (0x2L): validationMsgEmail
        flag 2 (0x4L): null
    flag mapping end*/
}
