package com.hi5.motor.view.adapter;

import android.util.Log;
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

/**
 * Same two-level make list as the other make adapter. A child click also hands the listener the
 * clicked child model.
 */
public class NewMakeAdapter extends AbstractExpandableItemAdapter<FilterSelectionGroupViewHolder, FilterSelectionChildViewHolder> implements Filterable {

    List<MakeModel> groupList, dummyList = new ArrayList<>();
    OnChildItemClickListener onChildItemClickListener;


    public NewMakeAdapter(List<MakeModel> groupList) {
        this.groupList = groupList;
        // This replaces the empty list from the field initializer with the same object as
        // groupList, so the full data is shown first.
        dummyList = groupList;
    }

    @Override
    public int getGroupCount() {
        return dummyList.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return dummyList.get(groupPosition).getDataResult().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within their group and repeat across groups.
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

            // The child model is read from dummyList when the click happens, using the positions
            // captured at bind time. A listener must be set before a click, because it is called
            // without a null check.
            onChildItemClickListener.onChildClickListener(view, groupPosition, childPosition, dummyList.get(groupPosition).getDataResult().get(childPosition));
        });
    }


    @Override
    public boolean onCheckCanExpandOrCollapseGroup(FilterSelectionGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // false: tapping a group header never toggles it.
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

                // Runs on the UI thread. Only dummyList changes, so clearing the query can bring
                // back groupList.
                dummyList = ((List<MakeModel>) results.values); // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<MakeModel> FilteredArrList;

                // An empty query returns groupList itself.
                if (constraint.length() == 0) {

                    FilteredArrList = groupList;

                } else {  // do the filtering w.r.t. constraint and fill the FilteredArrList

                    // Lower-cased so it matches the lower-cased child names compared later.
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
     * Builds a new MakeModel for every source group, so the result always has as many entries as
     * groupList, including groups with no match. A child that does not match contributes an empty
     * GenericModelFilterSelection instead.
     */
    protected List<MakeModel> getFilteredResults(String constraint) {
        List<MakeModel> results = new ArrayList<>();

        for (MakeModel item : groupList) {
            MakeModel makeModel = new MakeModel();
            // Logs every group head on each filtering pass.
            Log.d("TAG", "getFilteredResults: " + item.getHead());
            for (GenericModelFilterSelection model : item.getDataResult()) {
                // A fresh list is created for each child, and setDataResult below replaces the
                // group's data with it on every iteration.
                List<GenericModelFilterSelection> miscDataModels = new ArrayList<>();
                if (model.getName().toLowerCase().contains(constraint)) {
                    boolean isAvailable = false;
                    for (MakeModel makeModel1 : results) {

                        // Heads are compared ignoring case, so "Audi" and "AUDI" count as the same
                        // group already in results.
                        if (makeModel1.getHead().equalsIgnoreCase(item.getHead())) {
                            isAvailable = true;
                        }
                        if (isAvailable) {
                            break;
                        }
                    }
                    if (!isAvailable) {
                        // The head is copied only the first time a matching group is seen.
                        // Otherwise the new MakeModel keeps its default head.
                        makeModel.setHead(item.getHead());
                        miscDataModels.add(model);
                    } else {
                        miscDataModels.add(model);
                    }
                } else {
                    miscDataModels.add(new GenericModelFilterSelection());
                }

                makeModel.setDataResult(miscDataModels);
            }

            results.add(makeModel);
        }

        return results;
    }
}
