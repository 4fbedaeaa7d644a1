/*
 * Fragment that only inflates the BordingScreen2 layout and returns it as its view, with no data,
 * click handling or use of its arguments.
 */
package com.hi5.motor.view.activityAndFragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.hi5.motor.databinding.BordingScreen2Binding;
import com.hi5.motor.view.activityAndFragments.BaseFragment;

public class FragmentOnBordingTwo extends BaseFragment {
    BordingScreen2Binding binding;

    public FragmentOnBordingTwo() {
        // Required empty public constructor
    }

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment FragmentOnBordingTwo.
     */
    public static FragmentOnBordingTwo newInstance() {
        FragmentOnBordingTwo fragment = new FragmentOnBordingTwo();
        // Left empty; the bundle is attached only so that getArguments returns a non-null bundle.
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
        // Sets the host activity's whole window to resize for the soft keyboard, and the mode
        // stays after this fragment goes. getActivity must be non-null here.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // false keeps the inflater from attaching the view; the fragment manager adds it later.
        binding = BordingScreen2Binding.inflate(inflater, container, false);


        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }
}
