/*
 * Lists trader users from a list held in memory, one row each, showing a verified badge, the name
 * and a car count. Tapping a row opens the dealer detail screen with that user attached and a
 * "trader" flag set to true. The adapter keeps the caller's list object itself, so the caller's
 * changes show only after the adapter is notified.
 */
package com.hi5.motor.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hi5.motor.databinding.RowAutoTradersBinding;
import com.hi5.motor.model.User;
import com.hi5.motor.view.activityAndFragments.home.DealerDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AutoTraderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity context;
    List<User> autoTraders = new ArrayList<>();

    public AutoTraderAdapter(Activity context, List<User> autoTraders) {
        this.context = context;
        // Replaces the empty initial list with the caller's list reference, not a copy.
        this.autoTraders = autoTraders;
    }

    private static final DiffUtil.ItemCallback<User> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<User>() {
                @Override
                public boolean areItemsTheSame(
                        @NonNull User oldUser, @NonNull User newUser) {
                    return oldUser.getId().equals(newUser.getId());
                }

                @Override
                public boolean areContentsTheSame(
                        @NonNull User oldUser, @NonNull User newUser) {
                    // NOTE: if you use equals, your object must properly override Object#equals()
                    // Incorrectly returning false here will result in too many animations.
                    return oldUser.equals(newUser);
                }
            };

    /**
     * Holds the generated binding so that rows are filled through its typed view fields.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        RowAutoTradersBinding itemView;
        Context context;

        public MyViewHolder(@NonNull RowAutoTradersBinding itemView, Context context) {
            super(itemView.getRoot());
            this.itemView = itemView;
            this.context = context;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowAutoTradersBinding binding = RowAutoTradersBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding, context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        Log.d("TAG", "onBindViewHolder: " + autoTraders.get(position).getIsVerifiedDealer());
        // Only a value of exactly 1 counts as verified. INVISIBLE, unlike GONE, keeps the badge's
        // space so the row layout does not shift.
        if (autoTraders.get(position).getIsVerifiedDealer() == 1)
            myViewHolder.itemView.status.setVisibility(View.VISIBLE);
        else
            myViewHolder.itemView.status.setVisibility(View.INVISIBLE);
        myViewHolder.itemView.name.setText(autoTraders.get(position).getName());
        // The count is read from getNotification_count, with " Cars" appended. For example, 4
        // gives "4 Cars".
        myViewHolder.itemView.cars.setText(autoTraders.get(position).getNotification_count() + " Cars");
        myViewHolder.itemView.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DealerDetailActivity.class);
                // The user goes under its class's simple name as the key, next to a boolean
                // "trader" extra set to true.
                intent.putExtra(User.class.getSimpleName(), autoTraders.get(position));
                intent.putExtra("trader",true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return autoTraders.size();
    }
}
