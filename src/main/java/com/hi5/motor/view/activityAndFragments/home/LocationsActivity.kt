/*
 * Shows dealer locations from the starting intent as a divided vertical list. Tapping a row passes
 * the device's current GPS coordinates and that dealer's coordinates to
 * GpsUtils.openGoogleMapWithLabel. onCreate reads the list before calling initBinding, because
 * initRecyclerView fills the adapter from locationsList only if it is already set.
 */
package com.hi5.motor.view.activityAndFragments.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi5.motor.databinding.ActivityLocationsBinding
import com.hi5.motor.globalInterfaces.OnItemClickListener
import com.hi5.motor.model.dealer.DealerLocations
import com.hi5.motor.utils.GPSTracker
import com.hi5.motor.utils.GpsUtils
import com.hi5.motor.view.activityAndFragments.BaseActivity
import com.hi5.motor.view.adapter.LocationsAdapter
import java.util.ArrayList

class LocationsActivity : BaseActivity() {
    lateinit var binding: ActivityLocationsBinding
    var adapter: LocationsAdapter? = null
    var locationsList: ArrayList<DealerLocations>? = null
    var gpsUtils: GpsUtils? = null
    var gpsTracker: GPSTracker? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        gpsUtils = GpsUtils(this)
         gpsTracker = GPSTracker(this)



        if (intent != null) {
            val extras = intent.extras
            // The list is stored under the simple class name of DealerLocations, so the starting
            // intent must use that same key; missing extras or a missing key leave locationsList
            // null and the list empty.
            locationsList = extras?.getParcelableArrayList<DealerLocations>(DealerLocations::class.java.simpleName)

        }


        initBinding()
    }


    override fun initBinding() {
        super.initBinding()
        binding.backArrow.setOnClickListener { finish() }
        initRecyclerView()
    }

    fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        adapter = LocationsAdapter(ArrayList())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerView.context,
                (binding.recyclerView.layoutManager as LinearLayoutManager).orientation
            )
        )
        binding.recyclerView.adapter = adapter
        locationsList?.let { retrieveList(it) }

        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClickListener(v: View?, position: Int) {
                // The tapped position indexes locationsList directly, which matches the rows
                // because retrieveList passed that same list to the adapter; the current position
                // is read from gpsTracker at tap time, not when the screen opened.
                GpsUtils.openGoogleMapWithLabel(this@LocationsActivity,
                    gpsTracker?.getLatitude().toString(),gpsTracker?.getLongitude().toString(),
                    locationsList?.get(position)?.lat.toString(),locationsList?.get(position)?.long.toString())
            }

        })
    }

    /**
     * Passes the locations to addLocations, then redraws every row with notifyDataSetChanged.
     */
    private fun retrieveList(locations: List<DealerLocations>) {
        adapter?.apply {
            addLocations(locations)
            notifyDataSetChanged()
        }
    }




}
