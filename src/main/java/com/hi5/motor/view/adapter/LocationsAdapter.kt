/*
 * Shows dealer location names in a RecyclerView and reports taps on a name to an optional
 * OnItemClickListener along with the row position. The adapter keeps and changes the very list it
 * is given, so addLocations also changes the caller's list. The listener can be set at any time,
 * because it is read when a tap happens rather than when a row is bound.
 */
package com.hi5.motor.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hi5.motor.databinding.RowItemLocationsBinding
import com.hi5.motor.globalInterfaces.OnItemClickListener
import com.hi5.motor.model.dealer.DealerLocations

class LocationsAdapter(
    private val dealerLocations: ArrayList<DealerLocations>
) : RecyclerView.Adapter<LocationsAdapter.MyViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Clears the list and then refills it in place, so passing an empty list leaves no rows.
     */
    fun addLocations(locations: List<DealerLocations>) {
        dealerLocations.clear()
        dealerLocations.addAll(locations)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding =
            RowItemLocationsBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val location = dealerLocations[position]
        holder.bind(location)
        // With no listener set, a tap on the name does nothing.
        holder.binding.txtLocationName.setOnClickListener { v ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClickListener(v, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return dealerLocations.size
    }

    class MyViewHolder(itemView: RowItemLocationsBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: RowItemLocationsBinding

        init {
            binding = itemView
        }

        fun bind(dealerLocations: DealerLocations) {
            binding.txtLocationName.text = dealerLocations.addressName
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
