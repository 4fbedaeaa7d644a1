/*
 * Binds one image path to a full-screen photo view with a semi-transparent watermark overlay. The
 * watermark is loaded separately through LoadPhotoGlideModule, and its visibility follows the
 * photo's Glide load: it is hidden on failure and shown once a resource is ready. Each holder
 * picks a placement value from 1 to 4 once, at construction, so every image it binds puts the
 * watermark in the same spot.
 */
package com.hi5.motor.view.adapter.viewholders

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hi5.motor.R
import com.hi5.motor.app.ConstantValues
import com.hi5.motor.custom.LoadPhotoGlideModule
import com.hi5.motor.databinding.RowItemDetailZoomablePreviewBinding
import java.util.Random

class DetailFullScreenViewHolder(
    private val context: Context,
    private val binding: RowItemDetailZoomablePreviewBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val TAG = "DetailFullScreenViewHol"
    var params: RelativeLayout.LayoutParams
    private val min = 1
    private val max = 4
    private val random: Int

    init {
        // The cast assumes the watermark sits inside a RelativeLayout, and this same params object
        // is edited on every bind.
        params = binding.waterMark.layoutParams as RelativeLayout.LayoutParams
        // nextInt(4) gives 0 to 3, and adding 1 gives 1 to 4, which matches the four placement
        // cases below.
        random = Random().nextInt(max - min + 1) + min
    }

    fun bind(url: String) {
        binding.waterMark.alpha = ConstantValues.WatermarkOpesityLevel.toFloat()
        LoadPhotoGlideModule(context).loadSimpleImage(
            ConstantValues.WaterMarkImageUrl,
            binding.waterMark
        )
        Glide.with(context)
            .load(LoadPhotoGlideModule.baseURL + url)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .thumbnail(0.1f)
            .error(R.color.black)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.waterMark.visibility = View.INVISIBLE
                    // Returning false lets Glide go on to put the error color into the photo view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.waterMark.visibility = View.VISIBLE
                    return false
                }
            })
            .into(binding.photoView)
            .getSize { width, height -> Log.d(TAG, "bind: $height") }
        // Position of the watermark depends on the value picked once per view holder
        when (random) {
            1 -> params.addRule(RelativeLayout.ALIGN_PARENT_START)
            2 -> params.addRule(RelativeLayout.ALIGN_PARENT_END)
            3 -> params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            // The bottom end corner needs both rules at once.
            4 -> { params.addRule(RelativeLayout.ALIGN_PARENT_END); params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) }
            else -> {}
        }
        // Assigning params back triggers a new layout, so the added rules take effect.
        binding.waterMark.layoutParams = params
    }
}
