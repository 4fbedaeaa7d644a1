/*
 * Serves image pages the same way BoardingScreenAdapter does: one DetailFullScreenViewHolder per
 * image path in carImages, bound by position, with the item count taken straight from the list
 * size.
 */
package com.hi5.motor.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hi5.motor.databinding.RowItemDetailZoomablePreviewBinding
import com.hi5.motor.view.adapter.viewholders.DetailFullScreenViewHolder

class MyZoomableAdapter(private val context: Context, private val carImages: ArrayList<String>) :
    RecyclerView.Adapter<DetailFullScreenViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailFullScreenViewHolder {
        // Rows are inflated from the adapter's own context with attachToRoot false, since the
        // RecyclerView attaches each row itself.
        return DetailFullScreenViewHolder(
            context,
            RowItemDetailZoomablePreviewBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DetailFullScreenViewHolder, position: Int) {
        holder.bind(carImages[position])
    }

    override fun getItemCount(): Int {
        return carImages.size
    }
}
