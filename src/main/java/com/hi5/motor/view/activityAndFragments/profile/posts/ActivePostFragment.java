/*
 * Lists the user's own posts as labelled sections on one profile tab. The endPoint argument picks
 * the "active" set (Posted, Hidden) or the "finished" set (Sold, Expired, Deleted). loadData asks
 * PostViewModel for the posts and rebuilds arrayList in place, and ProfilePostAdapter draws that
 * same list. A reload runs on the first resume and whenever the activity-scoped SharedViewModel
 * signals true.
 */
package com.hi5.motor.view.activityAndFragments.profile.posts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hi5.motor.R;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.databinding.FragmentActivePostBinding;
import com.hi5.motor.model.profilePosts.ActivePostPoJo;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.adapter.ProfilePostAdapter;
import com.hi5.motor.viewmodel.PostViewModel;
import com.hi5.motor.viewmodel.SharedViewModel;

import java.util.ArrayList;

public class ActivePostFragment extends Fragment {

    /**
     * The adapter is given this same list instance, so loadData clears and refills it rather than
     * replacing it.
     */
    ArrayList<ActivePostPoJo> arrayList = new ArrayList<>();
    FragmentActivePostBinding binding;
    RecyclerView recyclerView;
    ProfilePostAdapter adapter;
    PostViewModel viewModel;
    SharedViewModel sharedViewModel;
    /**
     * This is set to true after a reload started by the shared change signal.
     */
    public boolean isDataChange;
    /**
     * Set in onStop; after the fragment has been stopped once, onResume no longer reloads, and
     * later refreshes depend on the shared signal.
     */
    boolean FLAG_IS_FROM_ONPAUSE;
    DynamicBackend dynamicBackend;

    private static final String ARG_endPoint = "endPoint";

    private String endPoint;

    public ActivePostFragment() {
        // Required empty public constructor
    }

    /**
     * loadData compares endPoint case-insensitively with "getMyPostsActive" and
     * "getMyPostsFinished". Any other value still clears the list and shows no sections.
     */
    public static ActivePostFragment newInstance(String endPoint) {
        ActivePostFragment fragment = new ActivePostFragment();
        Bundle args = new Bundle();
        args.putString(ARG_endPoint, endPoint);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dynamicBackend = new DynamicBackend(getActivity());
        if (getArguments() != null) {
            endPoint = getArguments().getString(ARG_endPoint);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentActivePostBinding.inflate(inflater, container, false);
        // PostViewModel is scoped to this fragment, while SharedViewModel is scoped to the
        // activity, so other screens in it can post the change signal.
        viewModel = new ViewModelProvider(this).get(PostViewModel.class);
        sharedViewModel = new ViewModelProvider(getActivity()).get(SharedViewModel.class);

        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        adapter = new ProfilePostAdapter(getActivity(), arrayList, this);
        recyclerView.setHasFixedSize(true);
        // With no item animator, notifyDataSetChanged redraws the sections without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        observeIfDataChange();
        return binding.getRoot();
    }

    private void observeIfDataChange() {
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed. A
        // false value is ignored.
        sharedViewModel.getOnDataChangeProfilePost().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                loadData();
                isDataChange = true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This loads only before the first onStop; the flag is false until then.
        if (!FLAG_IS_FROM_ONPAUSE)
            loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
        FLAG_IS_FROM_ONPAUSE = true;
    }

    private void loadData() {
        // The request is started first, and then the result LiveData is observed. Errors are shown
        // as toasts through ToastMessageErrorView instead of reaching the lambda.
        viewModel.getMyPostsActive(endPoint);
        viewModel.getActivePostPoJoMutable().observe(getViewLifecycleOwner(), ResourceObserver.decorateWithErrorHandling(activePostPoJo -> {
            // Clearing first stops sections from a previous load being listed twice.
            arrayList.clear();
            if (endPoint.equalsIgnoreCase("getMyPostsActive")) {
                //active
                if (activePostPoJo.getActivePosts() != null)
                    if (!activePostPoJo.getActivePosts().isEmpty()) {
                        // A section is added only when its list is non-null and non-empty. For
                        // example, 2 active and 0 hidden posts give a single "Posted" section.
                        arrayList.add(new ActivePostPoJo(
                                dynamicBackend.getStringByKey("posted_label", "Posted"),
                                R.drawable.ic_check_white,
                                R.color.green,
                                activePostPoJo.getActivePosts(),
                                false));
                    }
                //hidden
                if (activePostPoJo.getHiddenPost() != null)
                    if (!activePostPoJo.getHiddenPost().isEmpty()) {
                        arrayList.add(new ActivePostPoJo(
                                dynamicBackend.getStringByKey("hidden_label", "Hidden"),
                                R.drawable.ic_pause_white,
                                R.color.hidden,
                                activePostPoJo.getHiddenPost(),
                                false));
                    }
            } else if (endPoint.equalsIgnoreCase("getMyPostsFinished")) {
                //sold
                if (activePostPoJo.getSold_posts() != null)
                    if (!activePostPoJo.getSold_posts().isEmpty()) {
                        // Only the Sold section passes true as the last argument; every other
                        // section passes false.
                        arrayList.add(new ActivePostPoJo(
                                dynamicBackend.getStringByKey("sold_label", "Sold"),
                                R.drawable.ic_sold_white,
                                R.color.darkRed,
                                activePostPoJo.getSold_posts(),
                                true));
                    }
                //expire
                if (activePostPoJo.getExpire_post() != null)
                    if (!activePostPoJo.getExpire_post().isEmpty()) {
                        arrayList.add(new ActivePostPoJo(
                                dynamicBackend.getStringByKey("expired_label", "Expired"),
                                R.drawable.ic_delete_white,
                                R.color.darkRed,
                                activePostPoJo.getExpire_post(),
                                false));
                    }
                //deleted
                if (activePostPoJo.getDeleted_post() != null)
                    if (!activePostPoJo.getDeleted_post().isEmpty()) {
                        arrayList.add(new ActivePostPoJo(
                                dynamicBackend.getStringByKey("deleted_label", "Deleted"),
                                R.drawable.ic_delete_white,
                                R.color.darkRed,
                                activePostPoJo.getDeleted_post(),
                                false));
                    }

            }
            // A full refresh is needed because the whole list was cleared and rebuilt.
            adapter.notifyDataSetChanged();
        }, new ToastMessageErrorView(getActivity())));

    }
}
