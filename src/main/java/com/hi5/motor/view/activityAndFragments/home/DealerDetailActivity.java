/*
 * Shows one dealer's header (logo, name) and a paged list of that dealer's cars, with buttons to
 * call, see locations and share. The dealer comes either from a User extra in the launching
 * intent, where a "trader" flag picks which list to load, or from a dealer deep link held by the
 * App object. onCreate inflates the view and builds helpers. onResume asks SearchViewModel to load
 * and observes its paged list. When a non-empty page arrives, the first car's user becomes the
 * dealer and initBinding refreshes the header. Shimmer visibility follows ShowOrHideProgressEvent
 * from EventBus, registered in onCreate and unregistered in onDestroy.
 */
package com.hi5.motor.view.activityAndFragments.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hi5.motor.app.App;
import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.databinding.ActivityDealerDetailBinding;
import com.hi5.motor.globalInterfaces.ShowOrHideProgressEvent;
import com.hi5.motor.model.DeepLinkModel;
import com.hi5.motor.model.User;
import com.hi5.motor.model.dealer.DealerLocations;
import com.hi5.motor.utils.GPSTracker;
import com.hi5.motor.utils.GpsUtils;
import com.hi5.motor.utils.ShareURLS;
import com.hi5.motor.utils.Utilities;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.view.adapter.AllCarsAdapter;
import com.hi5.motor.view.dialogueAndBottomSheets.ContactBottomSheetDialog;
import com.hi5.motor.viewmodel.SearchViewModel;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class DealerDetailActivity extends BaseActivity implements View.OnClickListener {
    ActivityDealerDetailBinding binding;
    SearchViewModel mViewModel;
    AllCarsAdapter allCarsAdapter;
    User user;
    /**
     * Read from the "trader" intent extra; when true, onResume calls loadTraderDealer instead of
     * loadCarsForDealer.
     */
    boolean traders=false;
    LoadPhotoGlideModule loadPhotoGlideModule;
    /**
     * Captured once in onCreate from the App object; when it is set and marks a dealer, its id is
     * used instead of the user's.
     */
    DeepLinkModel deepLinkModel;
    /**
     * Created anew each time the permission check completes; only its canGetLocation result is
     * used here.
     */
    GPSTracker gpsTracker;

    GpsUtils gpsUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        binding = ActivityDealerDetailBinding.inflate(getLayoutInflater());
        mViewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        // Paired with unregister in onDestroy, so shimmer events keep arriving while the activity
        // is paused or stopped.
        EventBus.getDefault().register(this);
       

        if (getIntent() != null) {
            // The key is the User class's simple name, so the launcher must use the same key;
            // without the extra, user stays null until a page of cars supplies one.
            user = (User) getIntent().getSerializableExtra(User.class.getSimpleName());
            traders = getIntent().getBooleanExtra("trader",false);
        }

        loadPhotoGlideModule = new LoadPhotoGlideModule(this);
        gpsUtils=new GpsUtils(this);
        // Read before the branch below, which skips the first initBinding for a dealer deep link;
        // the header is then filled once the observer delivers the first non-empty page.
        deepLinkModel = ((App) getApplicationContext()).getDeepLinkModel();

        setContentView(binding.getRoot());

        // Must exist before initBinding, because setRecyclerView attaches this adapter.
        allCarsAdapter = new AllCarsAdapter(this);

        if (deepLinkModel != null && deepLinkModel.isForDealer()) {
            // dealer opened from a deep link: binding happens once its cars are loaded

        } else {

            initBinding();
        }
    }


    /**
     * Runs from onCreate and again each time the observer gets a non-empty list. Each call
     * re-attaches the share listener, reloads logo and name, and sets the recycler's layout
     * manager and adapter again.
     */
    @Override
    public void initBinding() {
        super.initBinding();
        changeNavIconColor(binding.toolbar, "#242525");
        hideToolbarElevation();
        hideToolbarTitle();
        binding.shareIcon.setOnClickListener(this);
        // user can still be null here when no User extra was passed, or when the first car carried
        // no user.
        if (user != null) {
            loadPhotoGlideModule.loadSimpleImage(user.getProfilePic(), binding.dealerLogo);
            binding.dealerName.setText(user.getName());
        }

        setRecyclerView();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the load request and the list observer are set up again each
        // time the activity comes back to the foreground.
        initRecyclerViewBinding();
    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();
        // If user is null when this runs, the call and location icons get no listener.
        if (user != null) {
            binding.callIcon.setOnClickListener((v -> {
                // The dialled text is the country code and mobile number joined as strings, e.g.
                // "+1" and "5550100" give "+15550100".
                new ContactBottomSheetDialog(this).showDialogue(user.getCountryCode() + user.getMobileNo());


            }));

            binding.locationIcon.setOnClickListener(view -> {
                // The chain is: GPS prompt, then a Dexter request for fine and coarse location,
                // then a GPSTracker check. LocationsActivity starts only if the tracker can get a
                // location.
                gpsUtils.turnGPSOn(121, isGPSEnable -> {
                    Dexter.withActivity(DealerDetailActivity.this).withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

                            gpsTracker = new GPSTracker(DealerDetailActivity.this);
                            if (gpsTracker.canGetLocation()) {

                                Intent intent = new Intent(DealerDetailActivity.this, LocationsActivity.class);
                                Bundle bundle = new Bundle();
                                // The dealer's locations go in as a parcelable list under the key
                                // "DealerLocations", which LocationsActivity must read with the
                                // same key.
                                bundle.putParcelableArrayList(DealerLocations.class.getSimpleName(), user.getDealerLocations());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        }
                    }).check();
                });

            });
        }

    }


    private void initRecyclerViewBinding() {

        // A dealer deep link takes priority over any User extra.
        if (deepLinkModel != null && deepLinkModel.isForDealer()) {
            mViewModel.loadCarsForDealer(deepLinkModel.getId());
        } else {


            if (user != null) {
                if (traders){
                    // A null user id becomes an empty string before the request.
                    mViewModel.loadTraderDealer(String.valueOf(user.getId() != null ? user.getId() : ""));
                }else {
                    mViewModel.loadCarsForDealer(String.valueOf(user.getId() != null ? user.getId() : ""));
                }
                

            }
        }

        mViewModel.getItemPagedList().observe(this, allCarsResponseBases -> {

            // An empty list only shows the no-data layout; the adapter keeps what it held.
            if (allCarsResponseBases.size() == 0) {


                binding.noDataFoundLayout.noDataFound.setVisibility(View.VISIBLE);

            } else {
                allCarsAdapter.submitList(allCarsResponseBases);
                allCarsAdapter.notifyDataSetChanged();
                ((App) getApplicationContext()).setDeepLinkModel(null);

                // The first car's owner becomes the dealer used by the header and the share
                // action.
                this.user = allCarsResponseBases.get(0).getUser();
                initBinding();

            }
        });

    }

    private void setRecyclerView() {
        binding.allSearchResultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, list updates change rows without animation.
        binding.allSearchResultRecyclerView.setItemAnimator(null);
        binding.allSearchResultRecyclerView.setAdapter(allCarsAdapter);
    }

    /**
     * EventBus's ASYNC mode delivers on a background thread, so view changes are posted to the UI
     * thread. Any item in the adapter keeps the shimmer hidden. Otherwise event.isOpen decides: a
     * count of 0 with isOpen true shows it.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void showOrHideShimmerForPaging(ShowOrHideProgressEvent event) {

        this.runOnUiThread(() -> {


            if (allCarsAdapter.getItemCount() > 0) {

                binding.shimmer.shimmerViewContainer.setVisibility(View.GONE);
            } else {

                if (event.isOpen) {

                    binding.shimmer.shimmerViewContainer.setVisibility(View.VISIBLE);
                } else {

                    binding.shimmer.shimmerViewContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.shareIcon) {
            Utilities.preventDoubleClick(v);
            // The dealer id is turned into text by string concatenation to build the share link.
            ShareURLS.shareFunctionDealerPage(this, "" + user.getId());
        }
    }
}
