/*
 * Backs a list of car body types: each row shows the body type's name and one of two images,
 * picked by the item's isClick flag, and reports taps to an OnItemClickListener.
 * onCreateViewHolder inflates a row and saves a copy of its starting margins in the holder.
 * onBindViewHolder then fixes the margins, wires the click, sets the text and starts the image
 * loads. The list and context passed in are kept as given, and the list size drives getItemCount.
 */
package com.hi5.motor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.hi5.motor.R;
import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.globalInterfaces.OnGlideListener;
import com.hi5.motor.globalInterfaces.OnItemClickListener;
import com.hi5.motor.model.carsModel.GetCarBodyType;

import java.util.List;

public class SearchByBodyTypeAdapter extends RecyclerView.Adapter<SearchByBodyTypeAdapter.BodyTypeViewHolder> {

    List<GetCarBodyType> carModels;
    Context context;
    LoadPhotoGlideModule loadPhotoGlideModule;

    OnItemClickListener onItemClickListener;

    /**
     * The isForMake argument is accepted but not stored. One LoadPhotoGlideModule is built here
     * and shared by every row.
     */
    public SearchByBodyTypeAdapter(List<GetCarBodyType> carModels, Context context, boolean isForMake) {
        this.carModels = carModels;
        this.context = context;
        loadPhotoGlideModule = new LoadPhotoGlideModule(context);
    }

    @Override
    public BodyTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.row_item_search_by_body_type, parent, false);

        return new BodyTypeViewHolder(view);
    }

    /**
     * Holders are recycled. A holder last bound to the final position still carries that
     * position's wider right margin, so every other position puts back the margins copied when the
     * holder was created. If defaultMargins is null because the row's params were not
     * MarginLayoutParams, both margin steps do nothing.
     */
    @Override
    public void onBindViewHolder(BodyTypeViewHolder holder, int position) {
        // set margin for last item
        if (position == carModels.size() - 1)
            setMargins(holder.maindiv);
        else if (holder.defaultMargins != null) {
            ((ViewGroup.MarginLayoutParams) holder.maindiv.getLayoutParams()).setMargins(holder.defaultMargins.leftMargin,
                    holder.defaultMargins.topMargin, holder.defaultMargins.rightMargin, holder.defaultMargins.bottomMargin);
            holder.maindiv.requestLayout();
        }

        // set click
        holder.maindiv.setOnClickListener(v -> onItemClickListener.onItemClickListener(v, position));


        holder.txtCardName.setText(carModels.get(position).getName());

        // preload background image
        loadPhotoGlideModule.preLoadSimpleImage(carModels.get(position).getImageBackground(), new OnGlideListener() {
            @Override
            public void onLoadFailed() {

            }

            @Override
            public void onResourceReady() {

            }
        });

        // With isClick true, the spinner shows until the background load either fails or finishes,
        // and both outcomes hide it. Otherwise the default image loads with no spinner.
        if (carModels.get(position).isClick()) {
            holder.progressBar.setVisibility(View.VISIBLE);

            loadPhotoGlideModule.loadSimpleImage(carModels.get(position).getImageBackground(), holder.imgCar, new OnGlideListener() {
                @Override
                public void onLoadFailed() {
                    holder.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onResourceReady() {
                    holder.progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // default image
            loadPhotoGlideModule.loadSimpleImage(carModels.get(position).getImageDefault(), holder.imgCar);
        }

    }

    @Override
    public int getItemCount() {
        return carModels.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class BodyTypeViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCar;
        ViewGroup.LayoutParams layoutParams;
        /**
         * A separate copy of the inflated params, taken before any bind, so that later changes to
         * the live params cannot alter it.
         */
        ViewGroup.MarginLayoutParams defaultMargins;
        RelativeLayout maindiv;
        TextView txtCardName;
        ContentLoadingProgressBar progressBar;

        public BodyTypeViewHolder(View itemView) {
            super(itemView);
            imgCar = itemView.findViewById(R.id.imgCar);
            maindiv = itemView.findViewById(R.id.mainDiv);
            layoutParams = itemView.findViewById(R.id.mainDiv).getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams)
                defaultMargins = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
            txtCardName = itemView.findViewById(R.id.txtCardName);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Turns dp into px by multiplying by screen density and rounding with +0.5: left, top and
     * bottom become 0 and right becomes 50dp. At density 2.0 the right margin is 50*2.0+0.5=100.5,
     * truncated to 100px. At density 1.5 it is 75.5, giving 75px.
     */
    private void setMargins(View view) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            float px = 0 * (context.getResources().getDisplayMetrics().density);
            int margin = (int) (px + 0.5f);
            float px1 = 50 * (context.getResources().getDisplayMetrics().density);
            int margin1 = (int) (px1 + 0.5f);
            p.setMargins(margin, margin, margin1, margin);
            view.requestLayout();
        }
    }
}
