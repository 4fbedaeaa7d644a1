/*
 * Concrete binding for activity_identity that walks the inflated tree once, placing each needed
 * view and both included message layouts into numbered slots, and passes them to the parent
 * constructor in a fixed order. No variables are bound, so the only work besides keeping flags is
 * passing invalidation, lifecycle owner and execution on to the two included bindings. A long of
 * dirty flags, always changed under synchronized(this), records a full invalidation or which
 * include changed. executeBindings clears the flags and then runs each include's pending bindings.
 */
package com.hi5.motor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hi5.motor.R;

public class ActivityIdentityBindingImpl extends ActivityIdentityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the slot count and must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Slot 1, the inner ConstraintLayout, holds two includes of the same txt_validation_msg
        // layout, placed in slots 2 and 3; the constructor turns these into txtValidationMsg and
        // txtValidationMsgs.
        sIncludes.setIncludes(1, 
            new String[] {"txt_validation_msg", "txt_validation_msg"},
            new int[] {2, 3},
            new int[] {R.layout.txt_validation_msg,
                R.layout.txt_validation_msg});
        // Maps a view id to its slot, for slots 4 to 27; slot 0 (the root) and slot 1 have no
        // entry here and are reached through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoImg, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.txtHeading, 6);
        sViewsWithIds.put(R.id.guideLine2, 7);
        sViewsWithIds.put(R.id.nameInput, 8);
        sViewsWithIds.put(R.id.edEnterName, 9);
        sViewsWithIds.put(R.id.barrier1, 10);
        sViewsWithIds.put(R.id.emailInput, 11);
        sViewsWithIds.put(R.id.edEmail, 12);
        sViewsWithIds.put(R.id.llMobile, 13);
        sViewsWithIds.put(R.id.countryCodePicker, 14);
        sViewsWithIds.put(R.id.mobileInput, 15);
        sViewsWithIds.put(R.id.edMobile, 16);
        sViewsWithIds.put(R.id.dobInput, 17);
        sViewsWithIds.put(R.id.edEnterDob, 18);
        sViewsWithIds.put(R.id.barrier3, 19);
        sViewsWithIds.put(R.id.genderInput, 20);
        sViewsWithIds.put(R.id.edGender, 21);
        sViewsWithIds.put(R.id.barrier4, 22);
        sViewsWithIds.put(R.id.vieSeparater, 23);
        sViewsWithIds.put(R.id.btn_generic, 24);
        sViewsWithIds.put(R.id.guideLine5, 25);
        sViewsWithIds.put(R.id.txtSkip, 26);
        sViewsWithIds.put(R.id.bottom_sheet, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of 28 entries indexed by slot, with each included
        // layout already wrapped in its own binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two includes, which onFieldChange
        // handles as ids 0 and 1; each cast slot must line up with the parent parameter order, for
        // example bindings[10] becomes barrier1 and bindings[19] becomes barrier3.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[27]
            , (com.hi5.motor.custom.LocalizedMaterialButtonView) bindings[24]
            , (com.hbb20.CountryCodePicker) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[12]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[18]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[9]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[21]
            , (com.hi5.motor.custom.LocalizedEditTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[6]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[26]
            , (com.hi5.motor.databinding.TxtValidationMsgBinding) bindings[2]
            , (com.hi5.motor.databinding.TxtValidationMsgBinding) bindings[3]
            , (android.view.View) bindings[23]
            );
        // Clears the tags used to find these views while mapping, now that they are held in
        // fields.
        this.bgLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of each include, so a rebind request from an include
        // goes through this binding.
        setContainedBinding(this.txtValidationMsg);
        setContainedBinding(this.txtValidationMsgs);
        setRootTag(root);
        // Runs last so that the first binding pass happens only after every field and contained
        // binding is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 and drops any include bits, since a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        // The includes keep their own flags, so each must be invalidated directly.
        txtValidationMsg.invalidateAll();
        txtValidationMsgs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags are set or if either include has its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (txtValidationMsg.hasPendingBindings()) {
            return true;
        }
        if (txtValidationMsgs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        txtValidationMsg.setLifecycleOwner(lifecycleOwner);
        txtValidationMsgs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is txtValidationMsgs and id 1 is txtValidationMsg, the reverse of their slot order
        // 3 and 2; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTxtValidationMsgs((com.hi5.motor.databinding.TxtValidationMsgBinding) object, fieldId);
            case 1 :
                return onChangeTxtValidationMsg((com.hi5.motor.databinding.TxtValidationMsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtValidationMsgs(com.hi5.motor.databinding.TxtValidationMsgBinding TxtValidationMsgs, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 marks that txtValidationMsgs changed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTxtValidationMsg(com.hi5.motor.databinding.TxtValidationMsgBinding TxtValidationMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 marks that txtValidationMsg changed; only whole-binding changes with
                    // fieldId 0 are recorded.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first and their values are never read, so every pass does the same
            // work regardless of which bits were set.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of each include as part of this pass.
        executeBindingsOn(txtValidationMsg);
        executeBindingsOn(txtValidationMsgs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtValidationMsgs
        flag 1 (0x2L): txtValidationMsg
        flag 2 (0x4L): null
    flag mapping end*/
}
