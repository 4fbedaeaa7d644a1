package com.hi5.motor.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.hi5.motor.databinding.LayoutProgressDialogBinding;

/**
 * Modal loading spinner shown over the screen while a request runs.
 */
public class DialogLoader {
    private final Dialog dialog;

    /** cancelable: whether the back key may close the loader. */
    public DialogLoader(Context context, boolean cancelable) {
        dialog = new Dialog(context);
        dialog.setContentView(LayoutProgressDialogBinding.inflate(LayoutInflater.from(context)).getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
    }

    public void showProgressDialog() {
        showProgressDialog(true);
    }

    /** togglingTouch: whether a touch outside the spinner closes it. */
    public void showProgressDialog(boolean togglingTouch) {
        dialog.setCanceledOnTouchOutside(togglingTouch);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hideProgressDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
