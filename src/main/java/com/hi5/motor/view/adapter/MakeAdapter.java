/*
 * Shows makes as groups, each with its selectable entries as children, in an advrecyclerview
 * expandable list, and narrows the groups by a text query. groupList keeps the full list from the
 * constructor, while dummyList is what every count, bind and click position reads. The Filter from
 * getFilter builds a new list from groupList on a worker thread. publishResults then swaps that
 * list into dummyList on the main thread and rebinds every row. Child taps go to the listener
 * passed to setOnChildItemClickListener, which has to be set before any child is tapped.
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
import com.hi5.motor.model.filterModels.MakeModel;
import com.hi5.motor.view.adapter.viewholders.FilterSelectionChildViewHolder;
import com.hi5.motor.view.adapter.viewholders.FilterSelectionGroupViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MakeAdapter extends AbstractExpandableItemAdapter<FilterSelectionGroupViewHolder, FilterSelectionChildViewHolder> implements Filterable {

    /**
     * dummyList starts as the same object as groupList and is later pointed either back at it or
     * at a new filtered list; groupList itself is never reassigned.
     */
    List<MakeModel> groupList, dummyList;
    OnChildItemClickListener onChildItemClickListener;


    public MakeAdapter(List<MakeModel> groupList) {
        this.groupList = groupList;
        dummyList = groupList;
    }

    @Override
    public int getGroupCount() {
        return dummyList.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // A group kept by the filter still reports all of its children, not only the ones whose
        // name matched.
        return dummyList.get(groupPosition).getDataResult().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions in dummyList, so after filtering the same id can name a different
        // make.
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

        holder.setBinding(dummyList.get(groupPosition).getDataResult().get(childPosition));

        // Both positions are fixed at bind time and index dummyList, so after a search group 0 is
        // the first match, not the first entry of groupList.
        holder.itemView.setOnClickListener((View view) -> {

            onChildItemClickListener.onChildClickListener(view, groupPosition, childPosition);
        });
    }


    @Override
    public boolean onCheckCanExpandOrCollapseGroup(FilterSelectionGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Returning false stops the expandable manager from toggling a group when its row is
        // tapped, so groups open or close only through explicit expand and collapse calls on the
        // manager.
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

                dummyList = ((List<MakeModel>) results.values); // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<MakeModel> FilteredArrList;

                // An empty query returns groupList itself, which restores the full list. Otherwise
                // the query is lower-cased here and each name is lower-cased in
                // getFilteredResults, so matching ignores case.
                if (constraint.length() == 0) {

                    FilteredArrList = groupList;

                } else {  // do the filtering w.r.t. constraint and fill the FilteredArrList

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
     * Scans every group in groupList order and keeps a group whole when any child name contains
     * the query. Example: for query "alp", a group with children "Alpha" and "Alpine" matches
     * twice but is added once, and a group with only "Beta" is dropped.
     */
    protected List<MakeModel> getFilteredResults(String constraint) {
        List<MakeModel> results = new ArrayList<>();

        for (MakeModel item : groupList) {
            for (GenericModelFilterSelection model : item.getDataResult()) {

                if (model.getName().toLowerCase().contains(constraint)) {
                    // contains compares by equals against every group kept so far, which keeps a
                    // group from being added once per matching child.
                    if (!results.contains(item)) {
                        results.add(item);
                    }
                }
            }
        }

        return results;
    }
}
