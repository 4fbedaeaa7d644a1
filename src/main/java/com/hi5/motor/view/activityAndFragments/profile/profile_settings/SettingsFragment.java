/*
 * Builds the settings screen: a custom toolbar with back and logout icons, rows leading to about,
 * app settings, edit account and support, three social icons and the app version label.
 * onChildCreateView reads the version name, gets ProfileViewModel and calls initBinding.
 * initBinding wires every click, hides account rows for users who are not logged in or who skipped
 * login, and requests the social links. The links response fills fbpageurl, instagramurl and
 * linkedinurl plus their icons. onClick opens a link only once its URL is non-empty, going to the
 * matching installed app where one resolves.
 */
package com.hi5.motor.view.activityAndFragments.profile.profile_settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.custom.GenericDialogues;
import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.databinding.FragmentSettingsBinding;
import com.hi5.motor.globalInterfaces.OnYesNoClickListener;
import com.hi5.motor.model.GetSocialLinksModel;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.viewmodel.ProfileViewModel;

import java.util.List;

import timber.log.Timber;

/**
 * All setting fragment Navigation with social media links and single logout button
 */
public class SettingsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Tag passed to Timber and Log calls from this class.
     */
    private static final String TAG = "SettingsFragment";
    FragmentSettingsBinding binding;

    ImageView backButton;
    ImageView logoutBtn;
    LoadPhotoGlideModule loadPhotoGlideModule;

    /**
     * Empty until the links response sets it; onClick treats empty as no link, so taps before the
     * response, or for a title the server never sends, do nothing.
     */
    String fbpageurl = "";
    String instagramurl = "";
    String linkedinurl = "";
    ProfileViewModel profileViewModel;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view exists because initBinding reads labels through it.
        dynamicBackend = new DynamicBackend(getActivity());
        loadPhotoGlideModule=new LoadPhotoGlideModule(getContext());
    }

    @Nullable
    @Override
    public View onChildCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        try {
            // Reads versionName from this app's own package info; on NameNotFoundException it only
            // logs, leaving the version label as laid out.
            String version = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
            binding.version.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.tag(TAG).e("Error %s", e.toString());
        }
        // Scoped to this fragment, so the view model lives as long as the fragment.
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        initBinding();
        return binding.getRoot();
    }

    @Override
    public void initBinding() {
        hideToolbar();
        hideElevation();
        setToolbar(binding.toolbar);
        binding.toolbar.setContentInsetsAbsolute(0, 0);

        // Casts the host to MainActivity, so this screen only works inside that activity.
        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // A fresh custom toolbar view is inflated on every view creation and set as the action
        // bar's custom view.
        View mCustomView = mInflater.inflate(R.layout.custom_toolbar, null);
        actionBar.setCustomView(mCustomView);
        actionBar.setDisplayShowCustomEnabled(true);
        // setDisplayOptions replaces all display flags, leaving only the custom view shown.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mCustomView.setBackgroundColor(getContext().getColor(R.color.white));

        backButton = mCustomView.findViewById(R.id.loginIcon);
        logoutBtn = mCustomView.findViewById(R.id.settingIcon);
        TextView settings = mCustomView.findViewById(R.id.title);
        settings.setText(dynamicBackend.getStringByKey("settings_title", "SETTINGS"));

        backButton.setImageResource(R.drawable.ic_baseline_arrow_back);
        backButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.MULTIPLY);

        logoutBtn.setImageResource(R.drawable.ic_logout);
        // Logout icon is tinted dark red with MULTIPLY, which keeps the icon shape and colours its
        // pixels.
        logoutBtn.setColorFilter(ContextCompat.getColor(getActivity(), R.color.darkRed), PorterDuff.Mode.MULTIPLY);

        // INVISIBLE keeps the icon's space in the toolbar while hiding it from signed-out users.
        if (!ConstantValues.IS_USER_LOGGED_IN)
            logoutBtn.setVisibility(View.INVISIBLE);

        binding.appSettings.setOnClickListener(this);
        binding.about.setOnClickListener(this);
        binding.support.setOnClickListener(this);
        binding.editAccount.setOnClickListener(this);
        backButton.setOnClickListener(this);
        logoutBtn.setOnClickListener(this);

        binding.imgFacebook.setOnClickListener(this);
        binding.imgInstaGram.setOnClickListener(this);
        binding.imgLinkedIn.setOnClickListener(this);

        // This check and the skipped-user check below hide the same three rows, so a user who is
        // logged out or who skipped sees no edit account, billing or address row.
        if (!ConstantValues.IS_USER_LOGGED_IN) {
            binding.editAccount.setVisibility(View.GONE);
            binding.billing.setVisibility(View.GONE);
            binding.address.setVisibility(View.GONE);
        }
        if (sessionControllers.getUserSkipped()) {
            binding.editAccount.setVisibility(View.GONE);
            binding.billing.setVisibility(View.GONE);
            binding.address.setVisibility(View.GONE);
        }
        // Runs on every view creation, so each return to this screen fetches the links again.
        requestSocialLinks();
    }

    /*------------------REQUEST ALL SOCIAL LINKS----------------*/
    private void requestSocialLinks() {
        profileViewModel.requestSocialLinks();
        // Observer is tied to the view lifecycle; a success hands the list to
        // loadDataForSocialLink and an error shows through a toast view.
        profileViewModel.getSocialLinkLiveData().observe(getViewLifecycleOwner(), ResourceObserver.decorateWithErrorHandling(this::loadDataForSocialLink, new ToastMessageErrorView(getContext())));
    }

    private void loadDataForSocialLink(List<GetSocialLinksModel> data) {
        // Counter feeds only the debug log line.
        int i=0;
        for (GetSocialLinksModel getSocialLinksModel : data) {
            Log.d(TAG, "loadDataForSocialLink: "+(i++)+" "+getSocialLinksModel.getIcon());
            // Titles are matched ignoring case, so "INSTAGRAM" or "facebook" also match; unknown
            // titles are skipped, and a repeated title overwrites the earlier icon and URL.
            if (getSocialLinksModel.getTitle().equalsIgnoreCase("Instagram")) {
                loadPhotoGlideModule.loadSimpleImage(getSocialLinksModel.getIcon(), binding.imgInstaGram);
                instagramurl = getSocialLinksModel.getUrl();
            }
            if (getSocialLinksModel.getTitle().equalsIgnoreCase("Linkedin")) {
                loadPhotoGlideModule.loadSimpleImage(getSocialLinksModel.getIcon(), binding.imgLinkedIn);
                linkedinurl = getSocialLinksModel.getUrl();
            }
            if (getSocialLinksModel.getTitle().equalsIgnoreCase("FaceBook")) {
                loadPhotoGlideModule.loadSimpleImage(getSocialLinksModel.getIcon(), binding.imgFacebook);
                fbpageurl = getSocialLinksModel.getUrl();
            }
        }
    }

    @Override
    public void onClick(View v) {

        if (v == backButton)
            PopUpFragment();

        if (v == logoutBtn) {
            // Skipped users are logged out at once; anyone else must confirm in a yes/no dialog
            // first.
            if (sessionControllers.getUserSkipped()) {
                sessionControllers.logoutUser(getActivity());
            } else
                GenericDialogues.showDialogue(getContext(), dynamicBackend.getStringByKey("hold_on_alert_message", "Hold On!"),
                        dynamicBackend.getStringByKey("are_you_sure_you_want_to_logout", "Are you sure you want to logout?"),
                        dynamicBackend.getStringByKey("yes", "YES"),
                        dynamicBackend.getStringByKey("exit_button", "Exit"), new OnYesNoClickListener() {
                            @Override
                            public void onYesClick() {
                                sessionControllers.logoutUser(getActivity());
                            }

                            @Override
                            public void onNoClick() {

                            }
                        });
        }
        // Each row replaces mainFrame's content with a new screen, passing true and the class
        // simple name as tag, the same kind of name SupportFragment and ReportProblemFragment pass
        // to GotoSpecificFragment.
        if (v == binding.about)
            replaceFragment(AboutFragment.newInstance(), true, R.id.mainFrame, AboutFragment.class.getSimpleName());

        if (v == binding.appSettings)
            replaceFragment(AppSettingsFragment.newInstance(), true, R.id.mainFrame, AppSettingsFragment.class.getSimpleName());

        if (v == binding.editAccount)
            replaceFragment(EditAccountFragment.newInstance(), true, R.id.mainFrame, EditAccountFragment.class.getSimpleName());

        if (v == binding.support)
            replaceFragment(SupportFragment.newInstance(), true, R.id.mainFrame, SupportFragment.class.getSimpleName());

        // The empty check also covers a response that held no Facebook entry.
        if (v == binding.imgFacebook && !fbpageurl.isEmpty())
            startActivity(newFacebookIntent(getContext().getPackageManager(), fbpageurl));

        if (v == binding.imgLinkedIn && !linkedinurl.isEmpty()) {
            // LinkedIn uses a plain VIEW intent, so any handler for the URL can open it.
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedinurl));
            startActivity(intent2);
        }
        if (v == binding.imgInstaGram && !instagramurl.isEmpty()) {
            Uri uri = Uri.parse(instagramurl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // Pins the intent to the Instagram app package so the link opens there when that app
            // can handle it.
            intent.setPackage("com.instagram.android");
            // When nothing in that package resolves the intent, an unpinned VIEW intent for the
            // same URL is started instead.
            if (isIntentAvailable(getContext(), intent)) {
                startActivity(intent);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(instagramurl)));
            }
        }
    }

    private boolean isIntentAvailable(Context ctx, Intent intent) {
        final PackageManager packageManager = ctx.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities accepting the default category, which is what
        // an implicit startActivity call can reach.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    public static Intent newFacebookIntent(PackageManager pm, String url) {
        Uri uri = Uri.parse(url);
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
