/*
 * Shows a paged list of cars, narrowed by intent extras that say how the screen was opened. When
 * it is opened from the body-type or make tab, a horizontal strip of makes or models is requested
 * with the received id. Tapping a chip stores its id in matchID and in the shared map, and
 * initRecyclerViewBinding reloads the paged list with that map. When the filter-type extra is 1 or
 * 2, the strip and the standalone card are hidden and the stored FilterRAW or QuickSearchRAW is
 * serialized to JSON for a filtered paged load. A sort sheet writes the sort value into either the
 * map or that filter object and reloads, while an event bus subscriber toggles the loading
 * placeholder as pages arrive.
 */
package com.hi5.motor.view.activityAndFragments.searchOrDiscover;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hi5.motor.R;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.databinding.GenericBottomSheetLayoutBinding;
import com.hi5.motor.databinding.RecentSearchFragmentBinding;
import com.hi5.motor.databinding.RowItemBottomDialogueBinding;
import com.hi5.motor.databinding.RowRecentItemBinding;
import com.hi5.motor.globalInterfaces.ShowOrHideProgressEvent;
import com.hi5.motor.localdatabase.BottomSheetData;
import com.hi5.motor.model.bottomSheetModel.BottomSheetModel;
import com.hi5.motor.model.carsModel.GetCarByMake;
import com.hi5.motor.model.carsModel.GetCarByModel;
import com.hi5.motor.model.filterModels.FilterRAW;
import com.hi5.motor.model.filterModels.QuickSearchRAW;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.view.activityAndFragments.FilterOrCreatePostActivity;
import com.hi5.motor.view.adapter.AllCarsAdapter;
import com.hi5.motor.view.adapter.GenericAdapter;
import com.hi5.motor.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*When user came from searchFragment -->Tabs
1-->Then recent search recycler will show with the
    respected name of brand,model etc. As it could be both type and model
    both is caters by quite same model "GetBYModel, GetByMake" we have used same entites
2-->Then when user selects and filter allcars according to that
when#
filterType index 1 means it coming from filter fragment
filterType index 2 means it coming from quicksearched view

*/

public class RecentSearchActivity extends BaseActivity {
    //*intents key*
    public static final String EXTRA_KEY_TEST = "testKey";
    /**
     * Integer extra holding the body-type or make id picked on the tabs; read with a default of -1
     * and turned into a string for every view-model request.
     */
    public static final String ID = "cardtypeID";
    /**
     * Simple class name of the opening fragment, compared case-insensitively with
     * SearchByBodyTypeFragment and SearchByMakeFragment to choose which strip is built and which
     * load call runs.
     */
    public static final String CLASS_NAME = "classname";
    /**
     * Integer extra selecting filter mode: 1 for the filter screen, 2 for quick search, read as 0
     * when absent so neither filter branch runs.
     */
    public static final String FILTER_KEY = "filterKey";
    /**
     * Serializable FilterRAW payload, sent as a JSON body when FILTER_TYPE is 1.
     */
    public static final String FILTER_OBJECT_KEY = "filterobjectKEY";
    /**
     * Serializable QuickSearchRAW payload, sent as a JSON body when FILTER_TYPE is 2.
     */
    public static final String QUICK_SEARCH_OBJECT_KEY = "quicksearchobjectKEY";
    //*request code*
    public static final int REQUEST_CODE = 111;//filterOrCreatePostActivtity
    /**
     * onActivityResult reacts only when the request code is 111 and the result code is this value.
     */
    public static final int RESULT_CODE = 12;  //filterOrCreatePostActivtity
    //from class
    private String fromClass = "";
    //*cars list*
    List<GetCarByModel> carsLisModel;
    /**
     * Backing list for the make strip, filled the same way as carsLisModel.
     */
    List<GetCarByMake> carsListByMake;
    //*generic adapters*
    GenericAdapter<GetCarByMake, RowRecentItemBinding> genericAdapterByMake;
    /**
     * Only one of the two strip adapters is created, depending on fromClass; the other stays null.
     */
    GenericAdapter<GetCarByModel, RowRecentItemBinding> genericAdapterByModel;
    //**Viewbinding*/*/
    RecentSearchFragmentBinding binding;
    /**
     * Provides the strip data and the paged car list; scoped to this activity by
     * ViewModelProvider.
     */
    private SearchViewModel mViewModel;
    /**
     * Set while the sort sheet is showing and cleared by its dismiss listener.
     */
    private BottomSheetDialog mBottomSheetDialog;
    GenericAdapter<BottomSheetModel, RowItemBottomDialogueBinding> genericAdapterBottomSheet;
    /**
     * Sent as the type or make id in strip and list requests; -1 when the intent had no ID extra.
     */
    private Integer typeAndModelID; //body type or make model id Parcale from intent
    //*sort by and filter by*
    private Map<String, String> map;
    private FilterRAW filterRAW;
    private QuickSearchRAW quickSearchRAW;
    private static final String SORT_BY_VALUE_KEY = "sort_by_value";
    private static final String MAKE_KEY = "make";
    private static final String MODEL_KEY = "model";
    //matchId could be model or make(by body type)
    private Integer matchID;
    //Filter type come from intent as well
    //index2 -->Quicksearched
    //index 1-->Filter
    private Integer FILTER_TYPE;
    //recycler adapter
    AllCarsAdapter allCarsAdapter;

    /**
     * Only constructs the object; an activity shown on screen is created by the system from an
     * intent.
     */
    public static RecentSearchActivity newInstance() {
        return new RecentSearchActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // EventBus registration happens here and again in onResume if onPause removed it.
        super.onCreate(savedInstanceState);
        //init Event Bus
        EventBus.getDefault().register(this);
        quickSearchRAW = new QuickSearchRAW();
        filterRAW = new FilterRAW();
        //recieve bundle from searchfragment --> from tabs
        if (getIntent() != null) {
            Intent myintent = getIntent();
            // Falls back to -1 when the extra is missing, and that value is then sent to the view
            // model as the string "-1".
            typeAndModelID = myintent.getIntExtra(ID, -1);
            if (myintent.getStringExtra(CLASS_NAME) != null)
                fromClass = myintent.getStringExtra(CLASS_NAME);
            // 0 when missing, which leaves both filter-mode branches inactive.
            FILTER_TYPE = myintent.getIntExtra(FILTER_KEY, 0);
            filterRAW = (FilterRAW) myintent.getSerializableExtra(FILTER_OBJECT_KEY);
            quickSearchRAW = (QuickSearchRAW) myintent.getSerializableExtra(QUICK_SEARCH_OBJECT_KEY);
        }
        // Gives showSortSheetDialog its label lookup for the sheet title.
        dynamicBackend = new DynamicBackend(this);
        carsLisModel = new ArrayList<>();
        carsListByMake = new ArrayList<>();
        map = new HashMap<>();
        // Order matters here: the binding and the view model must exist before initBinding,
        // because it reads views and asks the view model for strip data.
        binding = RecentSearchFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        initBinding();
    }

    @Override
    public void initBinding() {
        super.initBinding();
        // Tints the toolbar navigation icon with the given hex colour.
        changeNavIconColor(binding.toolbar, "#242525");
        hideToolbarElevation();
        hideToolbarTitle();
        //**lazy load
        //shimmer called in library
        setRecentSearchRecyclerView();
        //check if from fiterOrCreatePostActivity or this class
        //then dont show the scroll
        if (FILTER_TYPE == 1) {
            // In filter mode 1 the toolbar's scroll flags are cleared, so it stays fixed instead
            // of scrolling away with the list.
            if (binding.appbarLayout.getLayoutParams() != null) {
                AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) binding.toolbar.getLayoutParams();
                layoutParams.setScrollFlags(0);
            }
        }
        // Created before switchLayoutAndSetAdapter toggles its view type, and before any progress
        // event reaches showOrHideShimmerForPaging, which reads its item count.
        allCarsAdapter = new AllCarsAdapter(this);
        switchLayoutAndSetAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause unregisters, so returning to the screen must register again; the check avoids
        // registering twice on the first resume after onCreate, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //map holds the currently applied make/model and sort values
        initRecyclerViewBinding(this.map);
    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();
        //*on click listeners*/
        binding.cardView.setOnClickListener(view -> {
            // Tapping the standalone card highlights it in the accent colour and clears any chip
            // selection.
            binding.cardView.setCardBackgroundColor(getColor(R.color.colorAccent));
            binding.cardView.setStrokeColor(getColor(R.color.colorAccent));
            binding.txtSearch.setTextColor(getColor(R.color.white));
            // With matchID at -1 no chip id matches, so the redraw below paints every chip in the
            // unselected grey colours.
            matchID = -1;
            //notify to deSelect from recent search items
            if (fromClass.equalsIgnoreCase(SearchByBodyTypeFragment.class.getSimpleName())) {
                genericAdapterByMake.notifyDataSetChanged();
            } else {
                if (genericAdapterByModel != null) {
                    genericAdapterByModel.notifyDataSetChanged();
                }
            }
            // Drops only the chip keys and keeps any sort key, so the reload shows the full list
            // in the current sort order.
            map.remove(MAKE_KEY);
            map.remove(MODEL_KEY);
            initRecyclerViewBinding(this.map);
        });
    }

    //*recyclerview data according to coming from byModel or ByBodyTpe

    private void setRecentSearchRecyclerView() {
        // The strip shows a shimmer placeholder until the response observer hides it.
        binding.recentRecyclerView.showShimmerAdapter();
        binding.recentRecyclerView.setNestedScrollingEnabled(false);
        binding.recentRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Body-type entry loads makes for that body type; make entry loads models for that make;
        // any other entry builds no strip.
        if (fromClass.equalsIgnoreCase(SearchByBodyTypeFragment.class.getSimpleName())) {
            //come here from byBodyType
            //typeID to fetch make
            mViewModel.requestGetCarByMake(typeAndModelID + "");
            // Appends each delivered response to carsListByMake, the list the make adapter wraps,
            // then redraws and removes the shimmer.
            mViewModel.getCarByMakeLiveData().observe(this, ResourceObserver.decorateWithErrorHandling(responseList -> {
                carsListByMake.addAll(responseList);
                genericAdapterByMake.notifyDataSetChanged();
                binding.recentRecyclerView.hideShimmerAdapter();
            }, new ToastMessageErrorView(this)));
            // Each make chip shows the make name and is painted selected only when its id equals
            // matchID.
            genericAdapterByMake = new GenericAdapter<GetCarByMake, RowRecentItemBinding>(this, carsListByMake) {
                @Override
                public void onBindData(GetCarByMake model, int position, RowRecentItemBinding binding) {
                    binding.txtSearch.setText(model.getName());
                    //condition when matchID raises bug
                    if (matchID == null) {
                        matchID = -1;
                    }
                    // Integer equals compares values, e.g. matchID 7 and a make id of 7 give the
                    // accent colours.
                    if (matchID.equals(model.getId())) {
                        binding.cardView.setCardBackgroundColor(getColor(R.color.colorAccent));
                        binding.cardView.setStrokeColor(getColor(R.color.colorAccent));
                        binding.txtSearch.setTextColor(getColor(R.color.white));
                    } else {
                        binding.cardView.setCardBackgroundColor(getColor(R.color.light_grey));
                        binding.cardView.setStrokeColor(getColor(R.color.grey));
                        binding.txtSearch.setTextColor(getColor(R.color.light_black));
                    }
                }

                @Override
                public void onItemClick(GetCarByMake model, int position) {
                    // The item at the clicked position is the clicked model, so this stores its id
                    // as the new selection.
                    if (carsListByMake.get(position).getId().equals(model.getId())) {
                        matchID = carsListByMake.get(position).getId();
                    }
                    notifyDataSetChanged();
                    // The map gains "make" set to the chip id, e.g. {"make": "12"}, alongside any
                    // sort key already present, and the list reloads with it.
                    map.put(MAKE_KEY, matchID + "");
                    initRecyclerViewBinding(map);
                    // Switches the standalone card back to grey, since a chip now holds the
                    // selection.
                    RecentSearchActivity.this.binding.cardView.setCardBackgroundColor(getColor(R.color.light_grey));
                    RecentSearchActivity.this.binding.cardView.setStrokeColor(getColor(R.color.grey));
                    RecentSearchActivity.this.binding.txtSearch.setTextColor(getColor(R.color.light_black));
                }

                @Override
                public int getLayoutResId() {
                    return R.layout.row_recent_item;
                }
            };
            binding.recentRecyclerView.setAdapter(genericAdapterByMake);
        } else if (fromClass.equalsIgnoreCase(SearchByMakeFragment.class.getSimpleName())) {
            //come from byModel
            //typeID to fetch model
            mViewModel.requestGetCarByBodyModel(typeAndModelID + "");
            // Same flow as the make strip, but appends to carsLisModel and redraws the model
            // adapter.
            mViewModel.getCarByModelLiveData().observe(this, ResourceObserver.decorateWithErrorHandling(responseList -> {
                carsLisModel.addAll(responseList);
                genericAdapterByModel.notifyDataSetChanged();
                binding.recentRecyclerView.hideShimmerAdapter();
            }, new ToastMessageErrorView(this)));
            // Model chips follow the make-chip rules, with matchID reset from null to -1 before
            // comparing.
            genericAdapterByModel = new GenericAdapter<GetCarByModel, RowRecentItemBinding>(this, carsLisModel) {
                @Override
                public void onBindData(GetCarByModel model, int position, RowRecentItemBinding binding) {
                    binding.txtSearch.setText(model.getName());
                    //condition when matchID raises bug
                    if (matchID == null) {
                        matchID = -1;
                    }
                    if (matchID == model.getId()) {
                        binding.cardView.setCardBackgroundColor(getColor(R.color.colorAccent));
                        binding.cardView.setStrokeColor(getColor(R.color.colorAccent));
                        binding.txtSearch.setTextColor(getColor(R.color.white));
                    } else {
                        binding.cardView.setCardBackgroundColor(getColor(R.color.light_grey));
                        binding.cardView.setStrokeColor(getColor(R.color.grey));
                        binding.txtSearch.setTextColor(getColor(R.color.light_black));
                    }
                }

                @Override
                public void onItemClick(GetCarByModel model, int position) {
                    if (carsLisModel.get(position).getId() == model.getId()) {
                        matchID = carsLisModel.get(position).getId();
                    }
                    notifyDataSetChanged();
                    // Stores the chip id under "model" rather than "make", then reloads with the
                    // updated map.
                    map.put(MODEL_KEY, matchID + "");
                    initRecyclerViewBinding(map);
                    RecentSearchActivity.this.binding.cardView.setCardBackgroundColor(getColor(R.color.light_grey));
                    RecentSearchActivity.this.binding.cardView.setStrokeColor(getColor(R.color.grey));
                    RecentSearchActivity.this.binding.txtSearch.setTextColor(getColor(R.color.light_black));
                }

                @Override
                public int getLayoutResId() {
                    return R.layout.row_recent_item;
                }
            };
            binding.recentRecyclerView.setAdapter(genericAdapterByModel);
        }
    }

    @Override
    public void onPause() {
        // Unregistering here stops progress events while paused; onResume registers again.
        super.onPause();
        // Unregister from event bus
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN_ORDERED delivers events on the main thread, so the views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void showOrHideShimmerForPaging(ShowOrHideProgressEvent progressEvent) {
        // Once the adapter holds any items the placeholder stays hidden, whatever the event says;
        // otherwise isOpen decides.
        if (allCarsAdapter.getItemCount() > 0) {
            binding.shimmer.shimmerViewContainer.setVisibility(View.GONE);
        } else {
            if (progressEvent.isOpen) {
                //show shimmer
                binding.shimmer.shimmerViewContainer.setVisibility(View.VISIBLE);
            } else {
                binding.shimmer.shimmerViewContainer.setVisibility(View.GONE);
            }
        }
    }


    //recycler view of everything
    private void initRecyclerViewBinding(Map<String, String> map) {
        // The tab branches are checked before FILTER_TYPE, so a matching class name decides the
        // load even when a filter type is also set.
        if (fromClass.equalsIgnoreCase(SearchByBodyTypeFragment.class.getSimpleName())) {
            //MATCHID==BODY ID==TYPE
            //Current sort by vaue if needed
            mViewModel.loadCarsByType(typeAndModelID + "", map);
        } else if (fromClass.equalsIgnoreCase(SearchByMakeFragment.class.getSimpleName())) {
            //MATCHID==MAKE ID==type
            //Current sort by vaue if needed
            mViewModel.loadCarsByMake(typeAndModelID + "", map);
        } else if (FILTER_TYPE == 1) {
            // Filter mode has no strip or standalone card, so both are hidden on each load.
            binding.recentRecyclerView.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.GONE);
            //Current sort by vaue if needed
            String jsonString = new Gson().toJson(filterRAW);
            JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
            mViewModel.loadCarsByFilterPaging(jsonObject, 1);
        } else if (FILTER_TYPE == 2) {
            binding.recentRecyclerView.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.GONE);
            //Current sort by vaue if needed
            String jsonString = new Gson().toJson(quickSearchRAW);
            JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
            mViewModel.loadCarsByFilterPaging(jsonObject, 2);
        }
        // Each new paged list replaces the adapter's contents; the notify and invalidate force a
        // full redraw.
        mViewModel.getItemPagedList().observe(this, pagedList -> {
            allCarsAdapter.submitList(pagedList);
            allCarsAdapter.notifyDataSetChanged();
            binding.recyclerView.invalidate();
        });
    }

    private void switchLayoutAndSetAdapter() {
        // toggleItemViewType(true) reports whether items are in the vertical style: true gives a
        // single-column list, false a two-column grid.
        boolean isLayoutVertical = allCarsAdapter.toggleItemViewType(true);
        RecyclerView.LayoutManager layoutManager = null;
        if (isLayoutVertical) {
            layoutManager = new LinearLayoutManager(this);
        } else {
            layoutManager = new GridLayoutManager(this, 2);
        }
        // The item animator is set to null below so that page updates redraw without change
        // animations.
        binding.recyclerView.setLayoutManager(layoutManager);
        //smooth scrollupdate
        binding.recyclerView.setItemAnimator(null);
        //set adpter
        binding.recyclerView.setAdapter(allCarsAdapter);
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen when the toolbar's up arrow is pressed, then lets the superclass
        // finish its own handling.
        finish();
        return super.onSupportNavigateUp();
    }

    //**options menu**//
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //menu resource file
        getMenuInflater().inflate(R.menu.recent_search_menu, menu);
        // The filter icon is hidden in filter mode 1; the other modes keep it visible.
        MenuItem filterIcon = menu.findItem(R.id.filterIcon);
        if (FILTER_TYPE == 1)
            filterIcon.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Opens the sort sheet, whose choice reloads the list.
            case R.id.sortIcon://sort()
                showSortSheetDialog();
                break;
            case R.id.filterIcon://filter()
                // Opens the filter screen for a result under REQUEST_CODE, handled in
                // onActivityResult.
                startActivityForResult(new Intent(this, FilterOrCreatePostActivity.class), REQUEST_CODE);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    //**sort by**//
    //map key value pair for network if it is from both body and make recent view
    private void showSortSheetDialog() {
        // If the layout's own bottom sheet is expanded, it is collapsed before the sort dialog
        // opens.
        final BottomSheetBehavior bAhBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        if (bAhBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bAhBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        //*inflate view
        LayoutInflater layoutInflater =
                (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        GenericBottomSheetLayoutBinding sheetLayoutBinding =
                GenericBottomSheetLayoutBinding.inflate(layoutInflater);
        // Title text comes from dynamicBackend under "sort_label", falling back to "Sort".
        sheetLayoutBinding.titleTxt.setText(dynamicBackend.getStringByKey("sort_label", "Sort"));
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(sheetLayoutBinding.getRoot());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Applied only on API 21 and above.
            mBottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        //RecyclerView
        sheetLayoutBinding.recyclerView.hasFixedSize();
        sheetLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Rows come from BottomSheetData's sort list; the click handler maps positions 0, 1 and 2
        // to Newest, HighestPrice and LowestPrice, and any other position to NewestYear.
        genericAdapterBottomSheet = new GenericAdapter<BottomSheetModel, RowItemBottomDialogueBinding>(this, BottomSheetData.getInstance().getSortList(this)) {
            @Override
            public void onBindData(BottomSheetModel object, int position, RowItemBottomDialogueBinding binding) {
                // A row without an icon leaves the icon view in its layout state.
                if (object.getIcon() != null) {
                    binding.icon.setBackgroundResource(object.getIcon());
                    binding.icon.setVisibility(View.VISIBLE);
                }
                binding.textHeading.setText(object.getText());
            }

            @Override
            public void onItemClick(BottomSheetModel object, int position) {
                // Closes the sheet before reloading the list below.
                mBottomSheetDialog.dismiss();
                mBottomSheetDialog.cancel();
                // Each position follows the same pattern: filter modes write the sort value into
                // the request object and reload with a null map, which those branches never read;
                // tab mode rebuilds the map.
                if (position == 0) {
                    //*newest
                    if (FILTER_TYPE == 1) {
                        // The value is stored in filterRAW and sent when initRecyclerViewBinding
                        // serializes it.
                        filterRAW.setSort_by_value("Newest");
                        initRecyclerViewBinding(null);
                    } else if (FILTER_TYPE == 2) {
                        quickSearchRAW.setSort_by_value("Newest");
                        initRecyclerViewBinding(null);
                    } else {
                        // A new map drops every earlier key; the chip id is added back only when a
                        // real chip is selected, e.g. body tab with matchID 5 gives {"make": "5",
                        // "sort_by_value": "Newest"}, and matchID -1 gives {"sort_by_value":
                        // "Newest"}.
                        map = new HashMap<>();
                        if (fromClass.equalsIgnoreCase(SearchByBodyTypeFragment.class.getSimpleName())
                                && matchID != null && matchID != -1) {
                            map.put(MAKE_KEY, matchID + "");//body like convertible etc
                        } else if (fromClass.equalsIgnoreCase(SearchByMakeFragment.class.getSimpleName())
                                && matchID != null && matchID != -1) {
                            //make like Lexus Gold etc
                            map.put(MODEL_KEY, matchID + "");
                        }
                        map.put(SORT_BY_VALUE_KEY, "Newest");
                        initRecyclerViewBinding(map);
                    }
                } else if (position == 1) {
                    //*Highest price
                    if (FILTER_TYPE == 1) {
                        // Same as Newest, with "HighestPrice" stored in the filter object.
                        filterRAW.setSort_by_value("HighestPrice");
                        initRecyclerViewBinding(null);
                    } else if (FILTER_TYPE == 2) {
                        quickSearchRAW.setSort_by_value("HighestPrice");
                        initRecyclerViewBinding(null);
                    } else {
                        // Rebuilds the tab map as for Newest, ending with sort_by_value set to
                        // "HighestPrice".
                        map = new HashMap<>();
                        if (fromClass.equalsIgnoreCase(SearchByBodyTypeFragment.class.getSimpleName())
                                && matchID != null && matchID != -1) {
                            map.put(MAKE_KEY, matchID + "");//body like convertible etc
                        } else if (fromClass.equalsIgnoreCase(SearchByMakeFragment.class.getSimpleName())
                                && matchID != null && matchID != -1) {
                            //make like Lexus Gold etc
                            map.put(MODEL_KEY, matchID + "");
                        }
                        map.put(SORT_BY_VALUE_KEY, "HighestPrice");
                        initRecyclerViewBinding(map);
                    }
                } else if (position == 2) {
                    //*lowest price
                    if (FILTER_TYPE == 1) {
                        // Same as Newest, with "LowestPrice" stored in the filter object.
                        filterRAW.setSort_by_value("LowestPrice");
                        initRecyclerViewBinding(null);
                    } else if (FILTER_TYPE == 2) {
                        quickSearchRAW.setSort_by_value("LowestPrice");
                        initRecyclerViewBinding(null);
                    } else {
                        // Rebuilds the tab map as for Newest, with sort_by_value set to
                        // "LowestPrice".
                        map = new HashMap<>();
                        if (fromClass.equalsIgnoreCase(SearchByBodyTypeFragment.class.getSimpleName())
                                && matchID != null && matchID != -1) {
                            map.put(MAKE_KEY, matchID + "");//body like convertible etc
                        } else if (fromClass.equalsIgnoreCase(SearchByMakeFragment.class.getSimpleName())
                                && matchID != null && matchID != -1) {
                            //make like Lexus Gold etc
                            map.put(MODEL_KEY, matchID + "");
                        }
                        map.put(SORT_BY_VALUE_KEY, "LowestPrice");
                        initRecyclerViewBinding(map);
                    }
                } else {
                    //*newest year
                    if (FILTER_TYPE == 1) {
                        // Every position from 3 upward lands here and sorts by "NewestYear".
                        filterRAW.setSort_by_value("NewestYear");
                        initRecyclerViewBinding(null);
                    } else if (FILTER_TYPE == 2) {
                        quickSearchRAW.setSort_by_value("NewestYear");
                        initRecyclerViewBinding(null);
                    } else {
                        // Rebuilds the tab map as for Newest, with sort_by_value set to
                        // "NewestYear".
                        map = new HashMap<>();
                        if (fromClass.equalsIgnoreCase(SearchByBodyTypeFragment.class.getSimpleName())
                                && matchID != null && matchID != -1) {
                            map.put(MAKE_KEY, matchID + "");//body like convertible etc
                        } else if (fromClass.equalsIgnoreCase(SearchByMakeFragment.class.getSimpleName())
                                && matchID != null && matchID != -1) {
                            //make like Lexus Gold etc
                            map.put(MODEL_KEY, matchID + "");
                        }
                        map.put(SORT_BY_VALUE_KEY, "NewestYear");
                        initRecyclerViewBinding(map);
                    }
                }

            }

            @Override
            public int getLayoutResId() {
                return R.layout.row_item_bottom_dialogue;
            }
        };
        sheetLayoutBinding.recyclerView.setAdapter(genericAdapterBottomSheet);
        mBottomSheetDialog.show();
        // Clears the field once the sheet goes away, so a later tap builds a new dialog.
        mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog = null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the filter request that carries RESULT_CODE 12 is handled; it shows
        // the string from the testKey extra as a toast.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            if (data != null) {
                String str = data.getStringExtra(EXTRA_KEY_TEST);
                showToast(str);
            }
        }
    }


}
