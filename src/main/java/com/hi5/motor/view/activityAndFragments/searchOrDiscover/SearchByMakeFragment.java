/*
 * Shows the first page of car makes as a horizontal row of circular images. Tapping a make opens
 * RecentSearchActivity with its id, and the view-all link opens ViewAllActivity. The list is
 * created in onCreate and the adapter is built around it while the view is created. The fetch and
 * its observer start in onActivityCreated, so results refill the list the adapter already holds.
 */
package com.hi5.motor.view.activityAndFragments.searchOrDiscover;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hi5.motor.R;
import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.databinding.FragmentSearchByMakeBinding;
import com.hi5.motor.databinding.RowItemSearchByMakeBinding;
import com.hi5.motor.model.carsModel.GetCarByMake;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.activityAndFragments.home.ViewAllActivity;
import com.hi5.motor.view.adapter.GenericAdapter;
import com.hi5.motor.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchByMakeFragment extends BaseFragment {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    GenericAdapter<GetCarByMake, RowItemSearchByMakeBinding> genericAdapter;
    List<GetCarByMake> searByMakeList;
    SearchViewModel viewModel;


    public static SearchByMakeFragment newInstance(String param1, String param2) {
        SearchByMakeFragment fragment = new SearchByMakeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public static SearchByMakeFragment newInstance() {
        SearchByMakeFragment fragment = new SearchByMakeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, so it survives view recreation and is the list
        // handed to the adapter in initAdapter.
        searByMakeList = new ArrayList<>();
        loadPhotoGlideModule = new LoadPhotoGlideModule(getContext());

    }

    LoadPhotoGlideModule loadPhotoGlideModule;
    FragmentSearchByMakeBinding binding;

    @Override
    public View onChildCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchByMakeBinding.inflate(inflater, container, false);
        hideKeyboard();
        // Builds the adapter here so genericAdapter and the RecyclerView are ready before
        // onActivityCreated starts the request whose observer notifies it.
        initBinding();
        return binding.getRoot();
    }

    @Override
    public void initBinding() {
        super.initBinding();

        initAdapter();

    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();
        binding.txtViewAll.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ViewAllActivity.class);
            intent.putExtra("argForMake",true);
            startActivity(intent);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Activity-scoped, so other fragments in the same activity get the same SearchViewModel
        // and its LiveData.
        viewModel = new ViewModelProvider(getActivity()).get(SearchViewModel.class);
        requestGetCarByMake();
    }

    private void requestGetCarByMake() {
        // The shimmer placeholder stays until the observer below receives a successful result.
        binding.searchByMakeRecyclerView.showShimmerAdapter();
        // Requests page 1 with 10 items; the full list is reached through txtViewAll.
        viewModel.requestGetCarByMake(1, 10);
        viewModel.getCarMakeMutable().observe(getViewLifecycleOwner(), ResourceObserver.decorateWithErrorHandling(getCarByMakes -> {
            // Refills the list the adapter already holds, so the adapter sees the new items
            // without being replaced.
            searByMakeList.clear();
            searByMakeList.addAll(getCarByMakes.getGetCarByMakes());
            genericAdapter.notifyDataSetChanged();
            binding.searchByMakeRecyclerView.hideShimmerAdapter();
        }, new ToastMessageErrorView(getContext())));
    }

    private void initAdapter() {
        genericAdapter = new GenericAdapter<GetCarByMake, RowItemSearchByMakeBinding>(getActivity(), searByMakeList) {
            @Override
            public void onBindData(GetCarByMake getCarByMake, int position, RowItemSearchByMakeBinding binding) {
                // Only the image is bound per row; position is not used here.
                loadPhotoGlideModule.loadSimpleCircleImages(getCarByMake.getImage(), binding.imgByMake);
            }

            @Override
            public void onItemClick(GetCarByMake getCarByMake, int position) {
                Intent intent = new Intent(getActivity(), RecentSearchActivity.class);
                intent.putExtra("classname", SearchByMakeFragment.class.getSimpleName());
                // Reads the item by position from searByMakeList, the same list the adapter was
                // built on, so it matches getCarByMake.
                intent.putExtra("cardtypeID", searByMakeList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public int getLayoutResId() {
                return R.layout.row_item_search_by_make;
            }
        };
        binding.searchByMakeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.searchByMakeRecyclerView.setAdapter(genericAdapter);
    }
}
