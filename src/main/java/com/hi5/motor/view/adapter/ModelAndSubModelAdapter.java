/*
 * Shows GetByModel groups, each listing its generic models as children, in an advrecyclerview
 * expandable list, and narrows them by a text query. The constructor's list is kept whole in
 * groupList, while dummyList is the list every count, bind and tap position refers to. Filtering
 * reads groupList on a worker thread. publishResults then points dummyList at the result on the
 * main thread and rebinds all rows. A tapped child is reported to the listener from
 * setOnChildItemClickListener, which has to be set first.
 */
package com.hi5.motor.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.hi5.motor.databinding.RowItemFilterChildSelectionBinding;
import com.hi5.motor.databinding.RowItemFilterGroupSelectionBinding;
import com.hi5.motor.globalInterfaces.OnChildItemClickListener;
import com.hi5.motor.model.filterModels.GenericModelFilterSelection;
import com.hi5.motor.model.filterModels.GetByModel;
import com.hi5.motor.view.adapter.viewholders.FilterSelectionChildViewHolder;
import com.hi5.motor.view.adapter.viewholders.FilterSelectionGroupViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ModelAndSubModelAdapter extends AbstractExpandableItemAdapter<FilterSelectionGroupViewHolder, FilterSelectionChildViewHolder> implements Filterable {

    /**
     * All three fields start as the same list object; only dummyList is reassigned afterwards, by
     * publishResults.
     */
    List<GetByModel> groupList, dummyList, filtered;
    OnChildItemClickListener onChildItemClickListener;


    public ModelAndSubModelAdapter(List<GetByModel> groupList) {
        this.groupList = groupList;
        this.dummyList = groupList;
        this.filtered = groupList;
    }

    @Override
    public int getGroupCount() {
        return dummyList.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // Counts every generic model of the shown group, even those whose name did not match the
        // query.
        return dummyList.get(groupPosition).getGenericModels().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids, so an id follows the slot rather than the group in it.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public FilterSelectionGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

        RowItemFilterGroupSelectionBinding binding = RowItemFilterGroupSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FilterSelectionGroupViewHolder(binding, parent.getContext());

    }

    @Override
    public FilterSelectionChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        RowItemFilterChildSelectionBinding binding = RowItemFilterChildSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FilterSelectionChildViewHolder(binding, parent.getContext());

    }

    @Override
    public void onBindGroupViewHolder(FilterSelectionGroupViewHolder holder, int groupPosition, int viewType) {

        holder.setBinding(dummyList.get(groupPosition));
    }

    @Override
    public void onBindChildViewHolder(FilterSelectionChildViewHolder holder, final int groupPosition, final int childPosition, int viewType) {

        holder.setBinding(dummyList.get(groupPosition).getGenericModels().get(childPosition));

        // The listener gets positions only, taken at bind time against dummyList, so it must
        // resolve them in the filtered list being shown.
        holder.itemView.setOnClickListener((View view) -> {

            onChildItemClickListener.onChildClickListener(view, groupPosition, childPosition);
        });
    }


    @Override
    public boolean onCheckCanExpandOrCollapseGroup(FilterSelectionGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // With false, a tap on the group row never toggles it; expansion is left to explicit calls
        // on the expandable manager.
        return false;
    }

    public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }

    //#################### Filter ####################
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                dummyList = ((List<GetByModel>) results.values); // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<GetByModel> FilteredArrList;

                // A zero-length query yields groupList itself, so clearing the search brings back
                // every group.
                if (constraint.length() == 0) {

                    FilteredArrList = groupList;

                } else {  // do the filtering w.r.t. constraint and fill the FilteredArrList

                    // Lower-casing the query here pairs with lower-casing each name in
                    // getFilteredResults to give case-insensitive matching.
                    FilteredArrList = getFilteredResults(constraint.toString().toLowerCase());

                }

                // publishResults only receives FilterResults objects
                FilterResults filterResults = new FilterResults();
                filterResults.values = FilteredArrList;

                return filterResults;
            }
        };
    }

    /**
     * Returns, in groupList order, each group with at least one generic model whose lower-cased
     * name contains the query. Example: query "bro" keeps a group holding "Brook" and "Broad"
     * (added once) and drops one holding only "Sedan".
     */
    protected List<GetByModel> getFilteredResults(String constraint) {
        List<GetByModel> results = new ArrayList<>();

        for (GetByModel item : groupList) {
            for (GenericModelFilterSelection model : item.getGenericModels()) {

                if (model.getName().toLowerCase().contains(constraint)) {
                    // The contains check, which uses equals, stops a group from being added again
                    // for its second and later matching children.
                    if (!results.contains(item))
                        results.add(item);
                }
            }
        }

        return results;
    }
}
