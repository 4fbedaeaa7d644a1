/*
 * Shows a horizontal list of car transmission types loaded through SearchViewModel, lets the user
 * toggle items, and sends each tapped item's id to SharedViewModel. The factory methods pack
 * options into the argument bundle, and onCreate unpacks them. onChildCreateView inflates the
 * layout and attaches the adapter. onActivityCreated then starts the request and the clear-filter
 * observer, which rely on binding and transmissionAdapter already being set. carsList is read by
 * the adapter and changed in place by the response observer, the clear observer and the click
 * handler; each of them sets the click flags and then refreshes the whole adapter.
 */
package com.hi5.motor.view.activityAndFragments.searchOrDiscover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hi5.motor.R;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.databinding.FragmentSearchByBodyTypeBinding;
import com.hi5.motor.databinding.RowItemSearchByBodyTypeBinding;
import com.hi5.motor.globalInterfaces.OnGlideListener;
import com.hi5.motor.model.carsModel.GetCarTransmission;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.adapter.GenericAdapter;
import com.hi5.motor.viewmodel.SearchViewModel;
import com.hi5.motor.viewmodel.SharedViewModel;

import java.util.ArrayList;
import java.util.List;

public class TransmissionTypeFragment extends BaseFragment {
    FragmentSearchByBodyTypeBinding binding;

    SearchViewModel searchViewModel;
    GenericAdapter<GetCarTransmission, RowItemSearchByBodyTypeBinding> transmissionAdapter;
    /**
     * Backing list given to the adapter in setBodyTypeAdapter; it is cleared and refilled in place
     * and never reassigned after onCreate.
     */
    List<GetCarTransmission> carsList;
    DynamicBackend dynamicBackend;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_FOR_SINGLE_SELECTION = "argforSingleSelection";
    private static final String ARG_FOR_TRANSMISSION = "argForTransmission";
    /**
     * True makes a tap deselect every other item; false lets each tap toggle only its own item.
     */
    boolean isForSingleSelection;
    LoadPhotoGlideModule loadPhotoGlideModule;
    /**
     * Name to preselect, compared case-insensitively; it stays "" when there are no arguments, and
     * becomes null when arguments exist without this key.
     */
    private String transmissionTypeName = "";
    SharedViewModel sharedViewModel;
    private static final String ARG_BG = "argForBG";
    boolean bg = false;

    public static TransmissionTypeFragment newInstance(String param1, String param2) {
        TransmissionTypeFragment fragment = new TransmissionTypeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the background flag is set, so onCreate reads null for the transmission name and false
     * for single selection, giving an unselected list with multi-select.
     */
    public static TransmissionTypeFragment newInstance(boolean forBg) {
        TransmissionTypeFragment fragment = new TransmissionTypeFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_BG, forBg);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used to open the list with the item whose name matches transmissionType already selected,
     * optionally limited to one selection.
     */
    public static TransmissionTypeFragment forEditPost(boolean forSingleSelection, String transmissionType,boolean forBg) {
        TransmissionTypeFragment fragment = new TransmissionTypeFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FOR_SINGLE_SELECTION, forSingleSelection);
        args.putString(ARG_FOR_TRANSMISSION, transmissionType);
        args.putBoolean(ARG_BG, forBg);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No bundle, so onCreate skips argument parsing and keeps the defaults: name "", multi-select,
     * no grey background.
     */
    public static TransmissionTypeFragment newInstance() {
        TransmissionTypeFragment fragment = new TransmissionTypeFragment();
        return fragment;
    }

    public static Fragment newInstance(boolean forSingleSelection, boolean forBg) {
        TransmissionTypeFragment fragment = new TransmissionTypeFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FOR_SINGLE_SELECTION, forSingleSelection);
        args.putBoolean(ARG_BG, forBg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both ViewModels are scoped to the activity, so other fragments of the same activity
        // share the loaded list and the selected ids.
        searchViewModel = new ViewModelProvider(getActivity()).get(SearchViewModel.class);
        sharedViewModel = new ViewModelProvider(getActivity()).get(SharedViewModel.class);

        // The request comes first so the list observer is registered before the clear-filter
        // observer; both use the view lifecycle owner.
        requestTransmission();
        getClearObserverFromFilter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dynamicBackend = new DynamicBackend(getContext());
        if (getArguments() != null) {
            // Bundle.getString returns null for a missing key, which the load loop treats as
            // "select nothing".
            transmissionTypeName = getArguments().getString(ARG_FOR_TRANSMISSION);
            isForSingleSelection = getArguments().getBoolean(ARG_FOR_SINGLE_SELECTION);
            bg = getArguments().getBoolean(ARG_BG, false);

        }
        loadPhotoGlideModule = new LoadPhotoGlideModule(getContext());

        // Must exist before onChildCreateView, which passes it to the adapter.
        carsList = new ArrayList<>();

    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onChildCreateView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        binding = FragmentSearchByBodyTypeBinding.inflate(inflater, container, false);
        initBinding();
        setBodyTypeAdapter();
        return binding.getRoot();
    }

    private void getClearObserverFromFilter() {
        // Only a true value resets the flags; false emissions are ignored.
        sharedViewModel.getOnClearFilterMutable().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                for (int i = 0; i < carsList.size(); i++) {
                    carsList.get(i).setClick(false);
                }
                transmissionAdapter.notifyDataSetChanged();
            }
        });
    }


    private void requestTransmission() {
        // The shimmer placeholder stays until the first successful response hides it.
        binding.bodyTypeRecyclerView.showShimmerAdapter();
        searchViewModel.requestCarTransmission();
        searchViewModel.getTransmissionMutable().observe(getViewLifecycleOwner(), ResourceObserver.decorateWithErrorHandling(getCarBodyType -> {

            // Flags are set on the response objects before they are copied in, e.g. with
            // transmissionTypeName "automatic", an item named "Automatic" becomes selected and
            // every other item unselected; with null, all are unselected.
            for (int i = 0; i < getCarBodyType.size(); i++) {
                if (transmissionTypeName != null) {
                    if (getCarBodyType.get(i).getName().equalsIgnoreCase(transmissionTypeName)) {
                        getCarBodyType.get(i).setClick(true);
                    } else {
                        getCarBodyType.get(i).setClick(false);
                    }
                } else {
                    getCarBodyType.get(i).setClick(false);
                }
            }

            // Each emission replaces the whole list, so selections made by taps are overwritten by
            // the preselection rule.
            carsList.clear();
            carsList.addAll(getCarBodyType);
            transmissionAdapter.notifyDataSetChanged();
            binding.bodyTypeRecyclerView.hideShimmerAdapter();
        }, new ToastMessageErrorView(getContext())));

    }

    private void setBodyTypeAdapter() {
        binding.bodyTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        transmissionAdapter = new GenericAdapter<GetCarTransmission, RowItemSearchByBodyTypeBinding>(getContext(), carsList) {
            @Override
            public int getLayoutResId() {
                return R.layout.row_item_search_by_body_type;
            }

            @Override
            public void onBindData(GetCarTransmission model, int position, RowItemSearchByBodyTypeBinding dataBinding) {
                dataBinding.txtCardName.setText(model.getName());

                // Preloads the background image for every row, selected or not; the empty
                // callbacks ignore the outcome.
                loadPhotoGlideModule.preLoadSimpleImage(model.getTransmission_image_background(),new OnGlideListener(){

                    @Override
                    public void onResourceReady() {

                    }

                    @Override
                    public void onLoadFailed() {

                    }
                });

                // Selected rows show the background image with a spinner that hides on success or
                // failure; unselected rows show the plain transmission image.
                if (model.isClick()) {
                    dataBinding.progressBar.setVisibility(View.VISIBLE);
                    loadPhotoGlideModule.loadSimpleImage(model.getTransmission_image_background(), dataBinding.imgCar, new OnGlideListener() {
                        @Override
                        public void onResourceReady() {
                            dataBinding.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadFailed() {
                            dataBinding.progressBar.setVisibility(View.GONE);

                        }
                    });
                } else {
                    loadPhotoGlideModule.loadSimpleImage(model.getTransmissionImage(), dataBinding.imgCar);
                }

            }

            @Override
            public void onItemClick(GetCarTransmission model, int position) {
                // The id is sent on every tap, including a tap that deselects the item.
                sharedViewModel.setTransmissionIDS((int) carsList.get(position).getId());
                if (isForSingleSelection) {
                    setSingleSelection(carsList, position);
                } else {
                    setSelection(carsList, position);
                }
                // A full refresh is needed because single selection can change rows other than the
                // tapped one.
                transmissionAdapter.notifyDataSetChanged();
            }
        };
        binding.bodyTypeRecyclerView.setAdapter(transmissionAdapter);
    }

    /**
     * Toggles only the item at position, e.g. flags [T,F,T] with position 1 become [T,T,T]; a
     * position outside the list changes nothing.
     */
    private void setSelection(List<GetCarTransmission> carsList
            , int position) {

        for (int i = 0; i < carsList.size(); i++) {
            if (i == position) {

                if (carsList.get(i).isClick()) {
                    carsList.get(i).setClick(false);
                } else {
                    carsList.get(i).setClick(true);
                }
            }
        }
    }

    /**
     * Toggles the tapped item and clears all others, e.g. [T,F,T] with position 1 becomes [F,T,F];
     * tapping an already selected item leaves everything unselected.
     */
    private void setSingleSelection(List<GetCarTransmission> carsList, int position) {
        for (int i = 0; i < carsList.size(); i++) {
            if (i == position) {

                if (carsList.get(i).isClick()) {
                    carsList.get(i).setClick(false);
                } else {
                    carsList.get(i).setClick(true);
                }
            } else {
                carsList.get(i).setClick(false);
            }
        }
    }


    @Override
    public void initBinding() {
        super.initBinding();
        // The grey background is applied only when the bundle asked for it; otherwise the layout's
        // own background stays.
        if (bg) {
            binding.llMain.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_grey));

        }
        // The heading text comes from DynamicBackend under key "transmission", with "Transmission"
        // as the fallback.
        binding.txtHeading.setText(dynamicBackend.getStringByKey("transmission", "Transmission"));
    }
}
