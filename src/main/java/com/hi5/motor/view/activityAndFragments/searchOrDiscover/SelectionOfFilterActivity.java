/*
 * Shows a searchable list for one car-search filter and returns the user's choice to the caller
 * through setResult. The caller names the filter in the GLOBAL_INTENT extra. onCreate reads it in
 * getIntentResult, and initBinding uses it to start a SearchViewModel request whose LiveData
 * result fills a list field and then builds the matching RecyclerView adapter. Make, model and
 * submodel use expandable grouped adapters, while year, colour and mileage use GenericAdapter
 * rows. Taps toggle a flag on the model object and add it to or remove it from a selected list,
 * and sendDataBackToActivity packs the list for the current mode into the result Intent and
 * finishes. Mileage always returns the tapped row; in single-selection mode the other lists also
 * return on each tap, and otherwise the menu's selection icon sends the accumulated choices.
 */
package com.hi5.motor.view.activityAndFragments.searchOrDiscover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.hi5.motor.R;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.databinding.ActivityFilterSelectionBinding;
import com.hi5.motor.databinding.RowItemColorSelectionBinding;
import com.hi5.motor.databinding.RowItemMilageBinding;
import com.hi5.motor.globalInterfaces.OnChildItemClickListener;
import com.hi5.motor.model.filterModels.FilterByModelRAW;
import com.hi5.motor.model.filterModels.FilterBySubModelRAW;
import com.hi5.motor.model.filterModels.GenericModelFilterSelection;
import com.hi5.motor.model.filterModels.GetByModel;
import com.hi5.motor.model.filterModels.InteriorExteriorColorModel;
import com.hi5.motor.model.filterModels.MakeModel;
import com.hi5.motor.model.filterModels.TansportMilageModel;
import com.hi5.motor.model.filterModels.YearModel;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.view.adapter.GenericAdapter;
import com.hi5.motor.view.adapter.MakeAdapter;
import com.hi5.motor.view.adapter.ModelAndSubModelAdapter;
import com.hi5.motor.viewmodel.SearchViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectionOfFilterActivity extends BaseActivity {

    ActivityFilterSelectionBinding binding;
    /**
     * Values for the GLOBAL_INTENT extra. Each one selects which list this screen loads and which
     * result key it returns, and getIntentResult, initBinding, the text watcher and
     * sendDataBackToActivity compare them ignoring case.
     */
    public static String ARG_FOR_MAKE = "makeargument";
    public static String ARG_FOR_MODEL = "modelargument";
    public static String ARG_FOR_SUBMODEL = "submodelargument";
    public static String ARG_FOR_INTERIOR_COLOR = "interiorcoloragrument";
    public static String ARG_FOR_EXTERIOR_COLOR = "exteriorcolorargument";
    public static String ARG_FOR_YEAR = "selectyear";
    public static String ARG_FOR_MILAGE = "milageargument";
    public static String GLOBAL_INTENT = "keyforintent";
    /**
     * Extras holding a Serializable list of GenericModelFilterSelection. Only the ids of those
     * items are kept, in modelIDS, and they become the make ids for the model or submodel request.
     */
    public static String MODEL_IDS = "keyformodelIDS";
    public static String SUBMODEL_IDS = "keyforsubmodelIDS";
    /**
     * Boolean extra, false when absent. When true, a tap returns the result immediately and
     * onCreateOptionsMenu hides the confirm icon.
     */
    public static final String isForSingleSelection = "keyforSingleSelection";

    /**
     * Mode string read from GLOBAL_INTENT. The branches in initBinding, the search watcher and
     * sendDataBackToActivity all key off it.
     */
    private String intentGetterString;
    SearchViewModel searchViewModel;
    MakeAdapter makeAdapter;
    ModelAndSubModelAdapter modelAndSubModelAdapter;
    GenericAdapter<InteriorExteriorColorModel, RowItemColorSelectionBinding> colorSelectionAdapter;
    GenericAdapter<YearModel, RowItemColorSelectionBinding> yearAdapter;
    GenericAdapter<TansportMilageModel, RowItemMilageBinding> milageAdapter;
    List<MakeModel> filterMakeList;
    List<GetByModel> getByModelAndSubModelList;
    /**
     * Selections accumulate per kind: make, model and submodel taps go to selectedItemsByMake,
     * colour taps to selectedColorList, and year taps to selectedyearList. sendDataBackToActivity
     * returns only the list that matches the mode.
     */
    List<GenericModelFilterSelection> selectedItemsByMake;
    List<InteriorExteriorColorModel> selectedColorList;
    List<YearModel> selectedyearList;
    List<YearModel> yearModelList;
    List<InteriorExteriorColorModel> interiorExteriorColorModelList;
    List<TansportMilageModel> tansportMilageModelsList;
    /**
     * Ids taken from the caller's earlier selection. They are sent as makeIds in both the model
     * and the submodel request.
     */
    List<Integer> modelIDS;
    /**
     * Expandable-list manager. It is replaced each time make or model data arrives, so it always
     * wraps the adapter currently on screen.
     */
    RecyclerViewExpandableItemManager expMgr;
    private boolean FLAG_FOR_SINGLE_SELECTION;
    LoadPhotoGlideModule loadPhotoGlideModule;
    DynamicBackend dynamicBackend;
    /**
     * Result extra set to true when the user leaves by back or up instead of confirming a choice.
     */
    public static final String closeVizard = "closeVizerd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed on entry even though the search field is on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dynamicBackend = new DynamicBackend(this);
        binding = ActivityFilterSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        loadPhotoGlideModule = new LoadPhotoGlideModule(SelectionOfFilterActivity.this);
        // The lists are created before getIntentResult and initBinding run, because those methods
        // fill modelIDS and hand yearModelList to setYearAdapter.
        filterMakeList = new ArrayList<>();
        selectedItemsByMake = new ArrayList<>();
        getByModelAndSubModelList = new ArrayList<>();
        modelIDS = new ArrayList<>();
        interiorExteriorColorModelList = new ArrayList<>();
        yearModelList = new ArrayList<>();
        selectedColorList = new ArrayList<>();
        selectedyearList = new ArrayList<>();
        tansportMilageModelsList = new ArrayList<>();
        getIntentResult();
        initBinding();
    }

    private void getIntentResult() {
        // Cleared first so that ids from an earlier call do not accumulate.
        modelIDS.clear();
        if (getIntent() == null) return;
        intentGetterString = getIntent().getStringExtra(GLOBAL_INTENT);
        // Only the model and submodel modes read an id list. For example, two selected makes with
        // ids 3 and 7 leave modelIDS as [3, 7].
        if(intentGetterString.equalsIgnoreCase(ARG_FOR_MODEL)){
            List<GenericModelFilterSelection> selectedMakeList = (List<GenericModelFilterSelection>) getIntent().getSerializableExtra(MODEL_IDS);
            for (int i = 0; i < selectedMakeList.size(); i++) {
                modelIDS.add(selectedMakeList.get(i).getId());
            }
        }else if(intentGetterString.equalsIgnoreCase(ARG_FOR_SUBMODEL)){
            List<GenericModelFilterSelection> selectedMakeList = (List<GenericModelFilterSelection>) getIntent().getSerializableExtra(SUBMODEL_IDS);
            for (int i = 0; i < selectedMakeList.size(); i++) {
                modelIDS.add(selectedMakeList.get(i).getId());
            }
        }
        FLAG_FOR_SINGLE_SELECTION = getIntent().getBooleanExtra(isForSingleSelection, false);


    }

    @Override
    public void initBinding() {
        super.initBinding();
        hideToolbarElevation();
        showBackButton();
        hideToolbarTitle();
        // The year adapter is attached in every mode, bound to the still-empty yearModelList. The
        // other modes replace it when their own data arrives, so until then the list shows no
        // rows.
        setYearAdapter();

        /*Check intents to get request results from server*/
        if (intentGetterString.equalsIgnoreCase(ARG_FOR_MAKE)) {
            binding.edSearch.setHint(dynamicBackend.getStringByKey("search_makes_hint", "Search Makes"));
            requestFilterMake();
        } else if (intentGetterString.equalsIgnoreCase(ARG_FOR_MODEL)) {
            binding.edSearch.setHint(dynamicBackend.getStringByKey("search_models_hint", "Search Models"));
            requestFilterModel();
        } else if (intentGetterString.equalsIgnoreCase(ARG_FOR_SUBMODEL)) {
            binding.edSearch.setHint(dynamicBackend.getStringByKey("search_submodels_hint", "Search Submodels"));
            requestFilterSubModel();
        } else if (intentGetterString.equalsIgnoreCase(ARG_FOR_YEAR)) {
            binding.edSearch.setHint(dynamicBackend.getStringByKey("search_year_hint", "Search Year"));
            getYear();
        } else if (intentGetterString.equalsIgnoreCase(ARG_FOR_INTERIOR_COLOR)) {
            binding.edSearch.setHint(dynamicBackend.getStringByKey("search_interior_hint", "Search Interior Color"));
            requestInteriorColor();
        } else if (intentGetterString.equalsIgnoreCase(ARG_FOR_EXTERIOR_COLOR)) {
            binding.edSearch.setHint(dynamicBackend.getStringByKey("search_exterior_color_hint", "Search Exterior Color"));
            requestExteriorColor();
        } else if (intentGetterString.equalsIgnoreCase(ARG_FOR_MILAGE)) {
            binding.edSearch.setHint(dynamicBackend.getStringByKey("search_mileage_hint", "Search Mileage"));
            requestMilage();
        } else if (intentGetterString.equalsIgnoreCase(ARG_FOR_MILAGE)) {
            binding.edSearch.setHint(dynamicBackend.getStringByKey("search_mileage_hint", "Search Mileage"));
            requestMilage();
        }


        // The watcher is attached after the mode's request starts. Filtering acts on whichever
        // adapter exists when the user types, so text entered before the data arrives filters
        // nothing.
        binding.edSearch.addTextChangedListener(searchViewTextWatcher);

    }

    /**
     * Starts the year request and observes its result. Each delivery rebuilds yearModelList with
     * one YearModel per integer, using the number as both id and label (2021 becomes id 2021 with
     * name "2021"). It then notifies the adapter created in setYearAdapter instead of building a
     * new one. Because the objects are new, earlier ticks are not kept.
     */
    private void getYear() {
        searchViewModel.yearRequest();
        searchViewModel.getYear().observe(this, ResourceObserver.decorateWithErrorHandling(
                run -> {
                    if(yearModelList.size()>0){
                        yearModelList.clear();
                    }
                    for(Integer i: run.getYears()){
                        yearModelList.add(new YearModel(i,i.toString()));
                    }

                    Log.d("TAG", "getYear: "+ yearModelList);

                    yearAdapter.notifyDataSetChanged();
                }
                , new ToastMessageErrorView(SelectionOfFilterActivity.this)));
    }
    /**
     * Field initialiser, so the watcher already exists when initBinding attaches it.
     */
    TextWatcher searchViewTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
           // Empty or whitespace-only text resets the filter so the full list shows again. Model
           // and submodel modes filter their own adapter; every other mode goes through
           // makeAdapter once it exists.
           if(charSequence.toString().trim().length()==0){
               if(intentGetterString.equalsIgnoreCase(ARG_FOR_MODEL)||intentGetterString.equalsIgnoreCase(ARG_FOR_SUBMODEL)){
                   if(modelAndSubModelAdapter!=null){
                       modelAndSubModelAdapter.getFilter().filter("");
                       modelAndSubModelAdapter.notifyDataSetChanged();
                   }
               }else if(makeAdapter!=null){
                   makeAdapter.getFilter().filter("");;
                   makeAdapter.notifyDataSetChanged();
               }
           }else{
               if(intentGetterString.equalsIgnoreCase(ARG_FOR_MODEL)||intentGetterString.equalsIgnoreCase(ARG_FOR_SUBMODEL)){
                   if(modelAndSubModelAdapter!=null) modelAndSubModelAdapter.getFilter().filter(charSequence);
               }else if(makeAdapter!=null){
                   makeAdapter.getFilter().filter(charSequence);;
               }
           }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Toggles only the item at childPosition within one group's list and mirrors the change in
     * selectedItemsByMake. Other items are untouched, and an out-of-range position changes
     * nothing. Example: childPosition 1 in a group of three, with item 1 unselected, marks it
     * selected and appends it; a second tap clears the flag and removes it through List.remove,
     * which matches by equals.
     */
    private void setSelectionArray(List<GenericModelFilterSelection> getSelectedListData, int childPosition) {
        for (int i = 0; i < getSelectedListData.size(); i++) {
            if (i == childPosition) {
                if (getSelectedListData.get(i).isSelected()) {
                    getSelectedListData.get(i).setSelected(false);
                    selectedItemsByMake.remove(getSelectedListData.get(i));
                } else {
                    getSelectedListData.get(i).setSelected(true);
                    selectedItemsByMake.add(getSelectedListData.get(i));
                }
            }
        }
    }

    /**
     * Builds a new expandable adapter over getByModelAndSubModelList each time data arrives, with
     * every group expanded. The wrapped adapter is set on the RecyclerView first, and the manager
     * is attached to that same view afterwards.
     */
    private void setRecyclerViewForModelAndSubModel() {
        expMgr = new RecyclerViewExpandableItemManager(null);
        modelAndSubModelAdapter = new ModelAndSubModelAdapter(getByModelAndSubModelList);

        expMgr.setDefaultGroupsExpandedState(true);
        modelAndSubModelAdapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(expMgr.createWrappedAdapter(modelAndSubModelAdapter));
        final SimpleItemAnimator animator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        // Change animations are enabled so that the row redrawn by notifyChildItemChanged animates
        // its new state.
        animator.setSupportsChangeAnimations(true);
        expMgr.attachRecyclerView(binding.recyclerView);
        modelAndSubModelAdapter.setOnChildItemClickListener(new OnChildItemClickListener() {
            @Override
            public void onChildClickListener(View view, int groupPosition, int childPosition) {
                // groupPosition and childPosition index into the backing list the adapter was
                // built on. The selection is recorded before the possible finish, and the row is
                // then redrawn to show the new state.
                setSelectionArray(getByModelAndSubModelList.get(groupPosition).getGenericModels(), childPosition);
                if (FLAG_FOR_SINGLE_SELECTION) {
                    sendDataBackToActivity();
                }
                expMgr.notifyChildItemChanged(groupPosition, childPosition);
            }

            // The four-argument callback is left empty; this screen reacts only to the
            // three-argument one.
            @Override
            public void onChildClickListener(View view, int position, int childPosition, GenericModelFilterSelection genericModelFilterSelection) {

            }
        });
    }

    /**
     * Same setup as the model and submodel list, but over filterMakeList, whose groups expose
     * their children through getDataResult.
     */
    private void setRecyclerViewForMake() {
        expMgr = new RecyclerViewExpandableItemManager(null);
        makeAdapter = new MakeAdapter(filterMakeList);

        expMgr.setDefaultGroupsExpandedState(true);
        makeAdapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(expMgr.createWrappedAdapter(makeAdapter));
        final SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(true);
        expMgr.attachRecyclerView(binding.recyclerView);
        makeAdapter.setOnChildItemClickListener(new OnChildItemClickListener() {
            @Override
            public void onChildClickListener(View view, int groupPosition, int childPosition) {
                setSelectionArray(filterMakeList.get(groupPosition).getDataResult(), childPosition);
                if (FLAG_FOR_SINGLE_SELECTION) {
                    sendDataBackToActivity();
                }
                expMgr.notifyChildItemChanged(groupPosition, childPosition);
            }

            @Override
            public void onChildClickListener(View view, int position, int childPosition, GenericModelFilterSelection genericModelFilterSelection) {

            }
        });
    }


    /**
     * Observes the make LiveData with this activity as lifecycle owner. Each successful delivery
     * replaces filterMakeList and rebuilds the adapter and expandable manager from scratch, so the
     * screen shows whatever selection flags the new data carries. The ToastMessageErrorView is
     * passed to the wrapper alongside the success lambda.
     */
    private void requestFilterMake() {
        searchViewModel.requestFilterByMake();
        searchViewModel.getMakeMutable().observe(this, ResourceObserver.decorateWithErrorHandling(
                data -> {
                    filterMakeList.clear();
                    filterMakeList.addAll(data);
                    setRecyclerViewForMake();
                }
                , new ToastMessageErrorView(SelectionOfFilterActivity.this)));

    }

    private void requestFilterModel() {
        // The request body carries the caller's selected ids as makeIds.
        FilterByModelRAW filterByModelRAW = new FilterByModelRAW();
        filterByModelRAW.setMakeIds(modelIDS);

        searchViewModel.requestFilterByModel(filterByModelRAW);
        searchViewModel.getFilterModelMutable().observe(this, ResourceObserver.decorateWithErrorHandling(
                data -> {
                    getByModelAndSubModelList.clear();
                    getByModelAndSubModelList.addAll(data);
                    setRecyclerViewForModelAndSubModel();
                }
                , new ToastMessageErrorView(SelectionOfFilterActivity.this)));

    }

    /**
     * The submodel request also sends modelIDS as makeIds. It listens on the same
     * getFilterModelMutable LiveData as the model request and shares the model list and adapter
     * setup.
     */
    private void requestFilterSubModel() {
        FilterBySubModelRAW filterBySubModelRAW = new FilterBySubModelRAW();
        filterBySubModelRAW.setMakeIds(modelIDS);

        searchViewModel.requestFilterBySubModel(filterBySubModelRAW);
        searchViewModel.getFilterModelMutable().observe(this, ResourceObserver.decorateWithErrorHandling(
                data -> {
                    getByModelAndSubModelList.clear();
                    getByModelAndSubModelList.addAll(data);
                    setRecyclerViewForModelAndSubModel();
                }
                , new ToastMessageErrorView(SelectionOfFilterActivity.this)));

    }

    /**
     * Exterior and interior colours share interiorExteriorColorModelList and
     * setColorSelectionAdapter. Only the request method and the observed LiveData differ.
     */
    private void requestExteriorColor() {
        searchViewModel.requestExteriorByColor();
        searchViewModel.getExteriorMutable().observe(this, ResourceObserver.decorateWithErrorHandling(run -> {

            if(interiorExteriorColorModelList.size()>0){
                interiorExteriorColorModelList.clear();
            }
            interiorExteriorColorModelList.addAll(run);
            Log.d("TAG", "requestExteriorColor: "+interiorExteriorColorModelList.size());
            setColorSelectionAdapter();

        }, new ToastMessageErrorView(this)));

    }

    private void requestInteriorColor() {
        searchViewModel.requestFilterByColor();
        searchViewModel.getInteriorExteriorMutable().observe(this, ResourceObserver.decorateWithErrorHandling(run -> {

                    if(interiorExteriorColorModelList.size()>0){
                        interiorExteriorColorModelList.clear();
                    }
                    interiorExteriorColorModelList.addAll(run);
                    Log.d("TAG", "requestInteriorColor: "+interiorExteriorColorModelList.size());
                    setColorSelectionAdapter();

                }, new ToastMessageErrorView(this)));

    }

    /**
     * Each delivery replaces the mileage list and rebuilds its adapter. Mileage never touches the
     * selection lists.
     */
    private void requestMilage() {
        searchViewModel.requestMilage();
        searchViewModel.getMilageMutable().observe(this, ResourceObserver.decorateWithErrorHandling(run -> {
           tansportMilageModelsList.clear();
           tansportMilageModelsList.addAll(run);
            setMilageAdapter();

        }, new ToastMessageErrorView(this)));


    }

    private void setMilageAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        milageAdapter = new GenericAdapter<TansportMilageModel, RowItemMilageBinding>(SelectionOfFilterActivity.this, tansportMilageModelsList) {
            @Override
            public void onBindData(TansportMilageModel model, int position, RowItemMilageBinding binding) {
                binding.txtMilage.setText(model.getText());


            }

            @Override
            public int getLayoutResId() {
                return R.layout.row_item_milage;
            }

            // Mileage is single-choice regardless of FLAG_FOR_SINGLE_SELECTION. The tapped row is
            // returned under "milageKey" and the screen closes.
            @Override
            public void onItemClick(TansportMilageModel model, int position) {
                Intent intent = new Intent();
                intent.putExtra("milageKey", tansportMilageModelsList.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        };
        binding.recyclerView.setAdapter(milageAdapter);
    }

    private void setColorSelectionAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        colorSelectionAdapter = new GenericAdapter<InteriorExteriorColorModel, RowItemColorSelectionBinding>(SelectionOfFilterActivity.this, interiorExteriorColorModelList) {
            // Row appearance depends only on the checked flag: a grey background and visible tick
            // when checked, white with no tick otherwise. The flag set in onItemClick is therefore
            // what the row shows after notifyDataSetChanged.
            @Override
            public void onBindData(InteriorExteriorColorModel model, int position, RowItemColorSelectionBinding binding) {
                Log.d("TAG", "onBindData: "+model.getName());
                loadPhotoGlideModule.loadSimpleImage(model.getLogoImage(), binding.colorIcon);
                binding.txtColorName.setText(model.getName());
                if (model.isChecked()) {
                    binding.maindiv.setBackgroundColor(getColor(R.color.light_grey));
                    binding.imgTick.setVisibility(View.VISIBLE);
                } else {
                    binding.maindiv.setBackgroundColor(getColor(R.color.white));
                    binding.imgTick.setVisibility(View.GONE);
                }

            }

            @Override
            public void onItemClick(InteriorExteriorColorModel model, int position) {
                // Toggles the tapped colour and returns at once in single-selection mode.
                // Otherwise it redraws every row so the tick change appears.
                setSelectionForColors(interiorExteriorColorModelList, position);
                if (FLAG_FOR_SINGLE_SELECTION) {
                    sendDataBackToActivity();
                }
                colorSelectionAdapter.notifyDataSetChanged();
            }

            @Override
            public int getLayoutResId() {
                return R.layout.row_item_color_selection;
            }
        };
        binding.recyclerView.setAdapter(colorSelectionAdapter);
    }

    /**
     * Reuses the colour row layout without an image. getYear later fills this same yearModelList
     * object in place, which is why it only notifies this adapter.
     */
    private void setYearAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        yearAdapter = new GenericAdapter<YearModel, RowItemColorSelectionBinding>(SelectionOfFilterActivity.this, yearModelList) {
            @Override
            public void onBindData(YearModel model, int position, RowItemColorSelectionBinding binding) {
                binding.txtColorName.setText(model.getName());
                Log.d("TAG", "onBindData: "+model.getName());
                if (model.isChecked()) {
                    binding.maindiv.setBackgroundColor(getColor(R.color.light_grey));
                    binding.imgTick.setVisibility(View.VISIBLE);
                } else {
                    binding.maindiv.setBackgroundColor(getColor(R.color.white));
                    binding.imgTick.setVisibility(View.GONE);
                }

            }

            @Override
            public void onItemClick(YearModel model, int position) {
                setSelectionForYear(yearModelList, position);
                if (FLAG_FOR_SINGLE_SELECTION) {
                    sendDataBackToActivity();
                }
                yearAdapter.notifyDataSetChanged();
            }

            @Override
            public int getLayoutResId() {
                return R.layout.row_item_color_selection;
            }
        };
        binding.recyclerView.setAdapter(yearAdapter);
    }

    /**
     * Applies the same toggle rule as setSelectionArray to colours. The parameter receives the
     * colour list; only index position flips, and selectedColorList gains or loses that object.
     */
    private void setSelectionForColors(List<InteriorExteriorColorModel> yearModelList, int position) {
        for (int i = 0; i < yearModelList.size(); i++) {
            if (i == position) {
                if (yearModelList.get(i).isChecked()) {
                    yearModelList.get(i).setChecked(false);

                    selectedColorList.remove(yearModelList.get(i));
                } else {
                    yearModelList.get(i).setChecked(true);
                    selectedColorList.add(yearModelList.get(i));

                }
            }
        }
    }
    /**
     * Year version of the toggle. The parameter shadows the field of the same name, and the caller
     * passes that field. Example: tapping position 0 twice ticks the first year, then unticks it
     * and removes it from selectedyearList.
     */
    private void setSelectionForYear(List<YearModel> yearModelList, int position) {
        for (int i = 0; i < yearModelList.size(); i++) {
            if (i == position) {
                if (yearModelList.get(i).isChecked()) {
                    yearModelList.get(i).setChecked(false);
                    selectedyearList.remove(yearModelList.get(i));
                } else {
                    yearModelList.get(i).setChecked(true);
                    selectedyearList.add(yearModelList.get(i));

                }
            }
        }
    }

    /**
     * Picks the result key from the mode: "yearKey" with selectedyearList for year, "colorKey"
     * with selectedColorList for either colour mode, and "makemodelKey" with selectedItemsByMake
     * for every other mode. The lists are ArrayList instances created in onCreate, so the
     * Serializable cast holds. Example: in interior-colour mode after ticking two colours, the
     * result carries those two models under "colorKey".
     */
    private void sendDataBackToActivity() {
        Log.d("TAG", "sendDataBackToActivity: "+intentGetterString);
        if(intentGetterString.equalsIgnoreCase(ARG_FOR_EXTERIOR_COLOR)||intentGetterString.equalsIgnoreCase(ARG_FOR_INTERIOR_COLOR)||intentGetterString.equalsIgnoreCase(ARG_FOR_YEAR)){
            if(intentGetterString.equalsIgnoreCase(ARG_FOR_YEAR)){
                Intent intent = new Intent();
                intent.putExtra("yearKey", (Serializable) selectedyearList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }else{
                Intent intent = new Intent();
                intent.putExtra("colorKey", (Serializable) selectedColorList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
        else{
            Intent intent = new Intent();
            intent.putExtra("makemodelKey", (Serializable) selectedItemsByMake);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Leaving by up or back returns RESULT_OK with closeVizard set to true instead of a
        // selection, so the caller can tell this exit apart by that extra.
        stopVizard();
        return super.onSupportNavigateUp();
    }


    @Override
    public void onBackPressed() {
        // stopVizard sets the result and calls finish before the default back handling runs.
        stopVizard();
        super.onBackPressed();
    }

    private void stopVizard() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(closeVizard,true);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The confirm icon is hidden in single-selection mode because each tap already returns.
        getMenuInflater().inflate(R.menu.filter_selection_menu, menu);
        MenuItem selectionIcon_icon = menu.findItem(R.id.selectionIcon);
        if (FLAG_FOR_SINGLE_SELECTION) {
            selectionIcon_icon.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The confirm icon sends the accumulated selection for the current mode. Every item,
        // including this one, then also goes to the superclass handler.
        if (id == R.id.selectionIcon) {
            sendDataBackToActivity();
        }

        return super.onOptionsItemSelected(item);
    }
}
