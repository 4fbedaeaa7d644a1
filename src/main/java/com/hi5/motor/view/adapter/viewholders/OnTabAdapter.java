/*
 * Shows home filter tiles, each with a title and an image, and opens a detail fragment when a tile
 * is tapped. Every row is read from the list passed to the constructor. onCreateViewHolder makes
 * only MyViewHolder, so onBindViewHolder casts to it without checking the view type. A tap asks
 * the hosting MainActivity to swap in OnTabDetailFragment for that tile's title and id.
 */
package com.hi5.motor.view.adapter.viewholders;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hi5.motor.R;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.databinding.RowHomeFilterBinding;
import com.hi5.motor.model.OneTabPojo;
import com.hi5.motor.model.User;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.activityAndFragments.home.OnTabDetailFragment;

import java.util.ArrayList;

public class OnTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be a MainActivity, because the click handler casts it to one; with any other Activity a
     * tap throws ClassCastException.
     */
    Activity context;
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        RowHomeFilterBinding itemView;
        Context context;

        public MyViewHolder(RowHomeFilterBinding itemView, final Context context) {
            super(itemView.getRoot());
            this.itemView = itemView;
            this.context = context;
        }
    }

    private static final DiffUtil.ItemCallback<User> DIFF_CALLBACK = new DiffUtil.ItemCallback<User>() {
        @Override
        public boolean areItemsTheSame(User oldItem, User newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(User oldItem, User newItem) {
            return oldItem.equals(newItem);
        }
    };

    ArrayList<OneTabPojo.FiltersBean> autoTraders = new ArrayList<>();

    public OnTabAdapter(Activity context, ArrayList<OneTabPojo.FiltersBean> lstTopDealers) {
        this.context = context;
        // The caller's list object itself is kept, so later changes to it show only after the
        // adapter is notified.
        this.autoTraders = lstTopDealers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        RowHomeFilterBinding binding = RowHomeFilterBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new OnTabAdapter.MyViewHolder(binding, context);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final OnTabAdapter.MyViewHolder onTabHolder = (OnTabAdapter.MyViewHolder) holder;
        onTabHolder.itemView.tvLable.setText(autoTraders.get(position).getTitle());
        // The image path is appended to the base URL as it is, so a path such as "img/a.png" loads
        // from ConstantValues.URL + "img/a.png".
        Glide.with(context).load(ConstantValues.URL+autoTraders.get(position).getImage()).into(onTabHolder.itemView.image);

        // The handler reads the list at the position passed to this bind call, not at the holder's
        // current adapter position.
        onTabHolder.itemView.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) context).replaceFragment(OnTabDetailFragment.newInstance(autoTraders.get(position).getTitle(),autoTraders.get(position).getId()), false, R.id.mainFrame, OnTabAdapter.class.getName());
            }
        });
    }


    @Override
    public int getItemCount() {
        return autoTraders.size();
    }
}
