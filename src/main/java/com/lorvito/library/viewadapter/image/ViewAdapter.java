/*
 * Binding adapter that loads the URI from viewModel_imageUri into an ImageView through the shared
 * ImageLoader instance.
 */
package com.lorvito.library.viewadapter.image;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import app.imaging.ImageLoader;

public final class ViewAdapter {
    @BindingAdapter({"viewModel_imageUri"})
    public static void setImageUri(ImageView imageView, String imageUri) {
        // A null or empty URI is skipped, so the view keeps whatever image it already shows.
        if(!TextUtils.isEmpty(imageUri)) {
            ImageLoader.getInstance().display(imageView, imageUri);
        }
    }
}
