/*
 * Shows car body types in a horizontal list fetched through the activity-scoped SearchViewModel. A
 * tap either toggles selection, in multi or single mode, or opens RecentSearchActivity with the
 * tapped id. The factory methods store flags in the arguments Bundle, onCreate copies them into
 * fields, and onChildCreateView builds the list, observers and adapter. Selection lives on the
 * items themselves through setClick. The fetch observer, the clear-filter observer and the click
 * listener all change the same carsList and then notify the adapter. In the selection modes the
 * tapped id is handed to the shared SharedViewModel.
 */
package com.hi5.motor.view.activityAndFragments.searchOrDiscover;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hi5.motor.R;
import com.hi5.motor.databinding.FragmentSearchByBodyTypeBinding;
import com.hi5.motor.model.carsModel.GetCarBodyType;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.adapter.SearchByBodyTypeAdapter;
import com.hi5.motor.viewmodel.SearchViewModel;
import com.hi5.motor.viewmodel.SharedViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchByBodyTypeFragment extends BaseFragment {
    public static final String TAG = "SearchByBodyTypeFragmen";
    private static final String ARG_PARAM1 = "param1";
    List<GetCarBodyType> carsList;
    /**
     * With isForSelection set, taps toggle items independently; with isForSingleSelection set, at
     * most one item stays selected; with neither, a tap opens the results screen instead.
     */
    boolean isForSelection, isForSingleSelection, showHeading;
    SearchByBodyTypeAdapter bodyTypeAdapter;
    SearchViewModel searchViewModel;
    SharedViewModel sharedViewModel;
    private static final String ARG_BG = "argForBG";
    /**
     * While empty, initBinding replaces the heading with the dynamicBackend text; a non-null
     * param1 keeps the layout's own heading text.
     */
    private String fromHomePage = "";
    boolean isbgChange = false;
    /**
     * Name marked selected when the list loads, matched ignoring case; whenever arguments exist,
     * onCreate overwrites the "" default, and without ARG_FOR_BODY it becomes null, leaving every
     * item unselected.
     */
    String bodyTypeName = "";
    private static final String ARG_FOR_SELECTION = "agrForSelection";
    private static final String ARG_FOR_SHOW_HEADING = "argForHeading";
    private static final String ARG_FOR_SINGLE_SELECTION = "argforSingleSelection";
    private static final String ARG_FOR_BODY = "argForBodytypeName";

    public static SearchByBodyTypeFragment newInstance(String param1, boolean showHeading) {
        SearchByBodyTypeFragment fragment = new SearchByBodyTypeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_FOR_SHOW_HEADING, showHeading);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Multi-selection mode: every tap toggles one item and records its id.
     */
    public static SearchByBodyTypeFragment newInstance(boolean isForSelection,boolean showHeading,boolean isbgChange ) {
        SearchByBodyTypeFragment fragment = new SearchByBodyTypeFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FOR_SELECTION, isForSelection);
        args.putBoolean(ARG_FOR_SHOW_HEADING,showHeading);
        args.putBoolean(ARG_BG,isbgChange);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Single-selection mode: a tap selects one item and clears all the others.
     */
    public static SearchByBodyTypeFragment forSingleSelection(boolean isForSingleSelection,boolean showHeading,boolean isbgChange){
        SearchByBodyTypeFragment fragment = new SearchByBodyTypeFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FOR_SINGLE_SELECTION,isForSingleSelection);
        args.putBoolean(ARG_FOR_SHOW_HEADING,showHeading);
        args.putBoolean(ARG_BG,isbgChange);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Single-selection mode with bodyTypeName preselected once the body types arrive.
     */
    public static SearchByBodyTypeFragment forEditPost(boolean isForSingleSelection, String bodyTypeName,boolean showHeading,boolean isbgChange){
        SearchByBodyTypeFragment fragment = new SearchByBodyTypeFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FOR_SINGLE_SELECTION,isForSingleSelection);
        args.putString(ARG_FOR_BODY,bodyTypeName);
        args.putBoolean(ARG_FOR_SHOW_HEADING,showHeading);
        args.putBoolean(ARG_BG,isbgChange);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Without arguments every flag stays false, so a tap opens the results, and the heading is
     * hidden because showHeading is false.
     */
    public static SearchByBodyTypeFragment newInstance() {
        SearchByBodyTypeFragment fragment = new SearchByBodyTypeFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys absent from the Bundle read as false, or null for strings, so each factory sets
        // only the flags it needs.
        if (getArguments() != null) {
            if (getArguments().getString(ARG_PARAM1) != null) {
                fromHomePage = getArguments().getString(ARG_PARAM1);
            }
            isForSelection = getArguments().getBoolean(ARG_FOR_SELECTION);
            isbgChange = getArguments().getBoolean(ARG_BG, false);
            showHeading = getArguments().getBoolean(ARG_FOR_SHOW_HEADING);
            bodyTypeName = getArguments().getString(ARG_FOR_BODY);
            isForSingleSelection = getArguments().getBoolean(ARG_FOR_SINGLE_SELECTION);

        }
    }

    FragmentSearchByBodyTypeBinding binding;

    @Override
    public View onChildCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Changes the soft-input mode of the whole hosting activity window, not just this
        // fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = FragmentSearchByBodyTypeBinding.inflate(inflater, container, false);
        // The adapter receives this same list instance, so later clear/addAll calls on it are what
        // the adapter displays.
        carsList = new ArrayList<>();
        // Scoped to the activity, so fragments in the same activity share the fetched data and the
        // selected ids.
        searchViewModel = new ViewModelProvider(getActivity()).get(SearchViewModel.class);
        sharedViewModel = new ViewModelProvider(getActivity()).get(SharedViewModel.class);
        // Observers are registered before the adapter exists, but LiveData delivers only once the
        // view lifecycle is started, after setBodyTypeAdapter has assigned bodyTypeAdapter.
        requestBodyType();
        getClearObserverFromFilter();
        hideKeyboard();
        initBinding();
        setBodyTypeAdapter();
        return binding.getRoot();
    }


    private void getClearObserverFromFilter() {
        sharedViewModel.getOnClearFilterMutable().observe(getViewLifecycleOwner(), isClear -> {
            // Only a true value resets the flags; false is ignored and the current selection is
            // kept.
            if (isClear) {
                for (int i = 0; i < carsList.size(); i++) {
                    carsList.get(i).setClick(false);
                }
                bodyTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void requestBodyType() {
        searchViewModel.requestGetCarByBodyType();
        searchViewModel.getCarbodyTypeMutable().observe(getViewLifecycleOwner(), ResourceObserver.decorateWithErrorHandling(getCarBodyTypes -> {
            // Runs on every emission, so a refreshed list again shows only bodyTypeName as
            // selected, not the user's earlier taps.
            for (int i = 0; i < getCarBodyTypes.size(); i++) {
                if (bodyTypeName != null) {
                    getCarBodyTypes.get(i).setClick(getCarBodyTypes.get(i).getName().equalsIgnoreCase(bodyTypeName));
                } else {
                    getCarBodyTypes.get(i).setClick(false);
                }
            }
            // Replaces the current contents in place.
            carsList.clear();
            carsList.addAll(getCarBodyTypes);
            bodyTypeAdapter.notifyDataSetChanged();
            // The shimmer placeholder shown in setBodyTypeAdapter stays until this first
            // successful result.
            binding.bodyTypeRecyclerView.hideShimmerAdapter();
        }, new ToastMessageErrorView(getContext())));
    }

    private void setBodyTypeAdapter() {
        binding.bodyTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bodyTypeAdapter = new SearchByBodyTypeAdapter(carsList, getContext(),isbgChange);
        binding.bodyTypeRecyclerView.setAdapter(bodyTypeAdapter);
        binding.bodyTypeRecyclerView.showShimmerAdapter();
        bodyTypeAdapter.setOnItemClickListener((view, position) -> {
            // The tapped id is recorded in the two selection modes, including a tap that
            // deselects the item; a tap that only opens the results records nothing.
            if (isForSelection || isForSingleSelection) {
                // The id is recorded before the toggle below, so it is the same for a selecting
                // and a deselecting tap.
                sharedViewModel.setBodyTypeIDS(carsList.get(position).getId());
            }
            if (isForSelection) {
                setSelection(carsList, position);
            }
            else if(isForSingleSelection){
                setSingleSelection(carsList,position);
            }
            else {
                Intent intent = new Intent(getActivity(), RecentSearchActivity.class);
                intent.putExtra("classname", SearchByBodyTypeFragment.class.getSimpleName());
                intent.putExtra("cardtypeID", carsList.get(position).getId());
                startActivity(intent);
            }
            bodyTypeAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Only the item at position changes; e.g. flags [true,false,true] with a tap at 1 become
     * [true,true,true].
     */
    private void setSelection(List<GetCarBodyType> list, int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setClick(!list.get(i).isClick());
            }
        }
    }

    /**
     * The tapped item toggles and all others are cleared; e.g. [true,false,true] with a tap at 1
     * becomes [false,true,false], and a second tap at 1 gives all false.
     */
    private void setSingleSelection(List<GetCarBodyType> list, int position){
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setClick(!list.get(i).isClick());
            }
            else {
                list.get(i).setClick(false);
            }
        }
    }


    @Override
    public void initBinding() {
        super.initBinding();

        if(fromHomePage.isEmpty()){
            binding.txtHeading.setText(dynamicBackend.getStringByKey("select_body_type","SELECT BODY TYPE"));
        }
        if (isbgChange) {
            binding.llMain.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_grey));
        }
        if (isForSelection) {
            binding.txtHeading.setVisibility(View.GONE);
        }
        // This block runs last and sets visibility in both branches, so showHeading alone decides
        // whether the heading is shown.
        if(showHeading){
            binding.txtHeading.setVisibility(View.VISIBLE);
        }else {
            binding.txtHeading.setVisibility(View.GONE);
        }
    }
}
