/*
 * Displays makes as groups, with their selectable entries as children, in an advrecyclerview
 * expandable list filtered by a text query. groupList holds every make passed in. dummyList is the
 * list that counts, binds and taps read, and each filter run replaces it. The Filter from
 * getFilter computes matches from groupList on a worker thread, and publishResults installs them
 * on the main thread before rebinding all rows. A tapped child is sent to the listener with both
 * positions and the child object itself.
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

public class NewMakeAdapter extends AbstractExpandableItemAdapter<FilterSelectionGroupViewHolder, FilterSelectionChildViewHolder> implements Filterable {

    /**
     * The empty list here is replaced in the constructor, so dummyList begins as the same object
     * as groupList.
     */
    List<MakeModel> groupList, dummyList = new ArrayList<>();
    OnChildItemClickListener onChildItemClickListener;


    public NewMakeAdapter(List<MakeModel> groupList) {
        this.groupList = groupList;
        dummyList = groupList;
    }

    @Override
    public int getGroupCount() {
        return dummyList.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // Reads the shown group, so a kept make lists all of its entries, matching or not.
        return dummyList.get(groupPosition).getDataResult().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions in dummyList, so after a search an id no longer refers to the make it
        // named before.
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

        holder.itemView.setOnClickListener((View view) -> {

            // The child is looked up in dummyList when the tap happens, using positions captured
            // at bind time, so the listener receives the object shown in that slot without
            // indexing any list itself.
            onChildItemClickListener.onChildClickListener(view, groupPosition, childPosition, dummyList.get(groupPosition).getDataResult().get(childPosition));
        });
    }


    @Override
    public boolean onCheckCanExpandOrCollapseGroup(FilterSelectionGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Returning false keeps a tap on the group row from toggling it; only explicit expand or
        // collapse calls on the manager change a group's state.
        return false;
    }

    /**
     * The click handler calls this listener directly, so it must be set before any child row is
     * tapped.
     */
    public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }

    //#################### Filter ####################
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Assigning a new reference leaves groupList untouched, so a later empty query can
                // restore it.
                dummyList = ((List<MakeModel>) results.values); // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<MakeModel> FilteredArrList;

                // Zero length means no search, so the full groupList is handed back as is.
                if (constraint.length() == 0) {

                    FilteredArrList = groupList;

                } else {  // do the filtering w.r.t. constraint and fill the FilteredArrList

                    // The query is lower-cased once here and names are lower-cased during the
                    // scan, which makes the match case-insensitive.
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
     * Keeps a whole group, with all of its children, if any child name contains the lower-case
     * constraint, as the other make adapter does. Groups stay in groupList order.
     */
    protected List<MakeModel> getFilteredResults(String constraint) {
        List<MakeModel> results = new ArrayList<>();

        for (MakeModel item : groupList) {
            for (GenericModelFilterSelection model : item.getDataResult()) {
                if (model.getName().toLowerCase().contains(constraint)) {
                    results.add(item);
                    // Leaving the child loop after the first hit adds each group at most once per
                    // visit without checking results. For query "bro", a make with "Brook" then
                    // "Broad" is added on "Brook", and "Broad" is never checked.
                    break;
                }
            }
        }

        return results;
    }
}
