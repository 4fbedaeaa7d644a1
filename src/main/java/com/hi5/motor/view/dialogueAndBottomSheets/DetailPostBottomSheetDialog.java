/*
 * Shows a bottom sheet of post actions (delete, mark as sold, edit, hide or resume) and forwards
 * the chosen one to a PostDetailCallBack. The hidden and sold flags given to the constructor
 * adjust the sheet in showDialogue. showDialogue creates the binding and stores the callback, so
 * it has to run before any tap.
 */
package com.hi5.motor.view.dialogueAndBottomSheets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hi5.motor.R;
import com.hi5.motor.databinding.BottomPostEditChooserLayoutBinding;
import com.hi5.motor.globalInterfaces.PostDetailCallBack;
import com.hi5.motor.utils.ToastyMsg;

public class DetailPostBottomSheetDialog extends BottomSheetDialog implements View.OnClickListener {
    Activity activity;
    private BottomSheetDialog dialog;
    BottomPostEditChooserLayoutBinding binding;
    ToastyMsg toastyMsg;
    /**
     * Both flags are compared case-insensitively with "1", and a null value makes showDialogue
     * throw NullPointerException.
     */
    String hiddenValue;
    String soldValue;
    PostDetailCallBack postDetailCallBack;

    public DetailPostBottomSheetDialog(Activity context,String hiddenValue,String soldValue){
        super(context);
        this.activity=context;
        this.hiddenValue=hiddenValue;
        this.soldValue=soldValue;
        toastyMsg=new ToastyMsg(activity);
    }

    public void showDialogue(PostDetailCallBack postDetailCallBack){
        this.postDetailCallBack=postDetailCallBack;

        binding = BottomPostEditChooserLayoutBinding.inflate(LayoutInflater.from(activity), null, false);
        dialog = new BottomSheetDialog(activity,R.style.TransparentDialogue);
        dialog.setContentView(binding.getRoot());
        binding.getRoot().setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
        dialog.setCancelable(true);
        dialog.setDismissWithAnimation(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();

        // For a hidden post the hide action is labelled Resume.
        if (hiddenValue.equalsIgnoreCase("1")){
            binding.txtHide.setText("Resume");
        }

        // A post already marked sold gets no sold action.
        if (soldValue.equalsIgnoreCase("1")){
            binding.sold.setVisibility(View.GONE);
        }

       binding.delete.setOnClickListener(this);
       binding.sold.setOnClickListener(this);
       binding.edit.setOnClickListener(this);
       binding.hide.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        // Every tap closes the sheet first, and then the one callback for the tapped view runs.
        dialog.dismiss();

        if (v==binding.delete){
            postDetailCallBack.onDelete();
        }
        if (v==binding.sold){
            postDetailCallBack.onSold();
        }
        if (v==binding.edit){
            postDetailCallBack.onEdit();
        }
        if (v==binding.hide){
            postDetailCallBack.onHide();
        }
    }
}
