/*
 * Shows the support screen with contact-us and report-a-problem rows and starts fetching the app
 * contact numbers when its view is created. The response observer stores the list in
 * appContactList and sets IS_RESPONSE_ACHIEVE. While that flag is false, taps on both rows are
 * ignored, so a failed request leaves both rows inert. Back goes to the settings screen by its
 * class simple name.
 */
package com.hi5.motor.view.activityAndFragments.profile.profile_settings;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.hi5.motor.R;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.databinding.FragmentSupportBinding;
import com.hi5.motor.model.AppContactNumberModel;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.dialogueAndBottomSheets.ContactBottomSheetDialog;
import com.hi5.motor.viewmodel.SupportViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the contact sheet or the report screen once the app contact data has been received.
 */
public class SupportFragment extends BaseFragment implements View.OnClickListener {
    FragmentSupportBinding binding;

    ImageView backButton;
    ImageView logoutBtn;
    /**
     * Starts empty and is replaced wholesale by the response list.
     */
    List<AppContactNumberModel> appContactList;
    /**
     * Set only by the success callback and never reset here; being a fragment field, it outlives a
     * view recreation while the fragment instance lives.
     */
    boolean IS_RESPONSE_ACHIEVE;
    SupportViewModel viewModel;

    public static SupportFragment newInstance() {
        return new SupportFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dynamicBackend = new DynamicBackend(getActivity());
        appContactList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onChildCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSupportBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the view model lives as long as the fragment.
        viewModel = new ViewModelProvider(this).get(SupportViewModel.class);
        // Called on every view creation, so returning to this screen requests the numbers again.
        requestContactNumbers();
        initToolbarBinding();
        return binding.getRoot();
    }

    private void initToolbarBinding() {
        hideToolbar();
        hideElevation();
        setToolbar(binding.toolbar);
        binding.toolbar.setContentInsetsAbsolute(0, 0);

        // Casts the host to MainActivity, so this screen only works inside that activity.
        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View mCustomView = mInflater.inflate(R.layout.custom_toolbar, null);
        actionBar.setCustomView(mCustomView);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Takes the colour through the activity's resources rather than the context shortcut used
        // by the other screens; the result is the same white background.
        mCustomView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));

        backButton = mCustomView.findViewById(R.id.loginIcon);
        logoutBtn = mCustomView.findViewById(R.id.settingIcon);
        TextView settings = mCustomView.findViewById(R.id.title);
        settings.setText(dynamicBackend.getStringByKey("support_label", "SUPPORT"));

        backButton.setImageResource(R.drawable.ic_baseline_arrow_back);
        backButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.MULTIPLY);

        // The right-hand toolbar slot is unused here; INVISIBLE keeps its space.
        logoutBtn.setVisibility(View.INVISIBLE);
        backButton.setOnClickListener(this);
        binding.contactUs.setOnClickListener(this);
        binding.reportProblem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton)
            GotoSpecificFragment(SettingsFragment.class.getSimpleName());
        if (v == binding.contactUs) {
            if (IS_RESPONSE_ACHIEVE) {
                // The sheet splits the fetched numbers by type for call, SMS and WhatsApp
                new ContactBottomSheetDialog(getActivity()).showDialogue(appContactList);
            }
        }

        if (v == binding.reportProblem) {
            // The report screen is gated on the contact response too, though it does not use
            // appContactList.
            if (IS_RESPONSE_ACHIEVE)
                replaceFragment(ReportProblemFragment.newInstance(), true, R.id.mainFrame, ReportProblemFragment.class.getSimpleName());
        }
    }

    /*------------------REQUEST APP CONTACT NUMBERS----------------*/
    private void requestContactNumbers() {
        viewModel.requestAppContact();
        // Observer is tied to the view lifecycle; errors show through a toast view, and only a
        // success unlocks both rows.
        viewModel.getAppContactLiveData().observe(getViewLifecycleOwner(), ResourceObserver.decorateWithErrorHandling(data -> {
            IS_RESPONSE_ACHIEVE = true;
            appContactList = data;
        }, new ToastMessageErrorView(getContext())));
    }
}
