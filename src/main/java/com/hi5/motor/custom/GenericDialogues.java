/*
 * Static helper that shows a two-button alert and relays the choice.
 */
package com.hi5.motor.custom;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.hi5.motor.globalInterfaces.OnYesNoClickListener;

public class GenericDialogues {

    /** Shows a yes/no alert; each button closes it and reports to the listener. */
    public static void showDialogue(Context context, String title, String message, String yes, String no,
                                    OnYesNoClickListener onYesNoClickListener) {
        // Closing the alert with the back key or an outside touch calls neither listener method,
        // since only the two button clicks are wired to it.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(yes, (dialog, which) -> onYesNoClickListener.onYesClick())
                .setNegativeButton(no, (dialog, which) -> onYesNoClickListener.onNoClick())
                .show();
    }
}
