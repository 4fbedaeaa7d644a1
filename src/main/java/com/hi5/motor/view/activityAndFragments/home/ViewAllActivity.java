/*
 * Shows a paged four-column grid of either dealers or makes, chosen from a boolean intent extra.
 * ViewAllViewModel supplies paged lists that are submitted to the matching adapter, and only that
 * adapter is attached to the grid. Shimmer visibility follows ShowOrHideProgressEvent posts on the
 * default EventBus. Registration starts in onCreate, is dropped in onPause and restored in
 * onResume.
 */
package com.hi5.motor.view.activityAndFragments.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hi5.motor.custom.GridSpacingItemDecoration;
import com.hi5.motor.databinding.ActivityViewAllBinding;
import com.hi5.motor.globalInterfaces.ShowOrHideProgressEvent;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.view.adapter.ViewAllDealerPagedAdapter;
import com.hi5.motor.view.adapter.ViewAllMakePagedAdapter;
import com.hi5.motor.view.adapter.paggingMaterial.ItemDataSourceDealers;
import com.hi5.motor.view.adapter.paggingMaterial.ItemDataSourceMake;
import com.hi5.motor.viewmodel.ViewAllViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ViewAllActivity extends BaseActivity {

    ActivityViewAllBinding binding;


    public static final String ARG_FOR_DEALERS = "argForDealers";

    boolean IS_FROM_DEALER;


    public static final String ARG_FOR_MAKE = "argForMake";

    boolean IS_FROM_MAKE;


    ViewAllViewModel viewAllViewModel;


    ViewAllDealerPagedAdapter allDealerPagedAdapter;
    ViewAllMakePagedAdapter allMakePagedAdapter;


    GridSpacingItemDecoration itemDecoration;

    /**
     * Column count shared by the grid layout manager and the spacing decoration so they agree.
     */
    int spanCount = 4;
    int spacing = 24;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityViewAllBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewAllViewModel = new ViewModelProvider(this).get(ViewAllViewModel.class);


        itemDecoration = new GridSpacingItemDecoration(spanCount, spacing, true);


        // Missing extras default to false, which selects make mode.
        if (getIntent() != null) {
            IS_FROM_DEALER = getIntent().getBooleanExtra(ARG_FOR_DEALERS, false);
            IS_FROM_MAKE = getIntent().getBooleanExtra(ARG_FOR_MAKE, false);
        }

        // Registered before initBinding starts loading, so events posted during the first load can
        // reach this subscriber.
        EventBus.getDefault().register(this);

        initBinding();
    }

    @Override
    public void initBinding() {
        super.initBinding();

        // Both adapters are built; setRecyclerView attaches only the one for the current mode.
        allDealerPagedAdapter = new ViewAllDealerPagedAdapter(this);
        allMakePagedAdapter = new ViewAllMakePagedAdapter(this);

        setRecyclerView();


        // The mode is chosen by IS_FROM_DEALER alone; any other intent, with or without
        // ARG_FOR_MAKE, gets the make list.
        if (IS_FROM_DEALER) {
            requestAllDealers();
        } else {
            requestALLMake();
            // Looks up the title by key, falling back to "Make"; dealer mode keeps the layout's
            // title.
            binding.txtTitle.setText(dynamicBackend.getStringByKey("make_label", "Make"));
        }
    }


    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();

        binding.backIcon.setOnClickListener(v -> {

            finish();

        });
    }

    /**
     * ASYNC delivery runs this on a background thread, so the view changes are posted to the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void showOrHideShimmerForPaging(ShowOrHideProgressEvent event) {


        runOnUiThread(() -> {

            if (event.isOpen) {
                binding.recyclerView.showShimmerAdapter();
            } else {
                binding.recyclerView.hideShimmerAdapter();
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows onCreate's registration; EventBus throws if a subscriber registers
        // twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paused screens stop receiving shimmer events; onResume re-registers.
        EventBus.getDefault().unregister(this);
    }


    private void setRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        // Removing before adding keeps the spacing from stacking if this runs more than once.
        binding.recyclerView.removeItemDecoration(itemDecoration);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.invalidate();

        if (IS_FROM_DEALER) {
            binding.recyclerView.setAdapter(allDealerPagedAdapter);
        } else {
            binding.recyclerView.setAdapter(allMakePagedAdapter);
        }
    }


    private void requestAllDealers() {
        // Passes the dealer page size and 1; the paged list is then observed for as long as this
        // activity lives.
        viewAllViewModel.loadDealers(ItemDataSourceDealers.PAGE_SIZE, 1);


        viewAllViewModel.getDealerPagedList().observe(this, dealerModelPagedList -> {

            allDealerPagedAdapter.submitList(dealerModelPagedList);

        });

    }

    private void requestALLMake() {

        // Passes the make page size and 0, then observes the make paged list instead of the dealer
        // one.
        viewAllViewModel.loadDealers(ItemDataSourceMake.PAGE_SIZE, 0);


        viewAllViewModel.getCarByMakeLiveData().observe(this, carByMakeContainerPagedList -> {
            allMakePagedAdapter.submitList(carByMakeContainerPagedList);

        });

    }

}
