/*
 * Shows a bottom sheet with two image actions, make cover and delete, and passes the chosen one to
 * an OnImageOptionsListener. showDialogue stores the listener, inflates a fresh layout and shows a
 * newly built dialog with the transparent style. onClick then tells the two buttons apart by
 * comparing the tapped view with that binding's views.
 */
package com.hi5.motor.view.dialogueAndBottomSheets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hi5.motor.R;
import com.hi5.motor.databinding.BottomImageChooseOptionsLayoutBinding;
import com.hi5.motor.globalInterfaces.OnImageOptionsListener;
import com.hi5.motor.utils.ToastyMsg;

public class ImageOptionsBottomSheetDialog extends BottomSheetDialog implements View.OnClickListener {
    Activity activity;
    private BottomSheetDialog dialog;
    BottomImageChooseOptionsLayoutBinding binding;
    ToastyMsg toastyMsg;
    OnImageOptionsListener onImageOptionsListener;

    public ImageOptionsBottomSheetDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        this.toastyMsg = new ToastyMsg(activity);
    }

    /**
     * Must run before any tap, since onClick reads both the binding and the listener that this
     * method sets.
     */
    public void showDialogue(OnImageOptionsListener onImageOptionsListener) {
        this.onImageOptionsListener = onImageOptionsListener;

        binding = BottomImageChooseOptionsLayoutBinding.inflate(LayoutInflater.from(activity), null, false);
        dialog = new BottomSheetDialog(activity, R.style.TransparentDialogue);
        dialog.setContentView(binding.getRoot());
        binding.getRoot().setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
        dialog.setCancelable(true);
        dialog.setDismissWithAnimation(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        binding.makeCoverButton.setOnClickListener(this);
        binding.deleteButton.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {

        // The sheet is dismissed before the listener is called, so each tap closes it and fires
        // one action.
        if (v == binding.makeCoverButton) {
            dialog.dismiss();
            onImageOptionsListener.onMakeCover();
        }

        if (v == binding.deleteButton) {
            dialog.dismiss();
            onImageOptionsListener.onDelete();
        }

    }

}
