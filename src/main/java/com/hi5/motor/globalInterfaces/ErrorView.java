/*
 * Single callback for reporting an error message to a view.
 */
package com.hi5.motor.globalInterfaces;

public interface ErrorView {
    void showError(String message);
}
