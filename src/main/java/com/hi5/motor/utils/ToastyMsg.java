/*
 * Shows error messages as short toasts in the context given at construction; each call builds and
 * shows a new toast.
 */
package com.hi5.motor.utils;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public class ToastyMsg {
    private final Context context;

    public ToastyMsg(Context context) {
        this.context = context;
    }

    public void showErrorToasty(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
