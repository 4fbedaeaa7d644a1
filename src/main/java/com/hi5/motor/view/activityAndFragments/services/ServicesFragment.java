/*
 * Shows a two-column grid of services loaded through ServicesViewModel. Tapping a card recolours
 * it to its selected colours and flips it, and the end of the flip picks the next screen. The slug
 * "regular_post" leads, for signed-in users who have not skipped, to sign-up when the profile has
 * no mobile number or else to an info sheet that opens post creation; everyone else goes to login.
 * Every other service opens its detail URL in a web bottom sheet. Closing either sheet refreshes
 * the adapter, which rebinds the cards to their unselected colours and icons.
 */
package com.hi5.motor.view.activityAndFragments.services;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hi5.motor.R;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.custom.GridSpacingItemDecoration;
import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.databinding.RowItemServicesBinding;
import com.hi5.motor.databinding.ServicesFragmentBinding;
import com.hi5.motor.globalInterfaces.OnBottomCallActionListener;
import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.model.services.ServiceDetail;
import com.hi5.motor.model.services.ServicesModel;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.activityAndFragments.FilterOrCreatePostActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.NewLoginActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.SocialSignUpActivity;
import com.hi5.motor.view.adapter.GenericAdapter;
import com.hi5.motor.view.dialogueAndBottomSheets.ServicesInfoBottomSheetDialog;
import com.hi5.motor.view.dialogueAndBottomSheets.WebViewLoadUrlBottomSheet;
import com.hi5.motor.viewmodel.ServicesViewModel;

import java.util.ArrayList;

public class ServicesFragment extends BaseFragment {

    private ServicesFragmentBinding binding;
    GenericAdapter<ServicesModel, RowItemServicesBinding> genericAdapter;
    /**
     * Backing list for the grid adapter, cleared and refilled in place by the services observer.
     */
    ArrayList<ServicesModel> servicesModelArrayList;
    ServicesViewModel servicesViewModel;
    LoadPhotoGlideModule loadPhotoGlideModule;
    BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    GridSpacingItemDecoration itemDecoration;
    /**
     * Used only by the spacing decoration; the grid layout manager uses its own literal 2, so both
     * must change together.
     */
    int spanCount = 2; // 2 columns
    int spacing = 20;
    /**
     * Recreated in each onResume and read by the flip-end callback to check the profile and skip
     * state.
     */
    public SessionControllers sessionControllers;

    public static ServicesFragment newInstance() {
        return new ServicesFragment();
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        servicesModelArrayList = new ArrayList<>();
        loadPhotoGlideModule = new LoadPhotoGlideModule(getContext());
        // Built once per fragment so setRecyclerView can remove this same instance before adding
        // it again when the view is recreated.
        itemDecoration = new GridSpacingItemDecoration(spanCount, spacing, true);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onChildCreateView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = ServicesFragmentBinding.inflate(inflater, container, false);
        servicesViewModel = new ViewModelProvider(getActivity()).get(ServicesViewModel.class);
        initBinding();
        return binding.getRoot();
    }

    @Override
    public void initBinding() {
        super.initBinding();
        // BottomSheetBehavior.from throws unless binding.bottomSheet is a CoordinatorLayout child
        // with a bottom sheet behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        setRecyclerView();
        // Must follow setRecyclerView because the observer calls notifyDataSetChanged on
        // genericAdapter.
        requestGetServices();
    }

    @Override
    public void onResume() {
        super.onResume();
        sessionControllers = new SessionControllers(getActivity());
    }

    private void setRecyclerView() {
        binding.gridRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Removing first prevents the spacing from stacking when the same decoration would
        // otherwise be added twice.
        binding.gridRecyclerView.removeItemDecoration(itemDecoration);
        binding.gridRecyclerView.addItemDecoration(itemDecoration);
        binding.gridRecyclerView.invalidate();
        genericAdapter = new GenericAdapter<ServicesModel, RowItemServicesBinding>(getContext(), servicesModelArrayList) {
            @Override
            public void onBindData(ServicesModel servicesModel, int position, RowItemServicesBinding dataBinding) {
                // Color.parseColor throws IllegalArgumentException if the service colour string is
                // not a valid colour such as "#RRGGBB".
                int colorRes = Color.parseColor(servicesModel.getService_bg_color());

                loadPhotoGlideModule.loadSimpleImage(servicesModel.getServiceIcon(), dataBinding.regImg);

                dataBinding.regTxt.setText(servicesModel.getServiceName());
                dataBinding.regularPostCard.setCardBackgroundColor(ColorStateList.valueOf(colorRes));
                dataBinding.regTxt.setTextColor(getContext().getColor(R.color.light_black));
                Log.d("TAG", "onBindData: " + servicesModel.getService_slug());
                // The tap is handled here on mainDiv, not in the empty onItemClick.
                dataBinding.mainDiv.setOnClickListener(view -> {
                    // The last argument is true only for the slug "regular_post", matched
                    // case-insensitively, and selects the login or post branch.
                    setFlipAnimation(dataBinding.regularPostCard, servicesModel.getServiceDetails(), servicesModel.getService_slug().equalsIgnoreCase("regular_post"));
                    // The selected colours are applied at once while the flip runs; a later
                    // notifyDataSetChanged rebinds the card back to its unselected state.
                    int selectedColor = Color.parseColor(servicesModel.getService_selected_bg_color());
                    dataBinding.regularPostCard.setCardBackgroundColor(ColorStateList.valueOf(selectedColor));
                    loadPhotoGlideModule.loadSimpleImage(servicesModel.getServiceSelectedIcon(), dataBinding.regImg);
                    dataBinding.regTxt.setTextColor(Color.WHITE);

                });
            }

            @Override
            public int getLayoutResId() {
                return R.layout.row_item_services;
            }

            @Override
            public void onItemClick(ServicesModel servicesModel, int position) {
            }
        };
        binding.gridRecyclerView.setAdapter(genericAdapter);
    }

    private void showServicesInfoBottomSheetDialog(ServiceDetail dataList) {
        Fragment servicesInfoBottomSheetDialog = new ServicesInfoBottomSheetDialog(getActivity(), dataList, new OnBottomCallActionListener() {
            @Override
            public void onClick() {
                // The post screen is opened with the "keyisforPost" extra; users who are not
                // logged in go to login.
                if (ConstantValues.IS_USER_LOGGED_IN) {
                    Intent intent = new Intent(getContext(), FilterOrCreatePostActivity.class);
                    intent.putExtra("keyisforPost", true);
                    startActivity(intent);
                } else {
                    getContext().startActivity(new Intent(getContext(), NewLoginActivity.class));
                }
            }

            @Override
            public void onDismiss() {
                // Rebinding restores each card's unselected colours and icon after the sheet
                // closes.
                genericAdapter.notifyDataSetChanged();
            }
        });
        showCarSelectionDialogue(servicesInfoBottomSheetDialog);
    }

    public void showCarSelectionDialogue(Fragment fragment) {

        // Only DialogFragments are shown; any other fragment is ignored.
        if (fragment instanceof DialogFragment) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            // Any earlier dialog with the tag "dialog" is removed in the same transaction, so only
            // one stays attached.
            Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                fragmentTransaction.remove(prev);
            }
            // Flushes pending child transactions so that isAdded reflects the current state before
            // the add.
            getChildFragmentManager().executePendingTransactions();
            if (!fragment.isAdded()) {
                // DialogFragment.show adds the fragment and commits this transaction, including
                // the earlier remove.
                fragmentTransaction.addToBackStack(null);
                ((DialogFragment) fragment).show(fragmentTransaction, "dialog");
            }
        }
    }

    private void requestGetServices() {
        servicesViewModel.requestGetServices();
        // The observer refills the list on every emission for as long as the view lifecycle is
        // active.
        servicesViewModel.getServicesLiveData().observe(getViewLifecycleOwner(), ResourceObserver.decorateWithErrorHandling(getServiceList -> {
            servicesModelArrayList.clear();
            servicesModelArrayList.addAll(getServiceList);
            genericAdapter.notifyDataSetChanged();
        }, new ToastMessageErrorView(getContext())));
        // Runs once, right after subscribing, so it logs only what the list already holds, not
        // results that arrive later.
        for (ServicesModel services : servicesModelArrayList) {
            Log.d("TAG", "requestGetServices: " + services.getService_slug());
        }

    }

    private void setFlipAnimation(CardView cardView, ServiceDetail dataList, boolean isItemClicked) {
        // A new animator set is loaded on each tap and runs on the tapped card.
        AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.horizontal_flip);
        animatorSet.setTarget(cardView);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (isItemClicked) {
                    // An empty mobile number sends a signed-in, non-skipped user to sign-up with
                    // the stored profile; a skipped or logged-out user falls through to the
                    // refresh and login branch.
                    if (ConstantValues.IS_USER_LOGGED_IN &&
                            sessionControllers.getUserProfile().getMobileNo().isEmpty() &&
                            !sessionControllers.getUserSkipped()) {
                        Intent intent = new Intent(getContext(), SocialSignUpActivity.class).putExtra("pojo", sessionControllers.getUserProfile());
                        startActivity(intent);
                    } else if (ConstantValues.IS_USER_LOGGED_IN && !sessionControllers.getUserSkipped()) {
                        showServicesInfoBottomSheetDialog(dataList);
                    } else {
                        genericAdapter.notifyDataSetChanged();
                        getContext().startActivity(new Intent(getContext(), NewLoginActivity.class));
                    }
                } else {
                    // For services other than regular_post, the detail's URL opens in a web bottom
                    // sheet, and closing it refreshes the grid.
                    WebViewLoadUrlBottomSheet webViewBottomSheet = new WebViewLoadUrlBottomSheet(dataList.getUrl(), new OnBottomCallActionListener() {
                        @Override
                        public void onDismiss() {
                            genericAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onClick() {

                        }
                    });
                    // The sheet is shown under the child fragment manager and tagged with its
                    // class name.
                    webViewBottomSheet.show(getChildFragmentManager(), WebViewLoadUrlBottomSheet.class.getSimpleName());
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

}
