/*
 * Feeds paged car-make data into a RecyclerView. Each row shows only the make's image. Tapping a
 * row opens RecentSearchActivity, which is told to act as the search-by-make screen and is given
 * the make's id. Row changes between page lists are found through DIFF_CALLBACK, and each holder
 * builds its own image loader from the Activity context.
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
import com.hi5.motor.databinding.RowItemViewallMakeBinding;
import com.hi5.motor.model.carsModel.GetCarByMake;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.RecentSearchActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SearchByMakeFragment;

public class ViewAllMakePagedAdapter extends PagedListAdapter<GetCarByMake, RecyclerView.ViewHolder> {

    /**
     * A make is the same row when the ids match, and is redrawn when GetCarByMake.equals reports a
     * difference. getId must not be null, because equals is called on it.
     */
    private static final DiffUtil.ItemCallback<GetCarByMake> DIFF_CALLBACK = new DiffUtil.ItemCallback<GetCarByMake>() {
        @Override
        public boolean areItemsTheSame(GetCarByMake oldItem, GetCarByMake newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(GetCarByMake oldItem, GetCarByMake newItem) {
            return oldItem.equals(newItem);
        }
    };

    Activity context;

    /**
     * An Activity is required, because each row later uses this context to start an activity.
     */
    public ViewAllMakePagedAdapter(Activity context) {
        super(DIFF_CALLBACK);
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowItemViewallMakeBinding itemView = RowItemViewallMakeBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(itemView, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GetCarByMake item = getItem(position);
        ((MyViewHolder) holder).bind(item);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        RowItemViewallMakeBinding itemView;
        Context context;

        LoadPhotoGlideModule loadPhotoGlideModule;

        public MyViewHolder(RowItemViewallMakeBinding itemView, Context context) {
            super(itemView.getRoot());
            this.itemView = itemView;
            this.context = context;
            loadPhotoGlideModule = new LoadPhotoGlideModule(context);
        }

        /**
         * Only the image is bound, and no name text is set. The listener is replaced on each bind
         * so that it points to the make now shown in this recycled holder.
         */
        private void bind(GetCarByMake make) {
            loadPhotoGlideModule.loadSimpleImage(make.getImage(), itemView.imageview);

            itemView.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, RecentSearchActivity.class);
                    // The receiving screen gets the simple name of SearchByMakeFragment under
                    // "classname". The make's id travels under the key "cardtypeID", though the
                    // value is a make id.
                    intent.putExtra("classname", SearchByMakeFragment.class.getSimpleName());
                    intent.putExtra("cardtypeID", make.getId());
                    context.startActivity(intent);
                }
            });
        }
    }
}
