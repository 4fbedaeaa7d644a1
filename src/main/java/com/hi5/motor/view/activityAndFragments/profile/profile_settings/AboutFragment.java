/*
 * Shows a list of content pages fetched through ProfileViewModel and lets the user open any page's
 * description in a RequestPageDescDialog, either by tapping a row or one of three fixed buttons.
 * onChildCreateView inflates the binding, then sets up the toolbar, the adapter and the request,
 * in that order, since the pages observer calls notifyDataSetChanged on the adapter. One
 * pagesPoJoList instance is shared by the adapter and the fixed buttons, so it is cleared and
 * refilled in place rather than replaced. A loading LiveData drives the DialogLoader, and the back
 * icon returns to SettingsFragment.
 */
package com.hi5.motor.view.activityAndFragments.profile.profile_settings;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hi5.motor.R;
import com.hi5.motor.custom.DialogLoader;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.databinding.FragmentAboutBinding;
import com.hi5.motor.databinding.RowItemAboutBinding;
import com.hi5.motor.model.PagesPoJo;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.adapter.GenericAdapter;
import com.hi5.motor.view.dialogueAndBottomSheets.RequestPageDescDialog;
import com.hi5.motor.viewmodel.ProfileViewModel;

import java.util.ArrayList;
import java.util.List;

public class AboutFragment extends BaseFragment implements View.OnClickListener {
    FragmentAboutBinding binding;
    ImageView backButton, logoutBtn;
    DialogLoader loader;
    ProfileViewModel viewModel;
    private GenericAdapter<PagesPoJo, RowItemAboutBinding> adapter;
    /**
     * Handed to the adapter when it is built, so it must be changed in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    List<PagesPoJo> pagesPoJoList = new ArrayList<>();

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onChildCreateView, because initToolbarBinding reads the toolbar
        // title from it.
        dynamicBackend = new DynamicBackend(getActivity());
        // Built in onCreate so it already exists when the loading observer first fires.
        loader = new DialogLoader(getContext(), true);
    }

    @Override
    public View onChildCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAboutBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the pages and loading state belong to this screen instance.
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        initToolbarBinding();
        initAdapter();
        // Must come after initAdapter: a value already held by the pages LiveData is delivered on
        // observe and goes straight to adapter.notifyDataSetChanged.
        requestGetAbout();
        return binding.getRoot();
    }

    private void initToolbarBinding() {
        initBinding();
        hideToolbar();
        hideElevation();
        setToolbar(binding.toolbar);
        binding.toolbar.setContentInsetsAbsolute(0, 0);

        // Casting the host to MainActivity means this fragment only works inside that activity;
        // any other host throws ClassCastException.
        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View mCustomView = mInflater.inflate(R.layout.custom_toolbar, null);
        actionBar.setCustomView(mCustomView);
        actionBar.setDisplayShowCustomEnabled(true);
        // setDisplayOptions replaces every display flag with DISPLAY_SHOW_CUSTOM alone, so home
        // and title stay off as set above.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mCustomView.setBackgroundColor(getContext().getColor(R.color.white));

        backButton = mCustomView.findViewById(R.id.loginIcon);
        logoutBtn = mCustomView.findViewById(R.id.settingIcon);
        TextView title = mCustomView.findViewById(R.id.title);
        // The title comes from DynamicBackend by key, with the literal passed as the default text.
        title.setText(dynamicBackend.getStringByKey("about_title", "ABOUT"));

        backButton.setImageResource(R.drawable.ic_baseline_arrow_back);
        // MULTIPLY with black tints the back arrow black.
        backButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY);

        // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift.
        logoutBtn.setVisibility(View.INVISIBLE);
        backButton.setOnClickListener(this);
    }

    @Override
    public void initBinding() {
        super.initBinding();
    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();
        binding.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the first loaded page; before any page arrives the tap does nothing.
                if (pagesPoJoList.size() > 0) {
                    new RequestPageDescDialog(getActivity()).showDialogue(pagesPoJoList.get(0).getName(),
                            pagesPoJoList.get(0).getSlug());
                }
            }
        });

        binding.termsAndCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pagesPoJoList.size() > 1) {
                    new RequestPageDescDialog(getActivity()).showDialogue(pagesPoJoList.get(1).getName(),
                            pagesPoJoList.get(1).getSlug());
                }
            }
        });

        binding.canclePolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads index 3, so the list needs at least four entries; with three or fewer the
                // tap is ignored.
                if (pagesPoJoList.size() > 3) {
                    new RequestPageDescDialog(getActivity()).showDialogue(pagesPoJoList.get(3).getName(),
                            pagesPoJoList.get(3).getSlug());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            GotoSpecificFragment(SettingsFragment.class.getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If pages have already arrived by the time the screen resumes, the loading flag is cleared
        // so the loader does not stay up.
        if (!pagesPoJoList.isEmpty()){
            viewModel.setLoading(false);
        }
    }

    private void requestGetAbout() {
        viewModel.requestPagesPoJo();

        // Both observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                loader.showProgressDialog();
            } else {
                loader.hideProgressDialog();
            }
        });

        // On success the list is refilled and the whole adapter refreshed; the
        // ToastMessageErrorView passed as the second argument handles error results.
        viewModel.getPagesPoJo().observe(getViewLifecycleOwner(), ResourceObserver.decorateWithErrorHandling(data -> {
            pagesPoJoList.clear();
            pagesPoJoList.addAll(data);
            Log.d("TAG", "requestGetAbout: " + pagesPoJoList.size());
            adapter.notifyDataSetChanged();
        }, new ToastMessageErrorView(getActivity())));
    }

    private void initAdapter() {
        adapter = new GenericAdapter<PagesPoJo, RowItemAboutBinding>(getActivity(), pagesPoJoList) {
            @Override
            public void onBindData(PagesPoJo model, int position, RowItemAboutBinding dataBinding) {
                // Each row shows only the page name.
                dataBinding.itemTitle.setText(model.getName());
            }

            @Override
            public void onItemClick(PagesPoJo model, int position) {
                // A row tap opens the same dialog as the fixed buttons, using that row's name and
                // slug.
                new RequestPageDescDialog(getActivity()).showDialogue(model.getName(), model.getSlug());
            }

            @Override
            public int getLayoutResId() {
                return R.layout.row_item_about;
            }
        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.hasFixedSize();
        binding.recyclerView.setAdapter(adapter);
    }
}
