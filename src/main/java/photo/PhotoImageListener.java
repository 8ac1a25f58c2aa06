/*
 * Reacts to Fresco load events for the full-size image that a pager page's view-original button
 * requests, and switches that page from its compressed preview to the original. Only
 * onFinalImageSet acts; the other callbacks do nothing. Once the original is set, the button and
 * the compressed view are hidden. For images that are not GIF or BMP, the Drawee view is then
 * swapped for a subsampling view fed from the loader's cached file.
 */
package photo;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.lorvito.imageload.fresco.zoomable.ZoomableDraweeView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.imaging.ImageLoader;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;

public class PhotoImageListener implements ControllerListener<ImageInfo> {

    public final View viewOriginalBtn;
    public final ZoomableDraweeView zoomView;
    public final String path;
    public final ZoomableDraweeView originZoomView;
    /**
     * Holds the constructor's originShowView argument, while originZoomView holds the argument
     * named imageView.
     */
    public final SubsamplingScaleImageView imageView;

    public PhotoImageListener(PhotoPagerAdapter adapter, View viewOriginalBtn, ZoomableDraweeView zoomView,
                              String path, ZoomableDraweeView imageView, SubsamplingScaleImageView originShowView) {
        this.viewOriginalBtn = viewOriginalBtn;
        this.zoomView = zoomView;
        this.path = path;
        this.originZoomView = imageView;
        this.imageView = originShowView;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        viewOriginalBtn.setVisibility(View.GONE);
        zoomView.setVisibility(View.GONE);
        if(!ImageLoader.getInstance().isGifUrl(path) &&
                !ImageLoader.getInstance().isBmpUrl(path)) {
            originZoomView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            // The subsampling view is already visible at this point, and it gets an image only
            // when the loader has a cached file for path.
            File file = ImageLoader.getInstance().getCachedFile(path);
            if(file != null && file.exists()) {
                imageView.setImage(ImageSource.uri(file.getAbsolutePath()));
            }
        }
    }

    @Override
    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {

    }

    @Override
    public void onFailure(String id, Throwable throwable) {

    }

    @Override
    public void onRelease(String id) {

    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {

    }
}
