/*
 * Single callback fired once the requested permissions are granted.
 */
package com.hi5.motor.globalInterfaces;

public interface OnPermissionListener {
    void onPermissionsGranted();
}
