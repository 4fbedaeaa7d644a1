/*
 * Shows a short list of auto traders on the home screen and links to the full list.
 * onChildCreateView inflates the layout, gets the HomeViewModel shared with the host activity,
 * then calls getTraders, which asks for up to 10 traders and binds each result to rvAutoTraders.
 * getTraders uses both the binding and the view model, so it must run after both are set.
 * onViewCreated wires the "view all" link to ViewAllTradersActivity.
 */
package com.hi5.motor.view.activityAndFragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.hi5.motor.databinding.FragmentAutoTradersBinding;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.adapter.AutoTraderAdapter;
import com.hi5.motor.viewmodel.HomeViewModel;

public class AutoTradersFragment extends BaseFragment {

  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  private String mParam1;
  private String mParam2;
  FragmentAutoTradersBinding binding;
  HomeViewModel homeViewModel;

  public static AutoTradersFragment newInstance() {
    AutoTradersFragment fragment = new AutoTradersFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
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
  public View onChildCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstance) {
    // The soft-input mode is set on the host activity's window, so it stays in effect for the
    // whole activity, not only while this fragment is shown.
    getActivity()
        .getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    binding = FragmentAutoTradersBinding.inflate(inflater, container, false);
    // Passing the activity to ViewModelProvider scopes HomeViewModel to the host activity, so
    // other fragments of that activity get the same instance and its data.
    homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);

    // The 10 passed to getAllAutoTraders below limits this home-screen list. The full list is
    // reached through txtViewAll.
    getTraders();
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.txtViewAll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(getActivity(), ViewAllTradersActivity.class));
      }
    });
  }

  private void getTraders() {


    // The observer follows the view's lifecycle, not the fragment's. Each successful result
    // replaces the adapter with a new one, and errors are shown as a toast.
    homeViewModel.getAllAutoTraders(10).observe(getViewLifecycleOwner(), ResourceObserver
        .decorateWithErrorHandling(object -> {
          // The adapter gets the activity as its context and the trader list from the loaded
          // result.
          binding.rvAutoTraders.setAdapter(
              new AutoTraderAdapter(getActivity(), object.getAutoTraders()));
        }, new ToastMessageErrorView(getContext())));
  }
}
