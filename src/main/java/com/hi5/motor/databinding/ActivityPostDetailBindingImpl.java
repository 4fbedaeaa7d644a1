/*
 * Concrete binding for activity_post_detail: it maps the layout's views into a 43-slot array,
 * hands each slot to the parent constructor as a typed view, and keeps the two outer containers at
 * slots 0 and 1 privately. The layout has no variables or observable fields, so the rebinding
 * machinery only moves a dirty flag. Construction marks the binding dirty and requests a rebind,
 * and executeBindings clears the flag without touching any view.
 */
package com.hi5.motor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public class ActivityPostDetailBindingImpl extends ActivityPostDetailBinding {

    /**
     * No included layouts are declared to mapBindings; the pager include is still reached through
     * its id at slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns: slots 2 to 42 cover 41
        // ids, and slots 0 and 1 are filled without an id entry, which makes 43 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.statusLogo, 4);
        sViewsWithIds.put(R.id.statusTxt, 5);
        sViewsWithIds.put(R.id.msgTxt, 6);
        sViewsWithIds.put(R.id.dateTimeAgo, 7);
        sViewsWithIds.put(R.id.brandIcon, 8);
        sViewsWithIds.put(R.id.contentPanel, 9);
        sViewsWithIds.put(R.id.year, 10);
        sViewsWithIds.put(R.id.carMake, 11);
        sViewsWithIds.put(R.id.carModel, 12);
        sViewsWithIds.put(R.id.btnPanel, 13);
        sViewsWithIds.put(R.id.verifiedButton, 14);
        sViewsWithIds.put(R.id.priceDiv, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.currency, 17);
        sViewsWithIds.put(R.id.makeModelKey, 18);
        sViewsWithIds.put(R.id.vLine, 19);
        sViewsWithIds.put(R.id.makeModelValue, 20);
        sViewsWithIds.put(R.id.modelKey, 21);
        sViewsWithIds.put(R.id.modelVLine, 22);
        sViewsWithIds.put(R.id.modelValue, 23);
        sViewsWithIds.put(R.id.subModelDiv, 24);
        sViewsWithIds.put(R.id.subModelKey, 25);
        sViewsWithIds.put(R.id.subModelVLine, 26);
        sViewsWithIds.put(R.id.subModelValue, 27);
        sViewsWithIds.put(R.id.interior_colorKey, 28);
        sViewsWithIds.put(R.id.interior_colorVLine, 29);
        sViewsWithIds.put(R.id.interior_colorValue, 30);
        sViewsWithIds.put(R.id.exterior_colorKey, 31);
        sViewsWithIds.put(R.id.exterior_colorVLine, 32);
        sViewsWithIds.put(R.id.exterior_colorValue, 33);
        sViewsWithIds.put(R.id.milleageKey, 34);
        sViewsWithIds.put(R.id.milleageVLine, 35);
        sViewsWithIds.put(R.id.milleageValue, 36);
        sViewsWithIds.put(R.id.userPicCard, 37);
        sViewsWithIds.put(R.id.userPic, 38);
        sViewsWithIds.put(R.id.userName, 39);
        sViewsWithIds.put(R.id.verifiedDealer, 40);
        sViewsWithIds.put(R.id.contactBtn, 41);
        sViewsWithIds.put(R.id.content, 42);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * -1L sets every bit, so a new binding reports pending bindings until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the highest slot in sViewsWithIds, 42 for content, plus one, so every mapped view
        // has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count and casts each slot to the type of the parameter in
        // the same position; reordering either side pairs views with the wrong fields or fails a
        // cast. The pager slot is wrapped with PagerContentBinding.bind only when a view was found
        // there, and otherwise null is passed.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[11]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[12]
            , (com.hi5.motor.custom.LocalizedMaterialButtonView) bindings[41]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[42]
            , (android.widget.LinearLayout) bindings[9]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[17]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[7]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[33]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[30]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[18]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[20]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[36]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[23]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[6]
            , (bindings[2] != null) ? com.hi5.motor.databinding.PagerContentBinding.bind((View) bindings[2]) : null
            , (com.hi5.motor.custom.LocalizedTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[27]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.ImageView) bindings[19]
            , (com.hi5.motor.custom.LocalizedMaterialButtonView) bindings[14]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[40]
            , (com.hi5.motor.custom.LocalizedTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the marker the library used to place this view at slot 0,
        // leaving the tag free for app code; the same is done for slot 1 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the library can hand back the same binding for
        // that view later.
        setRootTag(root);
        // Sets the dirty flag and requests the first pass of executeBindings, so
        // hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings reads and executeBindings clears
        // under the same monitor.
        synchronized(this) {
                // 0x1 is the only flag in use, since no variable has a bit of its own. For
                // example, invalidateAll sets 1, hasPendingBindings returns true, executeBindings
                // sets 0, and hasPendingBindings then returns false.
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
        // Any variable id is reported as accepted and nothing is stored, since no expression in
        // this class reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the count passed up is 0, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
