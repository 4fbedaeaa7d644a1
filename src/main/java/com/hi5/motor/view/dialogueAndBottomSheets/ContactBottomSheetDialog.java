/*
 * Offers call, SMS and WhatsApp actions for a contact in a bottom sheet and starts the matching
 * app when one is tapped. A caller opens it in one of two ways. The single-number form uses one
 * number for all three actions. The list form fills a separate number for each action and hides
 * any action that has no number. Each showDialogue call inflates a fresh layout and shows a newly
 * created BottomSheetDialog. This object is the click listener, and onClick compares the tapped
 * view against the current binding's views.
 */
package com.hi5.motor.view.dialogueAndBottomSheets;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hi5.motor.R;
import com.hi5.motor.databinding.BottomContactChooserLayoutBinding;
import com.hi5.motor.model.AppContactNumberModel;
import com.hi5.motor.utils.ToastyMsg;

import java.util.List;

public class ContactBottomSheetDialog extends BottomSheetDialog implements View.OnClickListener {
    Activity activity;
    private BottomSheetDialog dialog;
    BottomContactChooserLayoutBinding binding;
    ToastyMsg toastyMsg;

    /**
     * Set only by the list form of showDialogue and read by onClick.
     */
    String contactCall;
    String contactWhatsApp;
    String contactMessage;
    /**
     * Set only by the single-number form; when it is non-null, onClick uses it for every action.
     */
    String contactNum;
    List<AppContactNumberModel> list;

    public ContactBottomSheetDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        this.toastyMsg = new ToastyMsg(activity);
    }

    /**
     * Unlike the list form, this form changes no row's visibility, so the rows show as the layout
     * defines them.
     */
    public void showDialogue(String num) {

        contactNum = num;

        binding = BottomContactChooserLayoutBinding.inflate(LayoutInflater.from(activity), null, false);
        // The sheet that is shown is this new dialog, not this object, so it is closed through the
        // dialog field.
        dialog = new BottomSheetDialog(activity, R.style.TransparentDialogue);
        dialog.setContentView(binding.getRoot());
        binding.getRoot().setBackgroundColor(activity.getColor(android.R.color.transparent));
        dialog.setCancelable(true);
        dialog.setDismissWithAnimation(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();


        // Registering this object sends all three taps to onClick, which tells them apart by view
        // identity.
        binding.call.setOnClickListener(this);
        binding.message.setOnClickListener(this);
        binding.whatsapp.setOnClickListener(this);

    }
    public void showDialogue(List<AppContactNumberModel>listNum) {

        list = listNum;

        binding = BottomContactChooserLayoutBinding.inflate(LayoutInflater.from(activity), null, false);
        dialog = new BottomSheetDialog(activity, R.style.TransparentDialogue);
        dialog.setContentView(binding.getRoot());
        binding.getRoot().setBackgroundColor(activity.getColor(android.R.color.transparent));
        dialog.setCancelable(true);
        dialog.setDismissWithAnimation(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();


        binding.call.setOnClickListener(this);
        binding.message.setOnClickListener(this);
        binding.whatsapp.setOnClickListener(this);

        // Types are matched ignoring case: "calling_number", "whatsapp" and "sms_number". Other
        // types are skipped, and a repeated type keeps the last entry. A missing type leaves that
        // field as it was, which is null on first use, and its row is not shown.
        if (listNum != null && !listNum.isEmpty()) {
            for (AppContactNumberModel appContactNumberModel : listNum) {
                if (appContactNumberModel.getType().equalsIgnoreCase("calling_number")) {
                    contactCall = appContactNumberModel.getFullNumber();
                } else if (appContactNumberModel.getType().equalsIgnoreCase("whatsapp")) {
                    contactWhatsApp = appContactNumberModel.getFullNumber();
                } else if (appContactNumberModel.getType().equalsIgnoreCase("sms_number")) {
                    contactMessage = appContactNumberModel.getFullNumber();
                }
            }
        }
        binding.call.setVisibility(contactCall == null ? View.GONE : View.VISIBLE);
        binding.message.setVisibility(contactMessage == null ? View.GONE : View.VISIBLE);
        binding.whatsapp.setVisibility(contactWhatsApp == null ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        // If this instance has been given both a single number and a non-empty list, each tap
        // starts two activities, one for each branch.
        if (v == binding.whatsapp) {
            if (contactNum != null) {

                Intent whatIntent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://wa.me/" + contactNum + "?text=Contact from My Motor"));
                activity.startActivity(whatIntent);

            }
            // When the list form hid this row because contactWhatsApp was null, the row can't be
            // tapped, so this branch runs only for a row that was shown.
            if (list!=null && !list.isEmpty()) {

                Intent whatIntent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://wa.me/" + contactWhatsApp + "?text=Contact from My Motor"));
                activity.startActivity(whatIntent);

            }
        }
        if (v == binding.message) {
            if (contactNum != null) {
                // The sms: scheme hands the number to a messaging app, with no text filled in.
                Intent smsIntent = new Intent("android.intent.action.VIEW", Uri.parse("sms:" + contactNum));
                activity.startActivity(smsIntent);

            }
            if (list!=null && !list.isEmpty()) {
                Intent smsIntent = new Intent("android.intent.action.VIEW", Uri.parse("sms:" + contactMessage));
                activity.startActivity(smsIntent);

            }

        }
        if (v == binding.call) {
            if (contactNum != null) {
                // ACTION_VIEW with a tel: URI opens the dialer with the number entered instead of
                // placing the call, so no call permission is needed.
                Intent callIntent = new Intent(android.content.Intent.ACTION_VIEW);
                callIntent.setData(Uri.parse("tel:" + contactNum));
                activity.startActivity(callIntent);

            }
            if (list!=null && !list.isEmpty()) {
                Intent callIntent = new Intent(android.content.Intent.ACTION_VIEW);
                callIntent.setData(Uri.parse("tel:" + contactCall));
                activity.startActivity(callIntent);
            }

        }
    }
}
