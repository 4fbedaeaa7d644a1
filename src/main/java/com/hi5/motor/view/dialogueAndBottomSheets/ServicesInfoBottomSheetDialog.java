/*
 * Bottom sheet that shows one service's name, description and charges, plus its selling points in
 * a list, with a call-to-action button. The constructor copies the selling points into a local
 * list and keeps the listener. onCreateView then fills the views and builds the list adapter.
 * Tapping the button dismisses the sheet and calls the listener's onClick. Every dismissal,
 * whether from the button or otherwise, also calls the listener's onDismiss, so a button tap
 * reaches both listener methods.
 */
package com.hi5.motor.view.dialogueAndBottomSheets;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hi5.motor.R;
import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.databinding.RowItemServicesPointBinding;
import com.hi5.motor.databinding.ServicesInfoBottomLayoutBinding;
import com.hi5.motor.globalInterfaces.OnBottomCallActionListener;
import com.hi5.motor.model.services.SellingPoint;
import com.hi5.motor.model.services.ServiceDetail;
import com.hi5.motor.utils.ToastyMsg;
import com.hi5.motor.view.adapter.GenericAdapter;

import java.util.ArrayList;

public class ServicesInfoBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    ServicesInfoBottomLayoutBinding binding;
    Activity activity;
    OnBottomCallActionListener onBottomCallActionListener;
    ServiceDetail serviceDetail;
    ArrayList<SellingPoint> sellingPointList;
    ToastyMsg toastyMsg;
    LoadPhotoGlideModule loadPhotoGlideModule;
    GenericAdapter<SellingPoint, RowItemServicesPointBinding> genericAdapter;

    public ServicesInfoBottomSheetDialog(Activity activity, ServiceDetail serviceDetail, OnBottomCallActionListener onBottomCallActionListener) {
        this.activity = activity;
        this.onBottomCallActionListener = onBottomCallActionListener;
        this.serviceDetail = serviceDetail;
        toastyMsg = new ToastyMsg(activity);
        sellingPointList = new ArrayList<>();
        // addAll throws a NullPointerException if getSellingPoint returns null.
        sellingPointList.addAll(serviceDetail.getSellingPoint());
        loadPhotoGlideModule = new LoadPhotoGlideModule(activity);
    }

    /** Used by the system to re-create the sheet, as after a rotation; onCreate then closes it. */
    public ServicesInfoBottomSheetDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created sheet has lost its service and listener, so it closes.
        if (onBottomCallActionListener == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and with no parent, rather than with the
        // inflater and container passed in.
        binding = ServicesInfoBottomLayoutBinding.inflate(getLayoutInflater());
        binding.callToActionBtn.setOnClickListener(this);

        binding.serviceName.setText(serviceDetail.getServiceName());

        binding.serviceBody.setText(serviceDetail.getServiceDescription());
        binding.price.setText(serviceDetail.getService_charges());

        setAdapterForSellingPoints();

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Only the button is registered with this listener, and this check keeps other views out.
        if (v == binding.callToActionBtn) {
            // The sheet is dismissed before the listener's onClick runs.
            dismiss();
            onBottomCallActionListener.onClick();
        }
    }


    private void setAdapterForSellingPoints() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets getActivity(), while the layout manager and Glide use the activity
        // passed to the constructor.
        genericAdapter = new GenericAdapter<SellingPoint, RowItemServicesPointBinding>(getActivity(), sellingPointList) {
            @Override
            public int getLayoutResId() {
                return R.layout.row_item_services_point;
            }

            @Override
            public void onBindData(SellingPoint model, int position, RowItemServicesPointBinding binding) {
                binding.sellingPoint1.setText(model.getName());
                // The icon value is only logged. The row image always shows the fixed check
                // drawable below.
                Log.d("TAG", "onBindData: " + model.getIcon());
                Glide.with(activity).load(R.drawable.ic_check_red).into(binding.image);
            }

            // Tapping a selling-point row does nothing.
            @Override
            public void onItemClick(SellingPoint model, int position) {

            }
        };
        binding.recyclerView.setAdapter(genericAdapter);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the one that the call-to-action button triggers.
        onBottomCallActionListener.onDismiss();
    }

    @Override
    public int getTheme() {
        // Gives the sheet's dialog the CustomBottomSheetDialog style.
        return R.style.CustomBottomSheetDialog;
    }

}
