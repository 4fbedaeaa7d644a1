/*
 * Shows a horizontal list of dealers from the activity-scoped HomeViewModel, with a shimmer
 * placeholder until the first result arrives. The adapter is built over userArrayList, and the
 * observer refills that same list in place and notifies the adapter. "View all" opens
 * ViewAllActivity in dealer mode.
 */
package com.hi5.motor.view.activityAndFragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hi5.motor.databinding.FragmentVerifiedDealerBinding;
import com.hi5.motor.model.User;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.adapter.VerifiedDealerAdapter;
import com.hi5.motor.viewmodel.HomeViewModel;

import java.util.ArrayList;

public class VerifiedDealerFragment extends BaseFragment {

    private FragmentVerifiedDealerBinding binding;
    private VerifiedDealerAdapter verifiedDealerAdapter;


    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public static VerifiedDealerFragment newInstance(String param1, String param2) {
        VerifiedDealerFragment fragment = new VerifiedDealerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shared with the adapter by reference; the observer mutates it and then notifies the adapter.
     */
    ArrayList<User> userArrayList;

    @Override
    public View onChildCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVerifiedDealerBinding.inflate(inflater, container, false);


        // Must exist before initBinding, which hands this list to the adapter.
        userArrayList = new ArrayList<>();


        hideKeyboard();
        // Creates the adapter before the observer below can deliver, since the observer calls
        // notifyDataSetChanged on it.
        initBinding();

        HomeViewModel homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.requestGetAllDealers();
        homeViewModel.getAllDealers().observe(getViewLifecycleOwner(), ResourceObserver.decorateWithErrorHandling(dealerModel -> {
            // Stops the placeholder started in initBinding on the first delivered result.
            binding.recyclerView.hideShimmerAdapter();

            // Results replace the list contents, so the adapter shows only the latest delivered result.
            userArrayList.clear();
            userArrayList.addAll(dealerModel.getGetAllDealers());
            verifiedDealerAdapter.notifyDataSetChanged();


        }, new ToastMessageErrorView(getActivity())));


        return binding.getRoot();
    }


    @Override
    public void initBinding() {
        super.initBinding();


        verifiedDealerAdapter = new VerifiedDealerAdapter(userArrayList, getActivity());


        binding.recyclerView.hasFixedSize();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(verifiedDealerAdapter);

        // Stays visible until the first dealer result arrives.
        binding.recyclerView.showShimmerAdapter();
    }


    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();

        binding.txtViewAll.setOnClickListener(v -> {

            Intent intent = new Intent(getActivity(), ViewAllActivity.class);
            // Sets the flag that ViewAllActivity reads to choose dealer mode over make mode.
            intent.putExtra(ViewAllActivity.ARG_FOR_DEALERS, true);
            startActivity(intent);


        });
    }
}
