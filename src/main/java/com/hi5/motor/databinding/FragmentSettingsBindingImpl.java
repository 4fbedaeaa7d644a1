/*
 * Implements the settings binding for a layout whose root is a LinearLayout. A static table gives
 * twelve view ids the slots 1 to 12, and mapBindings fills a thirteen-slot array in which slot 0
 * is the root. The constructor casts each slot into the matching superclass parameter. With
 * nothing to bind, the dirty flag is set once by invalidateAll at construction and cleared by
 * executeBindings.
 */
package com.hi5.motor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Table values are array indices. R.id.version maps to slot 12, the last, which is why the
        // array below has 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.editAccount, 3);
        sViewsWithIds.put(R.id.appSettings, 4);
        sViewsWithIds.put(R.id.billing, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.support, 7);
        sViewsWithIds.put(R.id.about, 8);
        sViewsWithIds.put(R.id.imgFacebook, 9);
        sViewsWithIds.put(R.id.imgInstaGram, 10);
        sViewsWithIds.put(R.id.imgLinkedIn, 11);
        sViewsWithIds.put(R.id.version, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 13 is the root plus twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. about comes first but is
        // read from slot 8, and appbar second-to-fourth in order is read from slot 1. Misplacing a
        // slot shows up as a ClassCastException or as the wrong view behind a field.
        super(bindingComponent, root, 0
            , (LocalizedTextView) bindings[8]
            , (LocalizedTextView) bindings[6]
            , (LocalizedTextView) bindings[4]
            , (AppBarLayout) bindings[1]
            , (LocalizedTextView) bindings[5]
            , (LocalizedTextView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LocalizedTextView) bindings[7]
            , (Toolbar) bindings[2]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, setRootTag ties this binding to the root, and invalidateAll
        // queues the first rebind once all fields are set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. hasPendingBindings stays true until executeBindings
                // resets the value to zero.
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
        // Accepts any id and discards the value, always reporting success.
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
            // No expressions exist, so executing the bindings just marks them up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
