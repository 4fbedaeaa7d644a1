/*
 * Supplies a ViewPager2 with post-list fragments, one per page, and picks which post list each
 * page requests by its position.
 */
package com.hi5.motor.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.hi5.motor.view.activityAndFragments.profile.posts.ActivePostFragment;

public class ProfileViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Static, so the count passed to the latest constructor becomes the page count of every
     * instance.
     */
    private static int CARD_ITEM_SIZE = 2;


    public ProfileViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, int CARD_ITEM_SIZE) {
        super(fragmentActivity);
        ProfileViewPagerAdapter.CARD_ITEM_SIZE = CARD_ITEM_SIZE;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        String url;
        // Position 1 gets the finished list; 0 and every other position fall through to the active
        // one.
        switch (position) {
            case 0:
            default:
                url = "getMyPostsActive";
                break;
            case 1:
                url = "getMyPostsFinished";
                break;

        }


        return ActivePostFragment.newInstance(url);
    }


    @Override
    public int getItemCount() {
        return CARD_ITEM_SIZE;
    }
}
