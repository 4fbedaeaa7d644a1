/*
 * Shows a paged list of cars, switchable between a single-column list and a two-column grid, and
 * narrowed by a sort choice and a body-type selection. Every filter lives in one map of query keys
 * to string values. Each change to that map calls initRecyclerViewBinding, which asks
 * SearchViewModel to reload with the map and feeds the resulting paged list into the one
 * AllCarsAdapter. Body-type picks arrive through the activity-scoped SharedViewModel. An EventBus
 * subscriber, registered in onResume and unregistered in onPause, toggles a shimmer placeholder
 * while the list is still empty.
 */
package com.hi5.motor.view.activityAndFragments.searchOrDiscover;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hi5.motor.R;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.custom.GridSpacingItemDecoration;
import com.hi5.motor.databinding.CustomToolbarDiscoverBinding;
import com.hi5.motor.databinding.GenericBottomSheetLayoutBinding;
import com.hi5.motor.databinding.RowItemBottomDialogueBinding;
import com.hi5.motor.databinding.SearchFragmentBinding;
import com.hi5.motor.globalInterfaces.ShowOrHideProgressEvent;
import com.hi5.motor.localdatabase.BottomSheetData;
import com.hi5.motor.model.bottomSheetModel.BottomSheetModel;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.activityAndFragments.FilterOrCreatePostActivity;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.adapter.AllCarsAdapter;
import com.hi5.motor.view.adapter.GenericAdapter;
import com.hi5.motor.viewmodel.SearchViewModel;
import com.hi5.motor.viewmodel.SharedViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends BaseFragment {
    SearchFragmentBinding binding;
    public static final String EXTRA_KEY_TEST = "testKey";
    /**
     * Tags the filter-screen launch; onActivityResult acts only when this request code comes back
     * together with RESULT_CODE and non-null data.
     */
    public static final int REQUEST_CODE = 111;
    public static final int RESULT_CODE = 12;
    private SearchViewModel mViewModel;
    SharedViewModel sharedViewModel;
    private BottomSheetDialog mBottomSheetDialog;
    private BottomSheetBehavior<FrameLayout> mBehavior;
    CustomToolbarDiscoverBinding mCustomView;
    GenericAdapter<BottomSheetModel, RowItemBottomDialogueBinding> genericAdapter;
    /**
     * Map key holding the selected body-type id as a decimal string, sent to the view model
     * alongside the sort key.
     */
    private static final String SORT_BY_BODY_TYPE = "sort_by_body_type";

    /**
     * spanCount and spacing feed only the grid decoration; the grid branch builds its
     * GridLayoutManager with a literal 2, so columns and decoration spans agree only while
     * spanCount is 2.
     */
    int spanCount = 2;
    int spacing = 14;
    GridSpacingItemDecoration itemDecoration;
    AllCarsAdapter allCarsAdapter;
    /**
     * Created once in onCreate, so a sort choice stays in the map across view recreation of the
     * same fragment instance.
     */
    Map<String, String> map;
    /**
     * True selects the list layout and false the grid; initToolbarBinding reapplies it, so a
     * rebuilt view keeps the last choice.
     */
    private boolean FLAG_IS_LIST = true;
    /**
     * Last applied body-type id, where 0 means none; the observer compares new picks against it to
     * detect a second tap.
     */
    private int bodyTypeID;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dynamicBackend = new DynamicBackend(getContext());
        map = new HashMap<>();
        // Built once so the same instance can be removed and re-added when switching layouts.
        itemDecoration = new GridSpacingItemDecoration(spanCount, spacing, true);
        // Created with the fragment rather than the view, so its list and item view type outlive
        // view recreation.
        allCarsAdapter = new AllCarsAdapter(getActivity());
    }

    @Override
    public View onChildCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchFragmentBinding.inflate(inflater, container, false);
        // Both view models are scoped to the activity, so they are shared with other fragments
        // there and outlive this fragment's view.
        mViewModel = new ViewModelProvider(getActivity()).get(SearchViewModel.class);
        sharedViewModel = new ViewModelProvider(getActivity()).get(SharedViewModel.class);
        // Reset on every new view so the first body-type pick after recreation is always applied
        // rather than read as a toggle-off.
        bodyTypeID = 0;
        initBinding();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current map each time the fragment resumes, picking up a sort chosen
        // before a pause.
        EventBus.getDefault().register(this);
        initRecyclerViewBinding(map);
    }

    @Override
    public void initBinding() {
        super.initBinding();
        initToolbarBinding();
        addBodyTypeFragmentLayout();
    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();
        // The search field opens QuickSearchActivity on tap instead of accepting text here.
        binding.edSearch.setOnClickListener(view -> {
            callActivity(QuickSearchActivity.class);
        });
    }

    private void initToolbarBinding() {
        hideToolbar();
        setToolbar(binding.toolbar);
        // Assumes the host is MainActivity with a support action bar; the custom toolbar view
        // replaces the title and home icon.
        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        mCustomView = CustomToolbarDiscoverBinding.inflate(mInflater);
        actionBar.setCustomView(mCustomView.getRoot());

        // Must run after mCustomView is inflated, because switchLayoutAndSetAdapter updates the
        // list and grid icons on it.
        switchLayoutAndSetAdapter(FLAG_IS_LIST);
        mCustomView.listIcon.setOnClickListener(view -> {
            FLAG_IS_LIST = true;
            switchLayoutAndSetAdapter(true);
        });

        mCustomView.gridIcon.setOnClickListener(view -> {
            FLAG_IS_LIST = false;
            switchLayoutAndSetAdapter(false);
        });


        mCustomView.sortIcon.setOnClickListener(view -> showSortSheetDialog());
        mCustomView.filterIcon.setOnClickListener(view -> {
            Intent mIntent = new Intent(getContext(), FilterOrCreatePostActivity.class);
            // Launches the filter screen with the isbgChange extra; its result comes back through
            // onActivityResult with REQUEST_CODE.
            mIntent.putExtra("isbgChange", true);
            startActivityForResult(mIntent, REQUEST_CODE);
        });

        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setElevation(0F);
        // Registered against the view lifecycle, so the body-type observer is dropped with the
        // view and re-added on the next initBinding.
        getBodyTypeObserver();
    }

    /**
     * A null value clears the body-type filter; picking the body type equal to the last stored
     * bodyTypeID clears it too, so a second tap on the same type toggles it off. Any other id
     * replaces the filter. A null or a toggle-off resets bodyTypeID, so the next tap filters again.
     */
    private void getBodyTypeObserver() {
        sharedViewModel.getBodyTypeMutable().observe(getViewLifecycleOwner(), integer -> {
            if (integer == null) {
                bodyTypeID = 0;
                map.remove(SORT_BY_BODY_TYPE);
                initRecyclerViewBinding(map);
                return;
            }


            if (!(bodyTypeID == integer)) {
                map.put(SORT_BY_BODY_TYPE, "" + integer);
            } else {
                map.remove(SORT_BY_BODY_TYPE);
            }

            // Trace: bodyTypeID 0, pick 3 puts "3" and sets bodyTypeID to 3; picking 3 again
            // removes the key, so bodyTypeID falls back to 0.
            bodyTypeID = map.containsKey(SORT_BY_BODY_TYPE) ? integer : 0;
            initRecyclerViewBinding(map);
        });
    }

    private void addBodyTypeFragmentLayout() {
        // Places the body-type picker in searchByBodyTypeContainer each time initBinding runs.
        addChildFragment(SearchByBodyTypeFragment.forSingleSelection(true,false, false), false, R.id.searchByBodyTypeContainer);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posting null makes the body-type observer drop the filter and reload once the view is
        // active again, so the filter does not carry over a pause; the chips are cleared with it.
        sharedViewModel.getBodyTypeMutable().postValue(null);
        sharedViewModel.setClearClick();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ASYNC delivery runs on a background thread, so all view changes are posted to the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void showOrHideShimmerForPaging(ShowOrHideProgressEvent e) {
        getActivity().runOnUiThread(() -> {

            // Once the adapter has rows, the shimmer is hidden whatever the event says, so later
            // page loads never cover visible results.
            if (allCarsAdapter.getItemCount() > 0) {
                binding.shimmer.shimmerViewContainer.setVisibility(View.GONE);
                return;
            }

            if (e.isOpen) {
                binding.shimmer.shimmerViewContainer.setVisibility(View.VISIBLE);
            } else {
                binding.shimmer.shimmerViewContainer.setVisibility(View.GONE);
            }
        });
    }


    private void initRecyclerViewBinding(Map<String, String> map) {
        // The view model reloads from the map's current contents, then each emitted paged list
        // replaces the adapter's list.
        mViewModel.loadCarsWithPaging(map);
        mViewModel.getItemPagedList().observe(getViewLifecycleOwner(), pagedList -> {
            allCarsAdapter.submitList(pagedList);
            binding.allSearchResultRecyclerView.invalidate();
        });

        // Observed with the fragment as owner; the status "Loading" shows the bar, and any other
        // value, null included, hides it.
        mViewModel.getProgressLoadStatus().observe(this, status -> {
            if ("Loading".equals(status)) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);

            }
        });
    }

    private void switchLayoutAndSetAdapter(boolean flagValue) {
        // The layout follows the value returned by the adapter, not flagValue directly: true means
        // linear rows, false means grid cells.
        boolean FLAG = allCarsAdapter.toggleItemViewType(flagValue);
        binding.allSearchResultRecyclerView.setItemAnimator(null);
        binding.allSearchResultRecyclerView.setNestedScrollingEnabled(false);


        if (FLAG) {
            binding.allSearchResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The decoration is removed for the list, because grid spacing would otherwise stay on
            // single-column rows.
            binding.allSearchResultRecyclerView.removeItemDecoration(itemDecoration);
            binding.allSearchResultRecyclerView.invalidate();
            mCustomView.listIcon.setImageResource(R.drawable.ic_list_view_active);
            mCustomView.gridIcon.setImageResource(R.drawable.ic_grid_view_passive);
        } else {
            binding.allSearchResultRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            // Removing before adding keeps repeated grid taps from stacking the same spacing
            // twice.
            binding.allSearchResultRecyclerView.removeItemDecoration(itemDecoration);
            binding.allSearchResultRecyclerView.addItemDecoration(itemDecoration);
            binding.allSearchResultRecyclerView.invalidate();
            mCustomView.listIcon.setImageResource(R.drawable.ic_list_view_passive);
            mCustomView.gridIcon.setImageResource(R.drawable.ic_grid_selected);
        }
        // Setting the adapter again after a layout manager change makes the recycler rebind its
        // rows in the new view type.
        binding.allSearchResultRecyclerView.setAdapter(allCarsAdapter);
    }

    private void showSortSheetDialog() {
        mBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        // Collapses the in-layout bottom sheet, if expanded, before the sort dialog opens over it.
        if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        GenericBottomSheetLayoutBinding bottomDialogBinding = GenericBottomSheetLayoutBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        mBottomSheetDialog = new BottomSheetDialog(getContext());
        mBottomSheetDialog.setContentView(bottomDialogBinding.getRoot());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        bottomDialogBinding.recyclerView.hasFixedSize();
        bottomDialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The title comes from dynamicBackend by key, with "Sort" as the fallback text.
        bottomDialogBinding.titleTxt.setText(dynamicBackend.getStringByKey("sort_label", "Sort"));

        // Rows come from BottomSheetData's sort list, and their click positions map to sort values
        // below.
        genericAdapter = new GenericAdapter<BottomSheetModel, RowItemBottomDialogueBinding>(getContext(), BottomSheetData.getInstance().getSortList(getContext())) {

            @Override
            public int getLayoutResId() {
                return R.layout.row_item_bottom_dialogue;
            }

            @Override
            public void onBindData(BottomSheetModel model, int position, RowItemBottomDialogueBinding dataBinding) {
                // The icon is shown only when the model supplies one; otherwise the row keeps its
                // layout's default visibility.
                if (model.getIcon() != null) {
                    dataBinding.icon.setBackgroundResource(model.getIcon());
                    dataBinding.icon.setVisibility(View.VISIBLE);
                }
                dataBinding.textHeading.setText(model.getText());
            }

            @Override
            public void onItemClick(BottomSheetModel model, int position) {
                mBottomSheetDialog.dismiss();
                mBottomSheetDialog.cancel();

                // Positions 0, 1 and 2 map to Newest, HighestPrice and LowestPrice; any other
                // position maps to NewestYear. The body-type key is left alone, so the sort
                // combines with it.
                if (position == 0) {
                    map.remove("sort_by_value");
                    map.put("sort_by_value", "Newest");
                    initRecyclerViewBinding(map);
                } else if (position == 1) {
                    map.remove("sort_by_value");
                    map.put("sort_by_value", "HighestPrice");
                    initRecyclerViewBinding(map);
                } else if (position == 2) {
                    map.remove("sort_by_value");
                    map.put("sort_by_value", "LowestPrice");
                    initRecyclerViewBinding(map);
                } else {
                    map.remove("sort_by_value");
                    map.put("sort_by_value", "NewestYear");
                    initRecyclerViewBinding(map);
                }
            }
        };
        bottomDialogBinding.recyclerView.setAdapter(genericAdapter);
        mBottomSheetDialog.show();
        // Set after show; each sort tap builds a fresh dialog and adapter, so nothing is reused
        // between openings.
        mBottomSheetDialog.setOnDismissListener(dialog -> {
            mBottomSheetDialog = null; // On dismiss of bottom sheet set to null
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold; the returned string extra is shown as a toast through
        // MainActivity.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE && data != null) {
            String value = data.getStringExtra(EXTRA_KEY_TEST);
            ((MainActivity) getActivity()).showToast(value);
        }

    }
}
