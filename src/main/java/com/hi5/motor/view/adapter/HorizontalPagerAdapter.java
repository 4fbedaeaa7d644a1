/*
 * Pages a list of banner image URLs for a classic ViewPager, inflating one banner layout per page
 * and loading its image through the app's Glide wrapper. Each page's root view is itself the key
 * object that the pager tracks. Because getItemPosition reports every page as gone, a data-set
 * change makes the pager destroy and rebuild all pages.
 */
package com.hi5.motor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.hi5.motor.R;
import com.hi5.motor.custom.LoadPhotoGlideModule;

import java.util.List;

public class HorizontalPagerAdapter extends PagerAdapter {
    Context context;
    LayoutInflater layoutInflater;
    List<String> bannerData;

    public HorizontalPagerAdapter(Context context, List<String> banner) {
        this.context = context;
        this.bannerData = banner;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.bannerData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflates without attaching, then adds the view explicitly below, because instantiateItem
        // must itself add the page to the container.
        View layout = LayoutInflater.from(container.getContext()).inflate(R.layout.row_item_banner, container, false);
        ImageView imageView = layout.findViewById(R.id.image);
        new LoadPhotoGlideModule(context).loadSimpleImage(bannerData.get(position), imageView);
        container.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view, so identity is a direct
        // comparison.
        return view.equals(object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so a changed
        // banner list always shows fresh images.
        return POSITION_NONE;
    }
}
