/*
 * Builds the home screen by inflating its layout, hiding the toolbar, and placing six child
 * fragments into fixed containers: body-type search, tab filter, make search, verified dealers,
 * verified cars and auto traders. The keyboard is hidden once the children are added. The detail
 * button opens DealerDetailActivity. A static flag tracks whether a HomeFragment is resumed.
 */
package com.hi5.motor.view.activityAndFragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hi5.motor.R;
import com.hi5.motor.databinding.HomeFragmentBinding;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SearchByBodyTypeFragment;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SearchByMakeFragment;

public class HomeFragment extends BaseFragment {
    HomeFragmentBinding binding;
    /**
     * Static, so all instances share it and any class can read it without a reference; true from
     * onResume until onPause.
     */
    public static boolean isFragVisible;

    public static HomeFragment newInstance() {

        return new HomeFragment();
    }

    @Override
    public View onChildCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        initToolbar();
        initBinding();
        // Each child goes into its own container id during view creation, so every container must
        // exist in the freshly inflated layout.
        addBodyTypeFragmentLayout();
        addTabFilterFragmentLayout();
        addSearchByMakeFragmentLayout();
        addVerifiedDealerFragmentLayout();
        addVerifiedCarsFragmentLayout();
        addAutoTradersFragmentLayout();
        hideKeyboard();
        return binding.getRoot();
    }


    private void initToolbar(){
        hideToolbar();

    }


    private void addBodyTypeFragmentLayout() {
        addChildFragment(SearchByBodyTypeFragment.newInstance("0",true), false, R.id.searchByBodyTypeContainer);

    }
    private void addTabFilterFragmentLayout() {
        addChildFragment(OnTabFragment.newInstance(), false, R.id.tabFilter);

    }

    private void addSearchByMakeFragmentLayout() {
        addChildFragment(SearchByMakeFragment.newInstance(), false, R.id.searchByMakeContainer);

    }

    private void addVerifiedDealerFragmentLayout() {
        addChildFragment(VerifiedDealerFragment.newInstance("",""), false, R.id.verifiedDealerContainer);

    }

    private void addVerifiedCarsFragmentLayout() {
        addChildFragment(VerifiedCarFragment.newInstance(), false, R.id.verifiedCarsContainer);

    }

    private void addAutoTradersFragmentLayout() {
        addChildFragment(AutoTradersFragment.newInstance(), false, R.id.autoTradersContainer);

    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();

        binding.detailBtn.setOnClickListener((v)->{
            // Only the class is given, so this call supplies no User extra; the dealer screen then
            // depends on a pending App deep link, if any, for its data.
            callActivity(DealerDetailActivity.class);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragVisible =true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragVisible =false;
    }
}
