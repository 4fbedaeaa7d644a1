/*
 * Click callback carrying the clicked view and its position.
 */
package com.hi5.motor.globalInterfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClickListener(View v, int position);
}
