/*
 * Callbacks for a bottom action being dismissed or clicked.
 */
package com.hi5.motor.globalInterfaces;

public interface OnBottomCallActionListener {
    void onDismiss();
    void onClick();
}
