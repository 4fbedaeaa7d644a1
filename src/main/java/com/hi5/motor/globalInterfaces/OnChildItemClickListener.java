/*
 * Click callback for a child item at a parent position; the second form also passes the
 * GenericModelFilterSelection involved.
 */
package com.hi5.motor.globalInterfaces;

import android.view.View;

import com.hi5.motor.model.filterModels.GenericModelFilterSelection;

public interface OnChildItemClickListener {
    void onChildClickListener(View v, int position, int childPosition);
    void onChildClickListener(View v, int position, int childPosition , GenericModelFilterSelection genericModelFilterSelection);
}
