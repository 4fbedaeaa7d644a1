/*
 * Shows a titled bottom sheet of BottomSheetModel rows, each with an optional icon and a text, and
 * reports which row was tapped. The title, the rows and the listener come only through the
 * three-argument constructor. They are kept in plain fields, not in the fragment's arguments, so
 * only the instance the caller created has them. onCreateView builds a GenericAdapter subclass
 * that binds each row, supplies the row layout and passes taps on to the listener.
 */
package com.hi5.motor.view.dialogueAndBottomSheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hi5.motor.R;
import com.hi5.motor.databinding.GenericBottomSheetLayoutBinding;
import com.hi5.motor.databinding.RowItemBottomDialogueBinding;
import com.hi5.motor.globalInterfaces.OnItemClickListener;
import com.hi5.motor.model.bottomSheetModel.BottomSheetModel;
import com.hi5.motor.view.adapter.GenericAdapter;

import java.util.List;

public class GenericSelectionSheet extends BottomSheetDialogFragment {

    public final static String TAG = "GenericSelectionSheet";
    String title;
    List<BottomSheetModel> bottomSheetModels;
    GenericBottomSheetLayoutBinding sheetBinding;
    GenericAdapter<BottomSheetModel, RowItemBottomDialogueBinding> genericAdapter;
    OnItemClickListener onItemClickListener;

    public GenericSelectionSheet(String title, List<BottomSheetModel> bottomSheetModels, OnItemClickListener onItemClickListener) {
        this.title = title;
        // The caller's list object itself is kept, and onCreateView builds the adapter on it.
        this.bottomSheetModels = bottomSheetModels;
        this.onItemClickListener = onItemClickListener;
    }

    /** Used by the system to re-create the sheet, as after a rotation; onCreate then closes it. */
    public GenericSelectionSheet() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created sheet has lost its title, items and listener, so it closes.
        if (onItemClickListener == null) dismiss();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment attaches the returned root itself.
        sheetBinding = GenericBottomSheetLayoutBinding.inflate(inflater);
        sheetBinding.recyclerView.hasFixedSize();
        // Vertical and not reversed, so rows run top to bottom in list order.
        sheetBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        sheetBinding.titleTxt.setText(title);
        genericAdapter = new GenericAdapter<BottomSheetModel, RowItemBottomDialogueBinding>(getContext(), bottomSheetModels) {


            @Override
            public void onBindData(BottomSheetModel model, int position, RowItemBottomDialogueBinding dataBinding) {
                // The icon is set and shown only when it is non-null. It is hidden for a row
                // whose icon is null.
                if(model.getIcon()!=null){
                    dataBinding.icon.setBackgroundResource(model.getIcon());
                    dataBinding.icon.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.icon.setVisibility(View.GONE);
                }
                dataBinding.textHeading.setText(model.getText());
            }

            @Override
            public void onItemClick(BottomSheetModel model, int position) {
                // The listener gets the sheet's root view, not the tapped row, together with the
                // row position. Nothing here dismisses the sheet.
                onItemClickListener.onItemClickListener(getView(),position);
            }


            @Override
            public int getLayoutResId() {
                // The generated binding for row_item_bottom_dialogue is
                // RowItemBottomDialogueBinding, the binding type this adapter is declared with.
                return R.layout.row_item_bottom_dialogue;
            }


        };
        sheetBinding.recyclerView.setAdapter(genericAdapter);


        return sheetBinding.getRoot();
    }


}
