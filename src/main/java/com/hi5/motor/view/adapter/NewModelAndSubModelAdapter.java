/*
 * Presents GetByModel groups, with their generic models as children, in an advrecyclerview
 * expandable list and filters the groups by a search string. groupList keeps the original list.
 * dummyList is the list every count, bind and tap reads, and each filter result replaces it. The
 * Filter matches against groupList on a worker thread, and publishResults installs the result on
 * the main thread, then rebinds every row. A child tap reaches the listener with its positions and
 * the generic model in that slot.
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

public class NewModelAndSubModelAdapter extends AbstractExpandableItemAdapter<FilterSelectionGroupViewHolder, FilterSelectionChildViewHolder> implements Filterable {

    /**
     * The constructor aims all three fields at one list object; publishResults later reassigns
     * dummyList alone.
     */
    List<GetByModel> groupList, dummyList, filtered;
    OnChildItemClickListener onChildItemClickListener;


    public NewModelAndSubModelAdapter(List<GetByModel> groupList) {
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
        // A group that survives the filter still counts all of its generic models.
        return dummyList.get(groupPosition).getGenericModels().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are slot positions, not tied to any particular group.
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

        holder.itemView.setOnClickListener((View view) -> {

            // The model is fetched from dummyList at tap time with positions fixed at bind time,
            // so it is the entry shown in the filtered list.
            onChildItemClickListener.onChildClickListener(view, groupPosition, childPosition, dummyList.get(groupPosition).getGenericModels().get(childPosition));
        });
    }


    @Override
    public boolean onCheckCanExpandOrCollapseGroup(FilterSelectionGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // false means tapping the group row does not expand or collapse it; that happens only
        // through explicit calls on the expandable manager.
        return false;
    }

    public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        // The click handler calls this listener without a check, so set it before rows can be
        // tapped.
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

                // An empty query short-circuits to groupList itself instead of building a copy.
                if (constraint.length() == 0) {

                    FilteredArrList = groupList;

                } else {  // do the filtering w.r.t. constraint and fill the FilteredArrList

                    // Query and names are both lower-cased, so case does not affect matching.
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
     * Keeps each group, whole and in groupList order, that has a generic model whose lower-cased
     * name contains the query. Example: query "bro" over a group with "Brook" and "Sedan" and a
     * group with "Coupe" yields only the first group.
     */
    protected List<GetByModel> getFilteredResults(String constraint) {
        List<GetByModel> results = new ArrayList<>();

        for (GetByModel item : groupList) {
            for (GenericModelFilterSelection model : item.getGenericModels()) {

                if (model.getName().toLowerCase().contains(constraint)) {
                    // contains, by equals, keeps a group with several matching models from
                    // appearing more than once.
                    if (!results.contains(item))
                        results.add(item);
                }
            }
        }

        return results;
    }
}
