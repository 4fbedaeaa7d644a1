/*
 * Binds a selectable filter row and reports taps on it. The first setBinding overload sets the
 * name, the highlight and a click listener that passes the tapped view and the row's adapter
 * position to the supplied OnItemClickListener. The second overload only sets the heading from a
 * GetByModel.
 */
package com.hi5.motor.view.adapter.viewholders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hi5.motor.R;
import com.hi5.motor.databinding.RowItemFilterChildSelectionBinding;
import com.hi5.motor.globalInterfaces.OnItemClickListener;
import com.hi5.motor.model.filterModels.GenericModelFilterSelection;
import com.hi5.motor.model.filterModels.GetByModel;

import java.util.ArrayList;
import java.util.List;

public class MakeViewHolder extends RecyclerView.ViewHolder {

    RowItemFilterChildSelectionBinding binding;
    Context context;
    List<GenericModelFilterSelection> genericModelFilterSelections;

    public MakeViewHolder(RowItemFilterChildSelectionBinding binding, final Context context){
        super(binding.getRoot());
        this.binding=binding;
        this.context=context;
        genericModelFilterSelections=new ArrayList<>();
    }

    public void setBinding(final GenericModelFilterSelection genericModelFilterSelection, final OnItemClickListener onItemClickListener){
        binding.txtHeading.setText(genericModelFilterSelection.getName());
        binding.mainDiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so it
                // follows moves in the adapter. It is RecyclerView.NO_POSITION (-1) while the row
                // has no adapter item.
                onItemClickListener.onItemClickListener(v,getAdapterPosition());
            }
        });
        if(genericModelFilterSelection.isSelected()){
            binding.mainDiv.setBackgroundResource(R.drawable.selected_filter_item_background);
        }else{
            binding.mainDiv.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }


    /**
     * The click listener and background from any earlier binding stay in place.
     */
    public void setBinding(final GetByModel genericModelFilterSelection){
        binding.txtHeading.setText(genericModelFilterSelection.getName());
    }


}
