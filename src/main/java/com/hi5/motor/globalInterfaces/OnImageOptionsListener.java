/*
 * Callbacks for deleting an image or making it the cover.
 */
package com.hi5.motor.globalInterfaces;

public interface OnImageOptionsListener {
    void onDelete();
    void onMakeCover();
}
