/*
 * Binds one filter option row: the option's name goes into the heading, and the row's background
 * shows whether the option is selected. The holder keeps the binding and context it was built with
 * and is rebound for each item it is reused for.
 */
package com.hi5.motor.view.adapter.viewholders;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.hi5.motor.R;
import com.hi5.motor.databinding.RowItemFilterChildSelectionBinding;
import com.hi5.motor.model.filterModels.GenericModelFilterSelection;

public class FilterSelectionChildViewHolder extends RecyclerView.ViewHolder {

    RowItemFilterChildSelectionBinding binding;
    Context context;

    public FilterSelectionChildViewHolder(RowItemFilterChildSelectionBinding binding, Context context){
        super(binding.getRoot());
        this.binding=binding;
        this.context=context;
    }


    public void setBinding(final GenericModelFilterSelection genericModelFilterSelection){
        binding.txtHeading.setText(genericModelFilterSelection.getName());
        // Both branches set the background, so a recycled row never keeps the previous option's
        // highlight.
        if(genericModelFilterSelection.isSelected()){
            binding.mainDiv.setBackgroundResource(R.drawable.selected_filter_item_background);
        }else{
            binding.mainDiv.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }


}
