/*
 * Fragment that only inflates the BordingScreen4 layout and returns it as its view, with no data,
 * click handling or use of its arguments.
 */
package com.hi5.motor.view.activityAndFragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.hi5.motor.databinding.BordingScreen4Binding;
import com.hi5.motor.view.activityAndFragments.BaseFragment;

public class FragmentOnBordingFour extends BaseFragment {
    BordingScreen4Binding binding;

    public FragmentOnBordingFour() {
        // Required empty public constructor
    }

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment FragmentOnBordingFour.
     */
    public static FragmentOnBordingFour newInstance() {
        FragmentOnBordingFour fragment = new FragmentOnBordingFour();
        // The bundle stays empty; it is attached only so that getArguments returns a non-null
        // bundle.
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onChildCreateView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        // Sets the host activity's whole window to resize for the soft keyboard, and the setting
        // stays after this fragment leaves. getActivity must be non-null when this runs.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Passing false leaves attaching the view to the container to the fragment manager.
        binding = BordingScreen4Binding.inflate(inflater, container, false);


        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }
}
