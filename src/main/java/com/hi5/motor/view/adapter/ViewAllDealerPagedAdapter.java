/*
 * Feeds paged User data into a RecyclerView. Each row shows a profile picture and name, and
 * tapping the row opens DealerDetailActivity for that user. PagedListAdapter uses DIFF_CALLBACK to
 * work out row changes between page lists, and each holder builds its own image loader from the
 * Activity.
 */
package com.hi5.motor.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.databinding.RowItemViewAllBinding;
import com.hi5.motor.model.User;
import com.hi5.motor.view.activityAndFragments.home.DealerDetailActivity;

public class ViewAllDealerPagedAdapter extends PagedListAdapter<User, RecyclerView.ViewHolder> {

    /**
     * Rows are matched by id and redrawn when equals says the contents differ, so User.equals
     * decides whether a changed dealer is re-rendered. getId must not return null, because it is
     * dereferenced directly.
     */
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

    Activity context;

    public ViewAllDealerPagedAdapter(Activity context) {
        super(DIFF_CALLBACK);
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowItemViewAllBinding itemView = RowItemViewAllBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(itemView, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItem comes from PagedListAdapter and reads the current paged list at this position.
        User item = getItem(position);
        ((MyViewHolder) holder).bind(item);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        RowItemViewAllBinding itemView;
        Context context;

        LoadPhotoGlideModule loadPhotoGlideModule;

        public MyViewHolder(RowItemViewAllBinding itemView, Context context) {
            super(itemView.getRoot());
            this.itemView = itemView;
            this.context = context;
            loadPhotoGlideModule = new LoadPhotoGlideModule(context);
        }

        /**
         * The click listener is reset on each bind so that it captures the user now shown in this
         * recycled holder.
         */
        private void bind(User user) {
            loadPhotoGlideModule.loadSimpleImage(user.getProfilePic(), itemView.image);
            itemView.name.setText(user.getName());

            itemView.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DealerDetailActivity.class);
                    // The whole User is passed under the key "User", which is the class's simple
                    // name. For this putExtra overload to compile, User must be Parcelable or
                    // Serializable.
                    intent.putExtra(User.class.getSimpleName(), user);
                    context.startActivity(intent);
                }
            });
        }
    }
}
