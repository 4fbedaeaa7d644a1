/*
 * Shows one car from the activity-scoped HomeViewModel as a card with an image slider and position
 * dots, behind a shimmer placeholder until the car arrives. The observer in requestGetCarsRandom
 * stores the car in carModel and only then calls initBinding, which fills the texts, logo and
 * slider. initBinding, addBottomDots and gotoDetailActivity all read carModel, so they rely on
 * that order. Tapping the card or a slide opens PostDetailActivity with the car.
 */
package com.hi5.motor.view.activityAndFragments.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.hi5.motor.R;
import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.databinding.FragmentRandomCarBinding;
import com.hi5.motor.model.carsModel.Car;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.activityAndFragments.posts.PostDetailActivity;
import com.hi5.motor.view.adapter.SliderAdapter;
import com.hi5.motor.viewmodel.HomeViewModel;

public class VerifiedCarFragment extends BaseFragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public static VerifiedCarFragment newInstance(String param1, String param2) {
        VerifiedCarFragment fragment = new VerifiedCarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    FragmentRandomCarBinding binding;

    @Override
    public View onChildCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentRandomCarBinding.inflate(getLayoutInflater());
        // Scoped to the activity, so fragments of the same activity share this HomeViewModel
        // instance.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);

        requestGetCarsRandom();
        return binding.getRoot();
    }


    public static VerifiedCarFragment newInstance() {
        return new VerifiedCarFragment();

    }

    Car carModel;


    HomeViewModel homeViewModel;

    private void requestGetCarsRandom() {

        homeViewModel.getCarsRandom();
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed; the wrapper pairs the success lambda with a ToastMessageErrorView for
        // failures.
        homeViewModel.getRandomCarLiveData().observe(getViewLifecycleOwner(), ResourceObserver.decorateWithErrorHandling(carContainer -> {
            carModel = carContainer;
            // Swaps the shimmer placeholder for the real card once data exists.
            binding.shimmerViewContainer.setVisibility(View.GONE);
            binding.shimmerViewContainer.stopShimmer();
            binding.cardView.setVisibility(View.VISIBLE);

            // Runs only after carModel is set, because initBinding dereferences it straight away.
            initBinding();


        }, new ToastMessageErrorView(getContext())));
    }

    SliderAdapter sliderAdapter;

    private boolean isSelected;

    @Override
    public void initBinding() {
        super.initBinding();

        binding.date.setText(carModel.getCreatedTime());
        binding.milage.setText(carModel.getMileage());
        binding.price.setText(carModel.getCarPrice());
        binding.txtMake.setText(carModel.getMake());
        binding.txtModel.setText(carModel.getModel());
        binding.txtSubModel.setText(carModel.getSubModel());


        LoadPhotoGlideModule loadPhotoGlideModule = new LoadPhotoGlideModule(getActivity());

        loadPhotoGlideModule.loadSimpleCircleImage(carModel.getMakeLogo(), binding.logo);

        sliderAdapter = new SliderAdapter(carModel.getSliderImages(), false, getActivity());
        binding.pager.pagerBanner.setAdapter(sliderAdapter);


        // The pager starts on page 0, so the first dot is lit before any page change arrives.
        addBottomDots(0, getContext());

        binding.pager.pagerBanner.registerOnPageChangeCallback(pageChangeCallback);


        sliderAdapter.setOnItemClickListener((view, position) -> {

            gotoDetailActivity();

        });
    }

    /**
     * Redraws the dots on page changes; a selection of page 0 is ignored until some later page has
     * been selected once, since initBinding already lit dot 0.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);


            if (!isSelected) {

                if (position > 0) {
                    isSelected = true;
                    addBottomDots(position, getActivity());

                }

            } else addBottomDots(position, getActivity());


        }
    };


    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();
        binding.cardView.setOnClickListener(v -> {

            gotoDetailActivity();


        });
    }

    private void gotoDetailActivity() {


        Intent intent = new Intent(getContext(), PostDetailActivity.class);
        // The car travels as a Serializable or Parcelable extra keyed by its class's simple name,
        // so the receiver must use the same key.
        intent.putExtra(Car.class.getSimpleName(), carModel);
        getContext().startActivity(intent);
    }

    /**
     * Rebuilds every dot from scratch: clears the row, adds one grey bullet per slider image, then
     * lights the one at position white. For 3 images and position 2 that gives three grey dots
     * with the third white; an empty image list adds no dots and skips the highlight, which would
     * otherwise index an empty array.
     */
    private void addBottomDots(int position, Context context) {

        int listSize = carModel.getSliderImages().size();
        TextView[] dots = new TextView[listSize];
        binding.pager.layoutDots.removeAllViews();

        for (int i = 0; i < listSize; i++) {
            dots[i] = new TextView(context);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(context.getColor(R.color.grey));
            binding.pager.layoutDots.addView(dots[i]);
        }


        if (listSize > 0) {
            dots[position].setTextColor(context.getColor(R.color.white));
        }

    }
}
