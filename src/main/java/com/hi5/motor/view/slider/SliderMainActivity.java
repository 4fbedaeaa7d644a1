/*
 * Activity that hosts a ViewPager2 whose adapter creates a new FirstFragment for every page. The
 * page count is the length of titles, which is three. The titles' text is not used anywhere in
 * this code.
 */
package com.hi5.motor.view.slider;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.hi5.motor.databinding.ActivityMainSliderBinding;

public class SliderMainActivity extends AppCompatActivity {

    ActivityMainSliderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainSliderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        getSupportActionBar().setElevation(0);
        // Passing the activity ties the adapter's fragments to this activity's fragment manager
        // and lifecycle.
        binding.viewPager.setAdapter(new ViewPagerFragmentAdapter(SliderMainActivity.this));

    }

    private String[] titles = new String[]{"Movies", "Events", "Tickets"};

    private class ViewPagerFragmentAdapter extends FragmentStateAdapter {
        public ViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Only case 0 is listed and it returns the same type as the default, so all pages are
            // FirstFragment.
            switch (position) {
                case 0:
                    return new FirstFragment();
            }
            return new FirstFragment();
        }

        @Override
        public int getItemCount() {
            // Three, from the three entries in titles.
            return titles.length;
        }
    }
}
