/*
 * Loads the list of tab filters and shows them in a shimmer-capable recycler. On view creation it
 * gets the activity-scoped HomeViewModel, shows shimmer placeholders, and observes getOnTab with
 * an authorization header built from the stored API token. On a result, the filters go to a new
 * OnTabAdapter and the shimmer is hidden. ResourceObserver pairs this success handler with a
 * ToastMessageErrorView for the error case.
 */
package com.hi5.motor.view.activityAndFragments.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.hi5.motor.databinding.FragmentOnTabBinding;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.adapter.viewholders.OnTabAdapter;
import com.hi5.motor.viewmodel.HomeViewModel;

public class OnTabFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    FragmentOnTabBinding binding;
    HomeViewModel homeViewModel;

    public static OnTabFragment newInstance() {
        OnTabFragment fragment = new OnTabFragment();

        // An empty bundle, so mParam1 and mParam2 are read as null in onCreate.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onChildCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding =FragmentOnTabBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the HomeViewModel instance is shared with other fragments of
        // that activity.
        homeViewModel=new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        getTraders();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void getTraders() {
        // Placeholders stay visible until a result arrives.
        binding.rvOnTab.showShimmerAdapter();
        // The header value is "Bearer " followed by the stored API token.
        homeViewModel.getOnTab("Bearer "+sessionControllers.getApiToken()).observe(this, ResourceObserver.decorateWithErrorHandling(pojo -> {
            Log.d("TAG", "getTraders: "+pojo.getFilters().size());
            // A new adapter is built for each result, replacing any earlier one, and the shimmer
            // is hidden only after the real adapter is in place.
            binding.rvOnTab.setAdapter(new OnTabAdapter(getActivity(),pojo.getFilters()));
            binding.rvOnTab.hideShimmerAdapter();
        }, new ToastMessageErrorView(getContext())));
    }

}
