/*
 * Shows the signed-in user's profile screen: a custom action-bar header (name, notification badge,
 * verified label) and either a "no posts" layout or Active/Finished tabs over a pager.
 * onChildCreateView calls initToolbarBinding first, which binds the header views and click
 * handlers, and then sets up the tabs only for logged-in sessions. getCurrentUser asks the server
 * for the profile, with the endpoint chosen by user type, and stores the reply in App. When the
 * call completes, it re-reads the session profile and reapplies hideOrShow and setHeader. onResume
 * repaints the header from the cached user before refreshing it again.
 */
package com.hi5.motor.view.activityAndFragments.profile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hi5.motor.R;
import com.hi5.motor.app.App;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.databinding.ProfileFragmentBinding;
import com.hi5.motor.globalInterfaces.onGenericResponseListener;
import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.model.User;
import com.hi5.motor.network.GenericResponseManager;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.activityAndFragments.FilterOrCreatePostActivity;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.activityAndFragments.profile.notification.NotificationFragment;
import com.hi5.motor.view.activityAndFragments.profile.profile_settings.SettingsFragment;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.NewLoginActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.SocialSignUpActivity;
import com.hi5.motor.view.adapter.ProfileViewPagerAdapter;

import retrofit2.Response;

public class ProfileFragment extends BaseFragment {
    private static final String ARG_FOR_NOTIFICATION = "argfornotification";
    ProfileFragmentBinding binding;
    ViewPager2 viewPager;
    TabLayout tabLayout;
    boolean isForNotification;
    User user;
    TextView titleTxt, txtCount, txtVerified;
    CardView cardViewNotification;
    private App app;

    /**
     * The flag travels in the arguments Bundle so it survives re-creation, and onCreate reads it
     * back into isForNotification.
     */
    public static ProfileFragment newInstance(boolean isForNotification) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_FOR_NOTIFICATION, isForNotification);
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No arguments are set here, so onCreate skips the Bundle and isForNotification stays false.
     */
    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dynamicBackend and sessionControllers are not declared in this class, so they are
        // inherited from BaseFragment; they must be set here because onChildCreateView and every
        // click handler read them.
        dynamicBackend = new DynamicBackend(getContext());
        sessionControllers = new SessionControllers(getContext());
        user = sessionControllers.getUserProfile();
        // The cast needs the application class to be App; the fetch callbacks use it to hold the
        // latest User returned by the server.
        app = (App) getActivity().getApplicationContext();
        if (getArguments() != null) {
            isForNotification = getArguments().getBoolean(ARG_FOR_NOTIFICATION);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onChildCreateView, so txtCount and titleTxt are already bound by
        // initToolbarBinding. The cached user fills the header right away, and getCurrentUser then
        // refreshes it from the server.
        txtCount.setText(user.getNotification_count());
        titleTxt.setText(user.getName());
        getCurrentUser();
    }

    @Override
    public View onChildCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = ProfileFragmentBinding.inflate(inflater, container, false);
        // This must come first: it assigns viewPager, tabLayout and the header views that the code
        // below and setHeader use.
        initToolbarBinding();
        // The user is read again here so the layout choice matches the session as it is when the
        // view is built, not as it was in onCreate.
        user = sessionControllers.getUserProfile();
        hideOrShow();
        // Guests get no tabs and no pager adapter, so only the no-post or post layout chosen by
        // hideOrShow applies.
        if (sessionControllers.getUserIsLogin()) {
            getCurrentUser();
            // Tab labels come from dynamicBackend by key, with the English text as the fallback.
            tabLayout.addTab(tabLayout.newTab().setText(dynamicBackend.getStringByKey("active_button", "Active")));
            tabLayout.addTab(tabLayout.newTab().setText(dynamicBackend.getStringByKey("finished_button", "Finished")));
            // The adapter is told the tab count, which is 2 here, so the pager has one page per
            // tab.
            final ProfileViewPagerAdapter adapter = new ProfileViewPagerAdapter(getActivity(), tabLayout.getTabCount());
            viewPager.setAdapter(adapter);
            // With only two pages, a limit of 1 keeps the other page alive, so switching tabs does
            // not rebuild it.
            viewPager.setOffscreenPageLimit(1);
            // The tab listener and the page callback below keep both widgets in step. A tap moves
            // the pager, and a swipe selects the matching tab.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position));
                }
            });
        }
        return binding.getRoot();
    }

    /**
     * The request is chosen by the stored user type after trimming and lower-casing. "autotrader"
     * and "user" have their own calls, and any other type goes to the dealer call unless the
     * session is skipped. A null type, or a skipped session with another type, sends no request.
     */
    private void getCurrentUser() {
        Log.d("TAG", "getCurrentUser: " + sessionControllers.getUserProfile().getUserType());
        if (sessionControllers.getUserProfile().getUserType() == null)
            return;
        if (sessionControllers.getUserProfile().getUserType().trim().toLowerCase().equals("autotrader")) {
            // The autotrader and dealer calls take the bearer token and the user id from the
            // session; the "user" call gets neither from here.
            new GenericResponseManager(getActivity()).getAutoTraderResponse("Bearer " + sessionControllers.getApiToken(), sessionControllers.getUserProfile().getId(), new onGenericResponseListener<User>() {
                @Override
                public void onComplete() {
                    // The profile is re-read from the session rather than from the response body,
                    // and refreshes the layouts and the header. A null profile leaves them
                    // unchanged.
                    user = sessionControllers.getUserProfile();
                    if (user != null) {
                        hideOrShow();
                        setHeader();
                    }
                }

                @Override
                public void onNext(Response<User> response) {
                    // An empty body leaves App's user unchanged, but onComplete still re-reads the
                    // session profile.
                    if (response.body() != null) {
                        User user1 = response.body();
                        app.setUser(user1);
                    }
                }
            });
        } else if (sessionControllers.getUserProfile().getUserType().trim().toLowerCase().equals("user")) {
            new GenericResponseManager(getActivity()).getUserResponse(new onGenericResponseListener<User>() {
                @Override
                public void onComplete() {
                    user = sessionControllers.getUserProfile();
                    if (user != null) {
                        hideOrShow();
                        setHeader();
                    }
                }

                @Override
                public void onNext(Response<User> response) {
                    if (response.body() != null) {
                        User user1 = response.body();
                        app.setUser(user1);
                    }
                }
            });
        } else if (!sessionControllers.getUserSkipped()) {
            new GenericResponseManager(getActivity()).getDealerResponse("Bearer " + sessionControllers.getApiToken(), sessionControllers.getUserProfile().getId(), new onGenericResponseListener<User>() {
                @Override
                public void onComplete() {
                    user = sessionControllers.getUserProfile();
                    if (user != null) {
                        hideOrShow();
                        setHeader();
                    }
                }

                @Override
                public void onNext(Response<User> response) {
                    if (response.body() != null) {
                        User user1 = response.body();
                        app.setUser(user1);
                    }
                }
            });
        }
    }

    /**
     * The post layout shows only for a typed user with posts. For example, type "dealer" with
     * totalPosts 3 shows postFoundLayout, while a null type or 0 posts shows noPostFoundLayout.
     */
    private void hideOrShow() {
        if (user.getUserType() == null) {
            binding.noPostFoundLayout.setVisibility(View.VISIBLE);
            binding.postFoundLayout.setVisibility(View.GONE);
        } else if (user.getTotalPosts() == 0) {
            binding.noPostFoundLayout.setVisibility(View.VISIBLE);
            binding.postFoundLayout.setVisibility(View.GONE);
        } else {
            binding.noPostFoundLayout.setVisibility(View.GONE);
            binding.postFoundLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The header from user: the title, and for a logged-in, non-skipped session the notification
     * badge, verified label and the dealer's credit strip.
     */
    private void setHeader() {
        // The title is set before the early return, so guests and skipped sessions still see the
        // name.
        titleTxt.setText(user.getName());
        if (!ConstantValues.IS_USER_LOGGED_IN || sessionControllers.getUserSkipped())
            return;
        // The count is held as a string, so the badge hides only for the exact text "0". Any other
        // value, such as "4", shows the card and writes that text into txtCount.
        if (user.getNotification_count().equalsIgnoreCase("0"))
            cardViewNotification.setVisibility(View.GONE);
        else {
            cardViewNotification.setVisibility(View.VISIBLE);
            txtCount.setText(user.getNotification_count());
        }
        // This only ever makes the label visible; for other user types it keeps whatever
        // visibility the custom toolbar layout gave it.
        if (user.getUserType().equalsIgnoreCase("dealer"))
            txtVerified.setVisibility(View.VISIBLE);

        // The strip background is white when the dealer has no posts and windowBgColor
        // otherwise. For example, a credit of 5 shows "5 KWD". The view's context stays valid
        // when an answer arrives after the fragment has left.
        if (user.getUserType().equalsIgnoreCase("dealer")) {
            if (user.getTotalPosts() == 0)
                binding.creditStatus.setBackgroundColor(binding.getRoot().getContext().getColor(R.color.white));
            else
                binding.creditStatus.setBackgroundColor(binding.getRoot().getContext().getColor(R.color.windowBgColor));

            binding.creditStatus.setVisibility(View.VISIBLE);
            binding.creditAmount.setText(user.getCredit() + " KWD");
        } else {
            binding.creditStatus.setVisibility(View.GONE);
        }
    }

    /**
     * The activity's action bar is replaced with the custom_toolbar view, and the header, post
     * button, notification and settings clicks are wired up.
     */
    private void initToolbarBinding() {
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;

        hideToolbar();
        hideElevation();
        setToolbar(binding.toolbar);
        binding.toolbar.setContentInsetsAbsolute(0, 0);

        // The host activity must be MainActivity; the same cast is used again when the login
        // button opens NewLoginActivity.
        ActionBar ab = ((MainActivity) getActivity()).getSupportActionBar();
        ab.setDisplayShowHomeEnabled(false);
        ab.setDisplayShowTitleEnabled(false);

        View viewActionBar = LayoutInflater.from(getContext()).inflate(R.layout.custom_toolbar, null);

        ab.setCustomView(viewActionBar);
        ab.setDisplayShowCustomEnabled(true);
        // setDisplayOptions replaces the whole option set, so after this only the custom view is
        // shown; home and title are off as well.
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        ImageView loginBtn = viewActionBar.findViewById(R.id.loginIcon);
        ImageView settingIcon = viewActionBar.findViewById(R.id.settingIcon);
        titleTxt = viewActionBar.findViewById(R.id.title);
        txtVerified = viewActionBar.findViewById(R.id.txtVerified);
        txtCount = viewActionBar.findViewById(R.id.txtCount);
        cardViewNotification = viewActionBar.findViewById(R.id.cardViewNotification);
        // Both branches set the same icon and padding. Only a logged-in, non-skipped session gets
        // the full header from setHeader; other sessions get just the title.
        if (ConstantValues.IS_USER_LOGGED_IN&&!sessionControllers.getUserSkipped()) {
            loginBtn.setImageResource(R.drawable.ic_notification);
            loginBtn.setPadding(13, 13, 13, 13);
            setHeader();
        } else {
            loginBtn.setImageResource(R.drawable.ic_notification);
            loginBtn.setPadding(13, 13, 13, 13);
            titleTxt.setText(user.getName());
        }

        // There are three outcomes. A logged-in, non-skipped user with an empty mobile number is
        // sent to SocialSignUpActivity with the user as the "pojo" extra. One with a number opens
        // FilterOrCreatePostActivity in post mode. Everyone else goes to NewLoginActivity.
        binding.postDiv.setOnClickListener(v -> {
           Log.d("TAG", "initToolbarBinding: "+ConstantValues.IS_USER_LOGGED_IN +" -- "+sessionControllers.getUserSkipped());
            if (ConstantValues.IS_USER_LOGGED_IN && (user.getMobileNo().isEmpty()&&!sessionControllers.getUserSkipped())) {
                startActivity(new Intent(getContext(), SocialSignUpActivity.class).putExtra("pojo", user));
            } else if(ConstantValues.IS_USER_LOGGED_IN&&!sessionControllers.getUserSkipped()) {
                Intent intent = new Intent(getContext(), FilterOrCreatePostActivity.class);
                intent.putExtra("keyisforPost", true);
                startActivity(intent);
            } else {
                getContext().startActivity(new Intent(getContext(), NewLoginActivity.class));
            }
        });

        // A logged-in user whose session is skipped gets no action from this button. A logged-in,
        // non-skipped user gets the notifications screen in mainFrame.
        loginBtn.setOnClickListener(v -> {
            if (!ConstantValues.IS_USER_LOGGED_IN) {
                ((MainActivity) getActivity()).callNewActivity(NewLoginActivity.class, true);
            } else if(!sessionControllers.getUserSkipped()) {
                replaceFragment(NotificationFragment.newInstance(),
                        true, R.id.mainFrame, NotificationFragment.class.getSimpleName());
            }
        });

        // Settings opens in mainFrame whatever the login state is.
        settingIcon.setOnClickListener(v -> {
            replaceFragment(SettingsFragment.newInstance(),
                    true, R.id.mainFrame, SettingsFragment.class.getSimpleName());
        });
    }
}
