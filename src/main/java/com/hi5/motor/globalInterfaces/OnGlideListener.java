/*
 * Reports whether a Glide image load finished or failed.
 */
package com.hi5.motor.globalInterfaces;

public interface OnGlideListener {
    void onResourceReady();
    void onLoadFailed();
}
