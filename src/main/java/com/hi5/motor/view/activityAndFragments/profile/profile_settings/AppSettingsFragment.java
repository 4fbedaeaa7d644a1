/*
 * Lets the user switch the app language and toggle three notification settings, with labels taken
 * from DynamicBackend. Current notification settings are fetched at view creation only for a
 * logged-in user who has not skipped, and initBinding hides the three switches in every other
 * case, so they are shown only when that fetch ran. Each switch tap sends a map with app_type and
 * one flag set to "1" or "0" through NotificationViewModel, and the returned settings re-check all
 * three switches. Choosing the other language saves its code and ID in SessionControllers, reloads
 * the language strings into App, and restarts the host activity, telling the backend of the new
 * locale first when the user is logged in.
 */
package com.hi5.motor.view.activityAndFragments.profile.profile_settings;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonElement;
import com.hi5.motor.R;
import com.hi5.motor.app.App;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.databinding.FragmentAppSettingsBinding;
import com.hi5.motor.globalInterfaces.onGenericResponseListener;
import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.model.notificationModel.GetNotificationSetting;
import com.hi5.motor.network.GenericResponseManager;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.utils.ToastyMsg;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.viewmodel.NotificationViewModel;
import com.hi5.motor.viewmodel.ProfileViewModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class AppSettingsFragment extends BaseFragment implements View.OnClickListener {
    FragmentAppSettingsBinding binding;
    ImageView backButton, settingIcon;
    ProfileViewModel viewModel;
    ToastyMsg toastyMsg;
    App app;
    /**
     * Key sent with every notification update, always with the value "1".
     */
    private static final String APP_TYPE = "app_type";
    NotificationViewModel notificationViewModel;

    public AppSettingsFragment() {
        // Required empty public constructor
    }

    public static AppSettingsFragment newInstance() {
        return new AppSettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dynamicBackend = new DynamicBackend(getActivity());
        toastyMsg = new ToastyMsg(getActivity());
        // Set here because onChildCreateView and initBinding read getUserSkipped and the language
        // code from it before any click.
        sessionControllers = new SessionControllers(getActivity());
        // Application instance that receives the reloaded language strings in
        // requestChangeLanguage.
        app = (App) getActivity().getApplicationContext();
    }

    @Override
    public View onChildCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAppSettingsBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        // Same two conditions that hide the switches in initBinding; a guest or skipped user
        // triggers no settings request.
        if (ConstantValues.IS_USER_LOGGED_IN && !sessionControllers.getUserSkipped()) {
            requestNotificationSettings();
        }
        initBinding();
        return binding.getRoot();
    }

    @Override
    public void initBinding() {
        super.initBinding();
        hideToolbar();
        hideElevation();
        setToolbar(binding.toolbar);
        binding.toolbar.setContentInsetsAbsolute(0, 0);

        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View mCustomView = mInflater.inflate(R.layout.custom_toolbar, null);
        actionBar.setCustomView(mCustomView);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mCustomView.setBackgroundColor(getActivity().getColor(R.color.white));

        backButton = mCustomView.findViewById(R.id.loginIcon);
        settingIcon = mCustomView.findViewById(R.id.settingIcon);
        settingIcon.setVisibility(View.INVISIBLE);
        TextView title = mCustomView.findViewById(R.id.title);
        binding.turnNotificationOff.setText(dynamicBackend.getStringByKey("all_notifications_label", "All notifications"));
        binding.promotionalNotification.setText(dynamicBackend.getStringByKey("promotional_notifications_label", "Promotional notifications"));
        binding.postNotification.setText(dynamicBackend.getStringByKey("post_notifications", "Post notifications"));
        title.setText(dynamicBackend.getStringByKey("app_setting_label", "App Settings"));

        backButton.setImageResource(R.drawable.ic_baseline_arrow_back);
        backButton.setColorFilter(ContextCompat.getColor(getActivity(),
                R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY);

        //set language selection
        if (sessionControllers.getLanguageCode().equalsIgnoreCase("ar")) {
            // The active language row gets the selection icon at its end and the windowBgColor
            // background while the other row is cleared; any code other than "ar" marks English.
            binding.txtEnglish.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.txtArabic.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selection, 0);
            binding.txtArabic.setBackgroundColor(getContext().getColor(R.color.windowBgColor));
            binding.txtEnglish.setBackgroundColor(getContext().getColor(R.color.white));
        } else {
            binding.txtArabic.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.txtEnglish.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selection, 0);
            binding.txtArabic.setBackgroundColor(getContext().getColor(R.color.white));
            binding.txtEnglish.setBackgroundColor(getContext().getColor(R.color.windowBgColor));
        }

        // Either condition alone hides all three switches, matching the guard that skips the
        // settings request.
        if (!ConstantValues.IS_USER_LOGGED_IN) {
            binding.turnNotificationOff.setVisibility(View.GONE);
            binding.promotionalNotification.setVisibility(View.GONE);
            binding.postNotification.setVisibility(View.GONE);
        }
        if (sessionControllers.getUserSkipped()) {
            binding.turnNotificationOff.setVisibility(View.GONE);
            binding.promotionalNotification.setVisibility(View.GONE);
            binding.postNotification.setVisibility(View.GONE);
        }

        backButton.setOnClickListener(this);
    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();
        // Tapping the language already stored returns early, so nothing reloads or restarts;
        // otherwise the marks switch at once, before the request finishes.
        binding.txtEnglish.setOnClickListener(view -> {
            if (sessionControllers.getLanguageCode().equalsIgnoreCase("en")) {
                return;
            } else {
                binding.txtArabic.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.txtEnglish.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selection, 0);
                binding.txtArabic.setBackgroundColor(getContext().getColor(R.color.white));
                binding.txtEnglish.setBackgroundColor(getContext().getColor(R.color.windowBgColor));
            }
            requestChangeLanguage(view.getId());
        });
        // Mirror of the English handler: a second tap on the active row is a no-op.
        binding.txtArabic.setOnClickListener(view -> {
            if (sessionControllers.getLanguageCode().equalsIgnoreCase("ar")) {
                return;
            } else {
                binding.txtEnglish.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.txtArabic.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_selection, 0);
                binding.txtArabic.setBackgroundColor(getContext().getColor(R.color.windowBgColor));
                binding.txtEnglish.setBackgroundColor(getContext().getColor(R.color.white));
            }
            requestChangeLanguage(view.getId());
        });

        // The flag follows the switch's checked state as read in the listener, for example checked
        // sends all_notifications=1 and unchecked sends 0, each with app_type=1.
        binding.turnNotificationOff.setOnClickListener(v -> {

            if (binding.turnNotificationOff.isChecked()) {
                Map<String, String> params = new HashMap<>();
                params.put(APP_TYPE, "1");
                params.put("all_notifications", "1");
                requestCreateNotificationSetting(params);

            } else {
                Map<String, String> params = new HashMap<>();
                params.put(APP_TYPE, "1");
                params.put("all_notifications", "0");
                requestCreateNotificationSetting(params);
            }

        });
        // Same pattern with posts_notifications; each tap sends only its own flag.
        binding.postNotification.setOnClickListener(v -> {
            if (binding.postNotification.isChecked()) {
                Map<String, String> params = new HashMap<>();
                params.put(APP_TYPE, "1");
                params.put("posts_notifications", "1");
                requestCreateNotificationSetting(params);

            } else {
                Map<String, String> params = new HashMap<>();
                params.put(APP_TYPE, "1");
                params.put("posts_notifications", "0");
                requestCreateNotificationSetting(params);
            }
        });
        // Same pattern with promotional_notifications.
        binding.promotionalNotification.setOnClickListener(v -> {
            if (binding.promotionalNotification.isChecked()) {
                Map<String, String> params = new HashMap<>();
                params.put(APP_TYPE, "1");
                params.put("promotional_notifications", "1");
                requestCreateNotificationSetting(params);

            } else {
                Map<String, String> params = new HashMap<>();
                params.put(APP_TYPE, "1");
                params.put("promotional_notifications", "0");
                requestCreateNotificationSetting(params);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            GotoSpecificFragment(SettingsFragment.class.getSimpleName());
        }
    }

    /**
     * Any view other than txtEnglish selects "ar". The code and ID are saved first, then the
     * language strings are fetched; on success they are stored in App and the activity restarts so
     * screens rebuild with them.
     */
    private void requestChangeLanguage(int viewID) {
        if (viewID == R.id.txtEnglish) {
            sessionControllers.setLangCode("en");
            sessionControllers.setLanguageID("1");
        } else {
            sessionControllers.setLangCode("ar");
            sessionControllers.setLanguageID("2");
        }
        showOrHideProgressBar(viewModel);
        viewModel.requestLanguageString();
        viewModel.getLanguageStringData().observe(getViewLifecycleOwner(),
                ResourceObserver.decorateWithErrorHandling(
                        data -> {
                            app.setLanguageStringData(data);
                            if (ConstantValues.IS_USER_LOGGED_IN) {
                                // For a logged-in user the restart waits until updateLocale
                                // completes; onNext is left empty, so the response body is not
                                // used.
                                GenericResponseManager manager = new GenericResponseManager(getActivity());
                                manager.updateLocale(new onGenericResponseListener<JsonElement>() {
                                    @Override
                                    public void onComplete() {
                                        // Restarts the host with its own intent: finish first,
                                        // then start the same intent again.
                                        Intent i = getActivity().getIntent();
                                        getActivity().finish();
                                        startActivity(i);
                                    }

                                    @Override
                                    public void onNext(Response<JsonElement> response) {

                                    }
                                });
                            } else {
                                Intent i = getActivity().getIntent();
                                getActivity().finish();
                                startActivity(i);
                            }
                        }, new ToastMessageErrorView(getActivity())));
    }

    /**
     * Sends only the changed flag; the result goes to updateNotificationSetting, which sets all
     * three switches from it.
     */
    private void requestCreateNotificationSetting(Map<String, String> params) {
        showOrHideProgressBar(notificationViewModel);
        notificationViewModel.requestCreateNotificationSetting(params);
        notificationViewModel.getNotificationSettingLiveData()
                .observe(getViewLifecycleOwner(), ResourceObserver
                        .decorateWithErrorHandling(data -> {
                            updateNotificationSetting(data);
                        }, new ToastMessageErrorView(getContext())));
    }

    private void requestNotificationSettings() {
        showOrHideProgressBar(notificationViewModel);
        // The fetch and the update publish on the same LiveData, so updateNotificationSetting
        // handles results from both.
        notificationViewModel.requestGetNotificationSetting("1");
        notificationViewModel.getNotificationSettingLiveData()
                .observe(getViewLifecycleOwner(), ResourceObserver
                        .decorateWithErrorHandling(data -> {
                            updateNotificationSetting(data);
                        }, new ToastMessageErrorView(getContext())));
    }

    private void updateNotificationSetting(GetNotificationSetting data) {
        // A switch is checked only when its value is exactly 1; 0 or any other value leaves it
        // unchecked. Setting the state in code fires no click listener, so no new request is sent.
        binding.turnNotificationOff.setChecked(data.getAllNotifications() == 1);
        binding.postNotification.setChecked(data.getPostsNotifications() == 1);
        binding.promotionalNotification.setChecked(data.getPromotionalNotifications() == 1);

    }
}
