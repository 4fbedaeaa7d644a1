/*
 * Shows one image per URL string in a swipeable RecyclerView. A tap does one of two things: it
 * opens a full-screen preview of the whole list, or it goes to an OnItemClickListener, depending
 * on which constructor built the adapter. A verified badge can be shown on every slide. Both flags
 * are fixed for the adapter's lifetime, so all rows act the same way.
 */
package com.hi5.motor.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hi5.motor.R;
import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.custom.LocalizedMaterialButtonView;
import com.hi5.motor.globalInterfaces.OnItemClickListener;
import com.hi5.motor.view.activityAndFragments.FullScreenPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<String> carImages;
    Activity context;
    LoadPhotoGlideModule loadPhotoGlideModule;
    boolean isForVerifiedTag;
    boolean isForPreviewImage;

    OnItemClickListener onItemClickListener;

    /**
     * The two constructors differ only in argument order. Each sets one flag and leaves the other
     * false, so an adapter built with this one always routes taps to the listener.
     */
    public SliderAdapter(List<String> carImages, boolean isForVerifiedTag, Activity context) {
        this.carImages = carImages;
        this.context = context;
        this.isForVerifiedTag = isForVerifiedTag;

        loadPhotoGlideModule = new LoadPhotoGlideModule(context);
    }

    /**
     * Builds a preview-mode adapter: taps open FullScreenPreviewActivity, and isForVerifiedTag
     * stays false.
     */
    public SliderAdapter(List<String> carImages, Activity context, boolean isForPreviewImage) {
        this.carImages = carImages;
        this.context = context;
        this.isForPreviewImage = isForPreviewImage;

        loadPhotoGlideModule = new LoadPhotoGlideModule(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_item_slider_image, viewGroup, false);

        return new SliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SliderViewHolder holder = (SliderViewHolder) viewHolder;
        loadPhotoGlideModule.loadSimpleImage(carImages.get(position), holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The preview activity gets the tapped index and the whole URL list. The cast
                // needs carImages to really be an ArrayList, or a ClassCastException is thrown on
                // tap.
                if (isForPreviewImage) {
                    Intent intent = new Intent(context, FullScreenPreviewActivity.class);
                    intent.putExtra("position", position);
                    intent.putStringArrayListExtra("carImages", (ArrayList<String>) carImages);
                    context.startActivity(intent);
                } else {
                    // In the non-preview mode, setOnItemClickListener must have been called first,
                    // because the listener is used with no null check.
                    onItemClickListener.onItemClickListener(view, position);
                }
            }
        });

        // The badge is only ever made visible here. When the flag is false, the button keeps
        // whatever visibility the row layout sets.
        if (isForVerifiedTag) {
            holder.verifiedButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return carImages.size();
    }

    public static class SliderViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        LocalizedMaterialButtonView verifiedButton;

        public SliderViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            verifiedButton = itemView.findViewById(R.id.verifiedButton);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
