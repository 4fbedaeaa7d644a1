/*
 * Activity that only sets the activity_on_tab_detail layout as its content on top of BaseActivity.
 */
package com.hi5.motor.view.activityAndFragments.home;

import android.os.Bundle;

import com.hi5.motor.R;
import com.hi5.motor.view.activityAndFragments.BaseActivity;

public class OnTabDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_tab_detail);
    }

}
