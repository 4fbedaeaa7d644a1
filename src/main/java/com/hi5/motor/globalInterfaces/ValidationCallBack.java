/*
 * Single callback invoked when validation passes.
 */
package com.hi5.motor.globalInterfaces;

public interface ValidationCallBack {
    void isValid();
}
