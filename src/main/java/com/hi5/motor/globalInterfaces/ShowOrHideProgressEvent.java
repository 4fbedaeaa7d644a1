/*
 * Carries one public isOpen flag, set from the constructor argument.
 */
package com.hi5.motor.globalInterfaces;

public class ShowOrHideProgressEvent {
    public boolean isOpen;
    public ShowOrHideProgressEvent(boolean isopen){
        isOpen = isopen;
    }
}
