/*
 * Shows one tab's title and a paged list of its cars. The title and tab id arrive as arguments
 * built by newInstance. When the view is created, the fragment hides the toolbar and wires the
 * back button to put a new HomeFragment into mainFrame. It then asks the activity-scoped
 * SearchViewModel to load the tab by id and observes both the paged list and a load-status string.
 * Shimmer visibility follows ShowOrHideProgressEvent from EventBus, received only while the
 * fragment is resumed.
 */
package com.hi5.motor.view.activityAndFragments.home;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hi5.motor.R;
import com.hi5.motor.databinding.FragmentOnTabDetailBinding;
import com.hi5.motor.globalInterfaces.ShowOrHideProgressEvent;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.adapter.AllCarsAdapter;
import com.hi5.motor.viewmodel.HomeViewModel;
import com.hi5.motor.viewmodel.SearchViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnTabDetailFragment extends BaseFragment {

    /**
     * Keys shared by newInstance and onCreate: param1 carries the title and param2 the tab id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    FragmentOnTabDetailBinding binding;

    private String title = "";
    /**
     * Stays 0 when no arguments were set, and is passed to tabOpen as is.
     */
    private int id = 0;
    HomeViewModel homeViewModel;
    private SearchViewModel mViewModel;
    AllCarsAdapter allCarsAdapter;

    public OnTabDetailFragment() {
        // Required empty public constructor
    }

    public static OnTabDetailFragment newInstance(String param1, int param2) {
        OnTabDetailFragment fragment = new OnTabDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
            id = getArguments().getInt(ARG_PARAM2);
        }

        // Built in onCreate, so the same adapter instance is reused if the view is recreated while
        // the fragment lives.
        allCarsAdapter = new AllCarsAdapter(getActivity());
    }

    @Override
    public View onChildCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = FragmentOnTabDetailBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this view model and its paged list are shared with any other
        // fragment of the same activity that asks for SearchViewModel.
        mViewModel = new ViewModelProvider(getActivity()).get(SearchViewModel.class);
        initToolbar();
        initBinding();
        getCar();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the calls balanced; EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    private void getCar() {

        binding.allSearchResultRecyclerView.setItemAnimator(null);
        binding.allSearchResultRecyclerView.setNestedScrollingEnabled(false);
        binding.allSearchResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.allSearchResultRecyclerView.invalidate();

        binding.allSearchResultRecyclerView.setAdapter(allCarsAdapter);

        // Starts loading this tab's cars by id; the results arrive through getItemPagedList.
        mViewModel.tabOpen(id);
        // Bound to the view lifecycle, so this observer is dropped when the view is destroyed.
        mViewModel.getItemPagedList().observe(getViewLifecycleOwner(), pagedList -> {

            allCarsAdapter.submitList(pagedList);
            binding.allSearchResultRecyclerView.invalidate();

        });

        // Only the exact string "Loading" shows the progress bar; any other value, including null,
        // hides it.
        mViewModel.getProgressLoadStatus().observe(this,status->{
            if ("Loading".equals(status)){
                binding.progressBar.setVisibility(View.VISIBLE);
            }else {
                binding.progressBar.setVisibility(View.GONE);

            }
        });


    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void showOrHideShimmerForPaging(ShowOrHideProgressEvent event) {

        // The event comes on a background thread and may arrive after the fragment has detached; a
        // null activity ends the handler with no change.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {

            // Any item in the adapter keeps the shimmer hidden whatever the event says; with none,
            // isOpen alone decides.
            if(allCarsAdapter.getItemCount() > 0){

                binding.shimmer.shimmerViewContainer.setVisibility(View.GONE);
            }else {

                if (event.isOpen) {
                    binding.shimmer.shimmerViewContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.shimmer.shimmerViewContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initBinding() {
        binding.backButton.setOnClickListener(v -> {
            Log.d("TAG", "initBinding: ");
            // Back replaces mainFrame with a fresh HomeFragment rather than popping a back stack.
            replaceFragment(HomeFragment.newInstance(), false, R.id.mainFrame, HomeFragment.class.getSimpleName());
        });
    }

    private void initToolbar() {
        hideToolbar();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // title holds the param1 argument, or stays "" when no arguments were set.
        binding.title.setText(title);

    }
}
