/*
 * Feeds a RecyclerView with one page per image path in carImages. Each page is drawn by a
 * DetailFullScreenViewHolder inflated from the zoomable preview layout, and the list is only read
 * by position and size here.
 */
package com.hi5.motor.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hi5.motor.databinding.RowItemDetailZoomablePreviewBinding
import com.hi5.motor.view.adapter.viewholders.DetailFullScreenViewHolder

class BoardingScreenAdapter(
    private val context: Context,
    private val carImages: ArrayList<String>
) :
    RecyclerView.Adapter<DetailFullScreenViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailFullScreenViewHolder {
        // The row is inflated with the constructor context rather than parent.context, with
        // attachToRoot false so the RecyclerView attaches the row itself.
        return DetailFullScreenViewHolder(
            context,
            RowItemDetailZoomablePreviewBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DetailFullScreenViewHolder, position: Int) {
        holder.bind(carImages[position])
    }

    override fun getItemCount(): Int {
        return carImages.size
    }
}
