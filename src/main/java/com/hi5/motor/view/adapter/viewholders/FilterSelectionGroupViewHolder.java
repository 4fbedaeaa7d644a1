/*
 * Holds a group heading row for the filter lists and fills its heading text from one of two model
 * types. The GetByModel overload shows the model's name and the MakeModel overload shows its head
 * value.
 */
package com.hi5.motor.view.adapter.viewholders;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.hi5.motor.databinding.RowItemFilterGroupSelectionBinding;
import com.hi5.motor.model.filterModels.GenericModelFilterSelection;
import com.hi5.motor.model.filterModels.GetByModel;
import com.hi5.motor.model.filterModels.MakeModel;

import java.util.ArrayList;
import java.util.List;

public class FilterSelectionGroupViewHolder extends RecyclerView.ViewHolder {

    RowItemFilterGroupSelectionBinding binding;
    Context context;
    List<GenericModelFilterSelection> genericModelFilterSelections;

    public FilterSelectionGroupViewHolder(RowItemFilterGroupSelectionBinding binding, final Context context){
        super(binding.getRoot());
        this.binding=binding;
        this.context=context;
        genericModelFilterSelections=new ArrayList<>();
    }

    public void setBinding(final GetByModel getByModel){
        binding.txtHeading.setText(getByModel.getName());
    }
    /**
     * Only the heading text is set, so the rest of the row keeps whatever an earlier binding left
     * in it.
     */
    public void setBinding(final MakeModel makeModel){
        binding.txtHeading.setText(makeModel.getHead());
    }
}
