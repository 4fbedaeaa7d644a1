/*
 * Lists profile posts as cards, and at most one card's nested list of cars is open at a time.
 * currentPosition and currentExpanded record which card was last tapped and whether it is open. A
 * tap updates them and calls notifyDataSetChanged, and onBindViewHolder applies them to every row.
 * The fragment's isDataChange flag makes the tapped card keep the view state it already had on
 * rebinds until the next tap clears the flag.
 */
package com.hi5.motor.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.hi5.motor.R;
import com.hi5.motor.databinding.RowItemParentViewBinding;
import com.hi5.motor.model.profilePosts.ActivePostPoJo;
import com.hi5.motor.view.activityAndFragments.profile.posts.ActivePostFragment;

import java.util.ArrayList;

public class ProfilePostAdapter extends RecyclerView.Adapter<ProfilePostAdapter.MyViewHolderParent> {

    /**
     * -1 means no card has been tapped yet, so every row binds collapsed.
     */
    int currentPosition = -1;
    /**
     * Whether the row at currentPosition is open, so a rebind shows the same state again.
     */
    boolean currentExpanded = false;
    Activity activity;
    ArrayList<ActivePostPoJo> arrayList;
    ActivePostFragment fragment;

    public ProfilePostAdapter(Activity activity, ArrayList<ActivePostPoJo> arrayList, ActivePostFragment fragment) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.fragment = fragment;
        // The stable ids are the positions returned by getItemId.
        setHasStableIds(true);
    }

    @Override
    public MyViewHolderParent onCreateViewHolder(ViewGroup parent, int viewType) {
        RowItemParentViewBinding binding = RowItemParentViewBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MyViewHolderParent(binding, activity);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolderParent holder, int position) {

        ActivePostPoJo activePostPoJo = arrayList.get(position);

        holder.binding.listItemName.setText(activePostPoJo.getTitle());
        // Sold posts get a gradient background; others get the card color from the post's getBg
        // color resource.
        if (activePostPoJo.isSoldPost()) {
            holder.binding.parent.setBackgroundResource(R.drawable.sold_gradient);
        } else {
            holder.binding.parent.setCardBackgroundColor(activity.getColor(activePostPoJo.getBg()));
        }
        holder.binding.listItemIcon.setImageResource(activePostPoJo.getIcon());
        holder.binding.childRecyclerView.setHasFixedSize(true);
        holder.binding.childRecyclerView.setItemAnimator(null);
        holder.binding.childRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Each bind builds a new child adapter over the post's car list.
        holder.binding.childRecyclerView.setAdapter(new ChildCarsAdapter(activity, activePostPoJo.getGenericCarList()));
        if (currentPosition == position) {
            // While isDataChange is set, the tapped row returns here, leaving its visibility,
            // arrow and click listener as the reused holder had them.
            if (fragment.isDataChange) {
                return;
            }
            // An arrow at 180 degrees marks a closed card and 0 degrees an open one, each animated
            // over 500 ms.
            if (!currentExpanded) {
                holder.binding.childRecyclerView.setVisibility(View.GONE);
                holder.binding.listItemArrow.animate().rotation(180f).setDuration(500).start();
            } else {
                holder.binding.listItemArrow.animate().rotation(0f).setDuration(500).start();
                holder.binding.childRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.childRecyclerView.setVisibility(View.GONE);
            holder.binding.listItemArrow.animate().rotation(180f).setDuration(500).start();
        }

        holder.binding.parent.setOnClickListener(view -> {
            // Tapping another card opens it, and tapping the current card flips it. Example: from
            // -1, tapping 2 opens 2, tapping 2 again closes it, and tapping 3 while 2 is open
            // opens 3, while the rebind closes 2 through the else branch.
            currentExpanded = currentPosition != position || !currentExpanded;
            currentPosition = position;
            fragment.isDataChange = false;
            // Clearing isDataChange before the full rebind lets the tapped row apply the new state
            // instead of returning early.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {

        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Holds the row binding that onBindViewHolder fills in.
     */
    public static class MyViewHolderParent extends AbstractExpandableItemViewHolder {
        RowItemParentViewBinding binding;
        Activity activity;

        public MyViewHolderParent(RowItemParentViewBinding binding, Activity activity) {
            super(binding.getRoot());
            this.binding = binding;
            this.activity = activity;
        }
    }
}
