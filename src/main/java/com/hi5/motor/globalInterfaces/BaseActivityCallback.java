/*
 * Callbacks for a host to show or hide a progress dialog and set the toolbar title.
 */
package com.hi5.motor.globalInterfaces;

public interface BaseActivityCallback  {

    void showProgressDialog(String title);
    void hideProgressDialog();
    void   setToolbarTitle(String title);

}
