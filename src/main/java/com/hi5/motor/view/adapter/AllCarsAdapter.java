/*
 * Shows cars from a paged source as either list rows or grid cells, chosen by one adapter-wide
 * flag that every position shares. Each bound row fills a ViewPager2 with the car's slider images
 * and a dot indicator, fills the text fields, and opens the detail screen when the card is tapped.
 * Before each bind, the car's watermark URL and opacity are copied into static fields of
 * ConstantValues, so any reader of those fields sees the most recently bound car. DiffUtil matches
 * cars by id and compares content with equals, and stable ids come from parsing that id as a
 * number.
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
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.hi5.motor.R;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.databinding.RowItemGridCarResultBinding;
import com.hi5.motor.databinding.RowItemListCarsResultBinding;
import com.hi5.motor.model.carsModel.Car;
import com.hi5.motor.view.activityAndFragments.posts.PostDetailActivity;

import java.util.List;

public class AllCarsAdapter extends PagedListAdapter<Car, RecyclerView.ViewHolder> {
    private static final int LIST_ITEM = 0;
    private static final int GRID_ITEM = 1;
    Activity context;
    /**
     * True selects the list layout and false the grid layout. It starts as list and is read for
     * every position by getItemViewType.
     */
    boolean isSwitchView = true;
    /**
     * Passed to the paging base class so list updates animate only the rows whose car id or
     * content changed.
     */
    private static final DiffUtil.ItemCallback<Car> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<Car>() {
                @Override
                public boolean areItemsTheSame(
                        @NonNull Car oldCar, @NonNull Car newCar) {
                    // Identity is the id string, so two Car objects with the same id count as one
                    // row even if their other fields differ.
                    return oldCar.getId().equals(newCar.getId());
                }

                @Override
                public boolean areContentsTheSame(
                        @NonNull Car oldCar, @NonNull Car newCar) {
                    // NOTE: if you use equals, your object must properly override Object#equals()
                    // Incorrectly returning false here will result in too many animations.
                    return oldCar.equals(newCar);
                }
            };

    public AllCarsAdapter(Activity context) {
        super(DIFF_CALLBACK);
        this.context = context;
        // Stable ids rely on getItemId returning the car's numeric id.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // The viewType comes from getItemViewType, so one flag value gives every row the same
        // layout. Both layouts feed the same holder, which looks its views up by shared ids.
        if (viewType == LIST_ITEM) {
            binding = RowItemListCarsResultBinding.inflate(LayoutInflater.from(context), parent, false);
        } else {
            // Initialize and return the grid layout item here
            binding = RowItemGridCarResultBinding.inflate(LayoutInflater.from(context), parent, false);
        }

        return new ItemCarsViewHolder(binding.getRoot(), context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Car car = getItem(position);
        // These are shared static fields, overwritten on every bind, so their values follow the
        // last row bound rather than any particular visible row.
        ConstantValues.WaterMarkImageUrl = car.getWaterMarkImage();
        ConstantValues.WatermarkOpesityLevel = car.getWaterMarkImageOpacity();
        ((ItemCarsViewHolder) holder).bind(car);

    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, because the whole list switches layout together.
        if (isSwitchView)
            return LIST_ITEM;
        else
            return GRID_ITEM;
    }

    /**
     * Only stores the flag and echoes it back. Rows pick up the new type as they are created or
     * rebound.
     */
    public boolean toggleItemViewType(boolean isSwitchView) {
        this.isSwitchView = isSwitchView;
        return isSwitchView;
    }

    @Override
    public long getItemId(int position) {
        // The car's own id: a position id shows stale rows when a new sort moves the cars.
        return Long.parseLong(getItem(position).getId());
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
         * Stays false until the user first swipes past image 0, and then stays true for this
         * holder across later binds.
         */
        private boolean isSelected;
        ImageView logo, imgVerified;
        /**
         * The original margins of txtMake, captured once at creation. They let a plain-user row
         * undo the fixed margins that a non-user row applied to the same recycled view.
         */
        private int[] makeMargins;

        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Before the first swipe, a selection of page 0 is ignored because bind already
                // drew dot 0. For example, swiping to page 2 sets the flag and highlights dot 2,
                // and after that every selection, including a return to 0, redraws the dots.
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
            // Only MarginLayoutParams carry margins. With any other params, makeMargins stays null
            // and the restore step in bind is skipped.
            if (txtMake.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) txtMake.getLayoutParams();
                makeMargins = new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};
            }
            textModel = itemView.findViewById(R.id.textModel);
            txtMonth = itemView.findViewById(R.id.txtMonth);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            txtKilometer = itemView.findViewById(R.id.txtKilometer);
            txtYear = itemView.findViewById(R.id.txtYear);
            txtSubmodel = itemView.findViewById(R.id.txtSubmodel);
            imgVerified = itemView.findViewById(R.id.imgVerified);
            logo = itemView.findViewById(R.id.logo);
        }

        public void bind(Car car) {
            listCarsImages = car.getSliderImages();
            sliderAdapter = new SliderAdapter(listCarsImages, context, false);
            viewPager.setAdapter(sliderAdapter);
            // Dot 0 is drawn here directly, because the page callback skips page 0 until the first
            // swipe.
            addBottomDots(0, context);
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
            // A tap on an image is forwarded to the card, so it opens the same detail screen as a
            // tap on the card.
            sliderAdapter.setOnItemClickListener((view, position) -> {
                materialCardView.performClick();
            });
            // A user type of "user", in any letter case, hides the badge and restores the saved
            // margins. Every other type shows the badge and moves txtMake to fixed margins.
            if (car.getUser().getUserType().equalsIgnoreCase("user")) {
                imgVerified.setVisibility(View.GONE);
                if (makeMargins != null && txtMake.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) txtMake.getLayoutParams()).setMargins(makeMargins[0], makeMargins[1], makeMargins[2], makeMargins[3]);
                    txtMake.requestLayout();
                }
            } else {
                imgVerified.setVisibility(View.VISIBLE);
                // Applies pixel margins of left 10 and top 70, replacing the saved ones until a
                // "user" car is bound to this holder again.
                setMargins(txtMake);
            }
            new LoadPhotoGlideModule(context).loadSimpleCircleImage(car.getMakeLogo(), logo);
            txtPrice.setText(car.getCarPrice());
            txtMake.setText(car.getMake());
            textModel.setText(car.getModel());
            txtMonth.setText(car.getCreatedTime());
            txtKilometer.setText(car.getMileage());
            txtYear.setText(car.getCarYear());
            if (car.getSubModel() == null || car.getSubModel().isEmpty())
                txtSubmodel.setVisibility(View.GONE);
            else {
                // recycled holders may have hidden this view for an earlier car
                txtSubmodel.setVisibility(View.VISIBLE);
                txtSubmodel.setText(car.getSubModel());
            }

            // Overwrites the price set above. When hidePrice is anything but 1, the real price
            // from the earlier line stays, so a recycled row never keeps an old "contact" text.
            if (car.getHidePrice() == 1) {
                // Looks up the text by key and falls back to the English default when the key has
                // no value.
                txtPrice.setText(new DynamicBackend(context).getStringByKey("contact_for_price", "Contact us for price"));
            }
            // The lambda captures this bind's car, and each bind replaces the listener, so a tap
            // always opens the car currently shown.
            materialCardView.setOnClickListener(v -> {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra(Car.class.getSimpleName(), car);
                context.startActivity(intent);
            });
        }

        /**
         * Rebuilds every dot on each call, all grey, then whites the current one. For example, 3
         * images with currentPage 1 gives three grey bullets with the second turned white. An
         * empty list adds no dots and skips the highlight, and currentPage must stay below size.
         */
        private void addBottomDots(int currentPage, Context context) {
            int size = listCarsImages.size();
            TextView[] dots = new TextView[size];

            layoutDots.removeAllViews();
            for (int i = 0; i < dots.length; i++) {
                dots[i] = new TextView(context);
                dots[i].setText(Html.fromHtml("&#8226;"));
                // The single-argument setTextSize uses scaled pixels (sp).
                dots[i].setTextSize(35);
                dots[i].setTextColor(context.getColor(R.color.grey));
                layoutDots.addView(dots[i]);
            }
            if (size > 0)
                dots[currentPage].setTextColor(context.getColor(R.color.white));
        }

        private void setMargins(View view) {
            // Margins are raw pixels, not dp, so their on-screen size varies with screen density.
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(10, 70, 0, 0);
                view.requestLayout();
            }
        }
    }
}
