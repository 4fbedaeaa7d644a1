/*
 * Shows the image URLs passed in the launching Intent in a swipeable ViewPager2 backed by
 * MyZoomableAdapter, opening at the index given by the position extra; the close button finishes
 * the activity.
 */
package com.hi5.motor.view.activityAndFragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.hi5.motor.R
import com.hi5.motor.view.adapter.MyZoomableAdapter

class FullScreenPreviewActivity : AppCompatActivity(), View.OnClickListener {
private lateinit

var viewPager2: ViewPager2
    private lateinit var adapter: MyZoomableAdapter
    private lateinit var carImages: ArrayList<String>
    private lateinit var closeImageBtn: ImageView
    var position = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_preview)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewPager2 = findViewById(R.id.viewPager2)
        closeImageBtn = findViewById(R.id.closeBtn)

        // The carImages extra is required: without it, !! throws and the activity fails to start.
        carImages = intent.getStringArrayListExtra("carImages")!!
        position = intent.getIntExtra("position", 0)

        adapter = MyZoomableAdapter(this, carImages)
        viewPager2.setAdapter(adapter)
        // Set after the adapter is attached so the pager has items to move to; position defaults
        // to 0.
        viewPager2.setCurrentItem(position)
        closeImageBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only the close button is handled, so clicks from any other view do nothing.
        if (v == closeImageBtn) {
            finish()
        }
    }
}
