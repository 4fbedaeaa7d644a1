/*
 * Shows a fixed list of cars in the list-row layout, one holder per car, with an image slider, a
 * page-dot indicator and the car's text fields. Each bind copies the car's watermark URL and
 * opacity into shared static fields of ConstantValues before filling the row. Tapping a slide or
 * the card starts the detail screen for a result with request code 101, so the hosting Activity
 * receives the outcome. Stable ids are plain positions, and the list is held by reference from the
 * caller.
 */
package com.hi5.motor.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.hi5.motor.R;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.databinding.RowItemListCarsResultBinding;
import com.hi5.motor.model.carsModel.Car;
import com.hi5.motor.view.activityAndFragments.posts.PostDetailActivity;

import java.util.List;

public class ChildCarsAdapter extends RecyclerView.Adapter<ChildCarsAdapter.ItemCarsViewHolder> {
    List<Car> carsList;
    Activity context;

    public ChildCarsAdapter(Activity context, List<Car> cars) {
        this.context = context;
        this.carsList = cars;
        // Works with getItemId, which returns positions, so ids change whenever cars move or are
        // inserted.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public ItemCarsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemListCarsResultBinding binding = RowItemListCarsResultBinding.inflate(LayoutInflater.from(context), parent, false);
        ItemCarsViewHolder itemCarsViewHolder = new ItemCarsViewHolder(binding.getRoot(), context);
        return itemCarsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemCarsViewHolder holder, int position) {
        Car car = carsList.get(position);
        // Static fields shared by the whole app are overwritten on each bind, so they reflect the
        // last row bound.
        ConstantValues.WaterMarkImageUrl = car.getWaterMarkImage();
        ConstantValues.WatermarkOpesityLevel = car.getWaterMarkImageOpacity();
        holder.bind(car);
    }

    @Override
    public int getItemCount() {
        return carsList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself. For example, the third car has id 2 for as long as it
        // stays third.
        return position;
    }

    public static class ItemCarsViewHolder extends RecyclerView.ViewHolder {
        ViewPager2 viewPager;
        LinearLayout layoutDots;
        Activity context;
        TextView txtMake, txtMonth, txtPrice, txtKilometer, txtYear, txtSubmodel, textModel;
        MaterialCardView materialCardView;
        SliderAdapter sliderAdapter;
        List<String> listCarsImages;
        /**
         * Stays false until the first swipe past image 0 and stays true afterwards for this
         * holder, even across rebinds.
         */
        private boolean isSelected;
        ImageView imgVerified;

        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Before the first swipe, a page-0 selection is ignored because bind already drew
                // dot 0. After it, every selection redraws the dots.
                if (!isSelected) {
                    if (position > 0) {
                        isSelected = true;
                        addBottomDots(position, context);
                    }
                } else
                    addBottomDots(position, context);
            }
        };

        public ItemCarsViewHolder(@NonNull View itemView, Activity context) {
            super(itemView);
            this.context = context;
            materialCardView = itemView.findViewById(R.id.imageCard);
            viewPager = itemView.findViewById(R.id.viewPager);
            layoutDots = itemView.findViewById(R.id.layoutDots);
            txtMake = itemView.findViewById(R.id.txtMake);
            textModel = itemView.findViewById(R.id.textModel);
            txtMonth = itemView.findViewById(R.id.txtMonth);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            txtKilometer = itemView.findViewById(R.id.txtKilometer);
            txtYear = itemView.findViewById(R.id.txtYear);
            txtSubmodel = itemView.findViewById(R.id.txtSubmodel);
            imgVerified = itemView.findViewById(R.id.imgVerified);
        }

        public  void bind(Car car) {
            listCarsImages = car.getSliderImages();
            sliderAdapter = new SliderAdapter(listCarsImages, context, false);
            viewPager.setAdapter(sliderAdapter);
            addBottomDots(0, context);
            // Removing the callback before adding it keeps one registration per holder, so a
            // rebound holder does not receive each page change twice.
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
            sliderAdapter.setOnItemClickListener((view, position) -> {
                materialCardView.performClick();
            });
            // Matching is case-insensitive. A "user" hides the badge and keeps its space, a
            // "dealer" shows it, and any other type leaves the visibility as the previous bind
            // left it.
            if (car.getUser().getUserType().equalsIgnoreCase("user")) {
                imgVerified.setVisibility(View.INVISIBLE);
            } else if (car.getUser().getUserType().equalsIgnoreCase("dealer")) {
                imgVerified.setVisibility(View.VISIBLE);
            }

            txtMake.setText(car.getMake());
            textModel.setText(car.getModel());
            txtMonth.setText(car.getCreatedTime());
            txtPrice.setText(car.getCarPrice());
            txtKilometer.setText(car.getMileage());
            txtYear.setText(car.getCarYear());
            // A null or empty sub-model hides the field and removes its space.
            if (car.getSubModel() == null || car.getSubModel().isEmpty())
                txtSubmodel.setVisibility(View.GONE);
            else {
                // recycled holders may have hidden this view for an earlier car
                txtSubmodel.setVisibility(View.VISIBLE);
                txtSubmodel.setText(car.getSubModel());
            }

            materialCardView.setOnClickListener(v -> {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra(Car.class.getSimpleName(), car);
                // Started for a result with request code 101, so the outcome arrives in the
                // hosting Activity's onActivityResult.
                context.startActivityForResult(intent, 101);
            });

        }

        /**
         * Clears and rebuilds all dots on each call, grey by default, then whites the one at
         * currentPage. With 4 images and page 3, the last of four bullets is white. An empty list
         * draws nothing, and currentPage must stay below the image count.
         */
        private void addBottomDots(int currentPage, Context context) {
            int size = listCarsImages.size();
            TextView[] dots = new TextView[size];

            layoutDots.removeAllViews();
            for (int i = 0; i < dots.length; i++) {
                dots[i] = new TextView(context);
                dots[i].setText(Html.fromHtml("&#8226;"));
                dots[i].setTextSize(35);
                dots[i].setTextColor(context.getColor(R.color.grey));
                layoutDots.addView(dots[i]);
            }
            if (size > 0)
                dots[currentPage].setTextColor(context.getColor(R.color.white));
        }
    }
}
