/*
 * Lists auto traders in a full screen. It asks HomeViewModel for them with an argument of 100 and
 * observes the result, building a fresh AutoTraderAdapter each time a result arrives. Failures are
 * handed to a ToastMessageErrorView.
 */
package com.hi5.motor.view.activityAndFragments.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hi5.motor.databinding.ActivityViewAllTradersBinding;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.view.adapter.AutoTraderAdapter;
import com.hi5.motor.viewmodel.HomeViewModel;

public class ViewAllTradersActivity extends BaseActivity {


    ActivityViewAllTradersBinding binding;
    HomeViewModel homeViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewAllTradersBinding.inflate(getLayoutInflater());
        // Scoped to this activity, so this HomeViewModel is separate from the one the home
        // fragments share.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        setContentView(binding.getRoot());


        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getTraders();

    }


    private void getTraders() {
        homeViewModel.getAllAutoTraders(100);
        homeViewModel.getAutoTradersLiveData().observe(this, ResourceObserver.decorateWithErrorHandling(autoTraders -> {
            // Each delivered result replaces the whole adapter rather than updating the existing
            // one.
            binding.rvAutoTraders.setAdapter(new AutoTraderAdapter(ViewAllTradersActivity.this, autoTraders.getAutoTraders()));

        }, new ToastMessageErrorView(this)));

    }
}
