/*
 * Supplies the banner image callbacks. createImageView inflates the banner image layout and sets
 * the image view's height from the stored height, scaled by screen width. onImageLoad hands the
 * URL to the shared ImageLoader. The height is fixed when the loader is constructed.
 */
package com.lorvito.library.widget.autoscrollviewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.CommonUtils;

import com.lorvito.library.R;

import app.imaging.ImageLoader;

public class BannerImageLoader implements BannerView.OnImageLoadkListener {

    public int mHeight = 76;

    public BannerImageLoader(int height) {
        this.mHeight = height;
    }

    // scales the given height relative to the screen width (base width 750)
    private int caluTopHeight(Context context, int heiht){
        // Integer math, multiplying before dividing: height 76 on a 1080-pixel-wide screen gives
        // 76*2*1080/750 = 218 pixels.
        return heiht * 2 * CommonUtils.getScreenWidth(context) / 750;
    }

    @Override
    public View createImageView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_banner_img, null);
        ImageView simpleDraweeView = view.findViewById(R.id.simple_drawee_view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) simpleDraweeView.getLayoutParams();
        layoutParams.height = caluTopHeight(context, mHeight);
        simpleDraweeView.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void onImageLoad(ImageView imageView, String url) {
        ImageLoader.getInstance().display(imageView, url);
    }
}
