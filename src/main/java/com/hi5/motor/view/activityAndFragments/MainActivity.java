/*
 * Hosts a four-tab bottom navigation, swapping one fragment per tab into the main frame and
 * sending startup into a detail screen or a preselected tab. onCreate reads intent extras and the
 * deep-link model held by App, may start a detail activity, then builds the toolbar, loads Home
 * and wires the tabs. setBottomNavigation runs after those flags are read because it uses them to
 * preselect a tab. While resumed, a local broadcast receiver forwards FCM payloads to EventBus and
 * shows a notification. Back presses pop the fragment back stack first, then return to Home, then
 * need a second press within two seconds to exit.
 */
package com.hi5.motor.view.activityAndFragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.hi5.motor.R;
import com.hi5.motor.app.App;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.databinding.ActivityMainBinding;
import com.hi5.motor.model.DeepLinkModel;
import com.hi5.motor.model.fcm.FCMPoJo;
import com.hi5.motor.utils.NotificationUtils;
import com.hi5.motor.view.activityAndFragments.home.DealerDetailActivity;
import com.hi5.motor.view.activityAndFragments.home.HomeFragment;
import com.hi5.motor.view.activityAndFragments.posts.PostDetailActivity;
import com.hi5.motor.view.activityAndFragments.profile.ProfileFragment;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.ResetPasswordActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SearchFragment;
import com.hi5.motor.view.activityAndFragments.services.ServicesFragment;
import com.hi5.motor.viewmodel.SharedViewModel;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {
    private static final String TAG = MainActivity.class.getSimpleName();
    ActivityMainBinding binding;
    /**
     * Set by the first back press on Home and cleared two seconds later; a second press while it
     * is true finishes the activity.
     */
    boolean doublePressedBackToExit = false;
    /**
     * Filled from the "goToProfileFragment" extra; when true, setBottomNavigation selects the
     * profile tab. Any tab selection clears it.
     */
    boolean goToProfileFragment = false;

    /**
     * Supplies the tab labels by key, falling back to the English text passed with each key.
     */
    DynamicBackend dynamicBackend;
    private BroadcastReceiver mFCMBroadcastReceiver;

    /**
     * Indexed by tab position 0 to 3, in the same order as navIconsSelected and the label array in
     * setBottomNavigation.
     */
    private int[] navIcons = new int[]{
            R.drawable.ic_home_unselected,
            R.drawable.ic_search,
            R.drawable.ic_icon_plus_not_select,
            R.drawable.ic_profile};

    /**
     * Only index 0 is read, for the Home tab shown first; later selection changes are shown by
     * tinting the icon, not by swapping these drawables.
     */
    private int[] navIconsSelected = new int[]{
            R.drawable.ic_home_selected,
            R.drawable.ic_search_selected,
            R.drawable.ic_add_icon_selected,
            R.drawable.ic_profile_selected};

    /**
     * Reassigned for each tab while the custom views are built, so after setup they refer to the
     * last tab's views.
     */
    TextView tab_label;
    ImageView tab_icon;
    SharedViewModel sharedViewModel;
    DeepLinkModel deepLinkModel;
    public static final String ARG_FOR_SEARCH_FRAG = "searchfragkey";
    /**
     * Filled from the ARG_FOR_SEARCH_FRAG extra; when true the search tab is selected at startup.
     */
    boolean isForSearchFragemnt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dynamicBackend = new DynamicBackend(this);

        // Created here but registered only between onResume and onPause, so payloads are handled
        // only while this screen is in front.
        mFCMBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("FOREGROUND_NOTIFICATION")
                        || intent.getAction().equals("BACKGROUND_NOTIFICATION")) {

                    // The payload arrives as a Serializable extra keyed by the simple class name
                    // of FCMPoJo.
                    FCMPoJo fCMPoJo = (FCMPoJo) intent.getSerializableExtra(FCMPoJo.class.getSimpleName());

                    // EventBus subscribers get the payload before the notification is built from
                    // its data title and body.
                    EventBus.getDefault().post(fCMPoJo);

                    NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
                    notificationUtils.showNotificationMessage(fCMPoJo, fCMPoJo.getData().getTitle(), fCMPoJo.getData().getBody(),
                            "", "", intent, "");
                }
            }
        };

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both extras default to false when absent.
        if (getIntent() != null) {
            goToProfileFragment = getIntent().getBooleanExtra("goToProfileFragment", false);
            isForSearchFragemnt = getIntent().getBooleanExtra(ARG_FOR_SEARCH_FRAG, false);
        }

        // SplashActivity stores this model on App when it was started with an intent; otherwise it
        // can be null here.
        deepLinkModel = ((App) this.getApplicationContext()).getDeepLinkModel();

        // At most one detail screen is started, checked in the order post, dealer, reset password;
        // the general-notification case is handled later in setBottomNavigation.
        if (deepLinkModel != null) {
            if (deepLinkModel.isForPost()) {
                callNewActivity(PostDetailActivity.class, false);
            } else if (deepLinkModel.isForDealer()) {
                callNewActivity(DealerDetailActivity.class, false);
            } else if (deepLinkModel.isForResetPassword()) {
                callNewActivity(ResetPasswordActivity.class, false);
            }
        }

        // Scoped to this activity, so the same instance is returned to anything asking with this
        // activity as owner; onActivityResult writes into it.
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);

        initBinding();
        hideKeyboard(binding.getRoot());
        initToolbarBinding();

        setHomeFragment();
        setBottomNavigation();
    }

    @Override
    protected void onResume() {
        super.onResume();

        LocalBroadcastManager.getInstance(this).registerReceiver(mFCMBroadcastReceiver, new IntentFilter("FOREGROUND_NOTIFICATION"));

    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mFCMBroadcastReceiver);
        super.onPause();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void initBinding() {
        super.initBinding();
    }

    private void initToolbarBinding() {
        setSupportActionBar(binding.toolbar);
        ViewCompat.setElevation(binding.toolbar, 8f);
        // The navigation icon pops one fragment entry and does nothing when the back stack is
        // empty.
        binding.toolbar.setNavigationOnClickListener(view -> {
            FragmentManager fm = getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
            }
        });
    }

    private void setHomeFragment() {
        // Home is placed before the tabs exist so the frame already matches tab 0, which is shown
        // as selected.
        replaceFragment(HomeFragment.newInstance(), false, R.id.mainFrame, HomeFragment.class.getSimpleName());
    }

    private void setBottomNavigation() {
        // Label order must match the icon arrays and the position checks in onTabSelected.
        String[] navLabel = {dynamicBackend.getStringByKey("home_tab_bar_title", "Home"), dynamicBackend.getStringByKey("discover_tab_bar_title", "Discover"), dynamicBackend.getStringByKey("services_tab_bar_title", "Services"), dynamicBackend.getStringByKey("profile_tab_bar_title", "Profile")};

        // Four tabs, one per label and icon index; this bound and the array lengths must change
        // together.
        for (int i = 0; i < 4; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
        }

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            ConstraintLayout v = (ConstraintLayout) LayoutInflater.from(this)
                    .inflate(R.layout.tab_custom_view, null);
            tab_label = v.findViewById(R.id.nav_label);
            tab_icon = v.findViewById(R.id.nav_icon);
            tab_label.setText(navLabel[i]);
            // Tab 0 starts with the selected icon and dark text because Home is already displayed.
            if (i == 0) {
                tab_label.setTextColor(getColor(R.color.light_black));
                tab_icon.setImageResource(navIconsSelected[0]);
            } else {
                tab_label.setTextColor(getColor(R.color.grey));
                tab_icon.setImageResource(navIcons[i]);
            }
            binding.tabLayout.getTabAt(i).setCustomView(v);
        }

        // The listener is attached after the tabs are added, so TabLayout's automatic selection of
        // the first added tab does not reload Home.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                goToProfileFragment = false;
                View cv = tab.getCustomView();
                ImageView imageView = cv.findViewById(R.id.nav_icon);
                // Selection is shown by tinting the existing icon; onTabUnselected applies a fixed
                // grey tint back.
                ColorStateList cc = ColorStateList.valueOf(Color.parseColor("#242525"));
                imageView.setImageTintList(cc);
                TextView textView = cv.findViewById(R.id.nav_label);
                textView.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.light_black));

                // Clearing first stops entries pushed under the previous tab from popping back on
                // top of the new tab's fragment.
                clearBackStack();
                // Position 0 is Home, 1 Search, 2 Services, and any other position Profile.
                if (tab.getPosition() == 0) {
                    replaceFragment(HomeFragment.newInstance(), false, R.id.mainFrame, HomeFragment.class.getSimpleName());
                } else if (tab.getPosition() == 1) {
                    replaceFragment(SearchFragment.newInstance(), false, R.id.mainFrame, SearchFragment.class.getSimpleName());
                } else if (tab.getPosition() == 2) {
                    replaceFragment(ServicesFragment.newInstance(), false, R.id.mainFrame, ServicesFragment.class.getSimpleName());
                } else {
                    replaceFragment(ProfileFragment.newInstance(), false, R.id.mainFrame, ProfileFragment.class.getSimpleName());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View cv = tab.getCustomView();
                ImageView imageView = cv.findViewById(R.id.nav_icon);
                ColorStateList cc = ColorStateList.valueOf(Color.parseColor("#AFAFAF"));
                imageView.setImageTintList(cc);
                TextView textView = cv.findViewById(R.id.nav_label);
                textView.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.grey));
            }

            // Reselecting the current tab keeps its fragment and back stack as they are.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // select() runs onTabSelected, which already clears the stack and places a
        // ProfileFragment; the replace that follows swaps in another new instance.
        if (goToProfileFragment) {
            goToProfileFragment = false;
            clearBackStack();
            binding.tabLayout.getTabAt(3).select();

            replaceFragment(ProfileFragment.newInstance(), false, R.id.mainFrame, ProfileFragment.class.getSimpleName());
        }


        // Checked after the profile case, so when both extras are true the search tab ends up
        // selected.
        if (isForSearchFragemnt) {
            clearBackStack();
            binding.tabLayout.getTabAt(1).select();

            replaceFragment(SearchFragment.newInstance(), false, R.id.mainFrame, SearchFragment.class.getSimpleName());
        }


        //for generalNotification
        if (deepLinkModel!=null && deepLinkModel.isForGeneralNotification()) {
            binding.tabLayout.getTabAt(3).select();
            replaceFragment(ProfileFragment.newInstance(true), false, R.id.mainFrame, ProfileFragment.class.getSimpleName());
        }
    }


    /**
     * The count is read once and popBackStackImmediate pops synchronously, so three entries mean
     * three pops and the stack is empty before the caller's replace.
     */
    private void clearBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        int count = manager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            manager.popBackStackImmediate();
        }
    }

    /**
     * Public so hosted fragments can hide or show the toolbar and the separate elevation view.
     */
    public void hideToolbar() {
        binding.toolbar.setVisibility(View.GONE);
    }

    public void showToolbar() {
        binding.toolbar.setVisibility(View.VISIBLE);
    }

    public void hideElevation() {
        binding.elevation.setVisibility(View.GONE);
    }

    public void showElevation() {
        binding.elevation.setVisibility(View.VISIBLE);
    }


    /**
     * resId is any resource accepted as a view background, such as a drawable or color.
     */
    public void setAppbarLayoutColor(int resId) {
        binding.toolbar.setBackgroundResource(resId);
    }


    @Override
    public void onBackPressed() {
        // Back stack entries are popped before any tab change or exit is considered.
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            // HomeFragment.isFragVisible is a static flag; when Home is not shown, back selects
            // tab 0, whose listener loads Home.
            if (!HomeFragment.isFragVisible) {
                binding.tabLayout.getTabAt(0).select();
            } else {
                if (doublePressedBackToExit) {
                    super.onBackPressed();
                    return;
                }
                doublePressedBackToExit = true;
                showToast("Press again to exit");
                // The flag resets after 2000 ms: a press at 0 s shows the toast, a second at 1.5 s
                // exits, one at 2.5 s shows the toast again.
                new Handler(Looper.myLooper()).postDelayed(() -> doublePressedBackToExit = false, 2000);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 101 carry "ondataChange", defaulting to false, which is passed
        // to the shared view model for its observers.
        if (requestCode == 101
                && data != null) {
            boolean onDataChange = data.getBooleanExtra("ondataChange", false);
            sharedViewModel.setOnDataChangeProfilePost(onDataChange);
        }
    }
}
