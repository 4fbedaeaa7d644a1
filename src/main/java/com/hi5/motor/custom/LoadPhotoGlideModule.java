package com.hi5.motor.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hi5.motor.globalInterfaces.OnGlideListener;

import java.io.File;

/**
 * Loads images with Glide. Server images are given as paths relative to baseURL; local files
 * (picked photos) by their absolute path.
 */
public class LoadPhotoGlideModule {

    /** Image base of the server; the relative image path is appended to it. */
    public static String baseURL = "http://localhost:8765/storage/";

    private final Context context;

    public LoadPhotoGlideModule(Context context) {
        this.context = context;
    }

    public void loadSimpleImage(String path, ImageView imageView) {
        Glide.with(context).load(baseURL + path).into(imageView);
    }

    public void loadSimpleImage(String path, ImageView imageView, OnGlideListener onGlideListener) {
        Glide.with(context).load(baseURL + path).listener(listener(onGlideListener)).into(imageView);
    }

    public void loadSimpleCircleImage(String path, ImageView imageView) {
        Glide.with(context).load(baseURL + path).circleCrop().into(imageView);
    }

    public void loadSimpleCircleImages(String path, ImageView imageView) {
        loadSimpleCircleImage(path, imageView);
    }

    public void loadFromPath(String path, ImageView imageView, OnGlideListener onGlideListener) {
        Glide.with(context).load(new File(path)).listener(listener(onGlideListener)).into(imageView);
    }

    /** Fetches the image into Glide's cache so a later load of the same path shows at once. */
    public void preLoadSimpleImage(String path, OnGlideListener onGlideListener) {
        Glide.with(context).load(baseURL + path).listener(listener(onGlideListener)).preload();
    }

    private RequestListener<Drawable> listener(OnGlideListener onGlideListener) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                onGlideListener.onLoadFailed();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                onGlideListener.onResourceReady();
                return false;
            }
        };
    }
}
