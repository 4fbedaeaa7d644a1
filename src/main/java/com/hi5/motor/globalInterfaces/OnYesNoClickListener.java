/*
 * Callbacks for the yes and no choices of a prompt.
 */
package com.hi5.motor.globalInterfaces;

public interface OnYesNoClickListener
{
    void onYesClick();
    void onNoClick();
}
