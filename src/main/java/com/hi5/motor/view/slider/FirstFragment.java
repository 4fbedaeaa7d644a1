/*
 * Slider page that inflates its layout through BaseFragment's onChildCreateView hook and keeps the
 * binding and its root view in fields.
 */
package com.hi5.motor.view.slider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hi5.motor.databinding.SliderFirstFragmentBinding;
import com.hi5.motor.view.activityAndFragments.BaseFragment;

public class FirstFragment extends BaseFragment {

   SliderFirstFragmentBinding binding;
   View view;

    @Override
    public View onChildCreateView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the caller.
        binding = SliderFirstFragmentBinding.inflate(inflater,container,false);
        view=binding.getRoot();
          return view;
    }



}
