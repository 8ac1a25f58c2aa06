/*
 * Builds the pages of a photo pager, each showing one photo in a zoomable drawee view inside a
 * layout that a subclass supplies. If a position has a thumbnail URL, the thumbnail shows first
 * and an "original" button loads the full image on demand, then hides itself once that image is
 * final. If not, the full URL loads at once and the button is hidden. A confirmed single tap opens
 * the photo detail route with the tapped position and the whole photo list. Teardown clears the
 * drawee's controller before the base adapter's destroyItem runs.
 */
package com.lorvito.imageload.fresco.zoomable;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import app.imaging.ImageLoader;
import com.lorvito.imageload.model.IPhoto;
import com.lorvito.utils.LogUtils;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.List;

/**
 * zoomable pager adapter
 */
public abstract class ZoomablePagerAdapter extends BaseZoomablePagerAdapter<IPhoto> {
    private static final String TAG = ZoomablePagerAdapter.class.getSimpleName();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Defaults to true. It is read only in instantiateItem, so pages that are already built keep
     * the value they were created with.
     */
    private boolean mAllowSwipingWhileZoomed = true;

    /**
     * The raw photo list goes to the base class, while the context is kept for the inflater and
     * for building gesture listeners.
     */
    public ZoomablePagerAdapter(Context context, List iPhotos) {
        super(iPhotos);
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setAllowSwipingWhileZoomed(boolean allowSwipingWhileZoomed) {
        mAllowSwipingWhileZoomed = allowSwipingWhileZoomed;
    }

    public boolean allowsSwipingWhileZoomed() {
        return mAllowSwipingWhileZoomed;
    }

    /**
     * Like the setter, this only affects pages instantiated after the call.
     */
    public void toggleAllowSwipingWhileZoomed() {
        mAllowSwipingWhileZoomed = !mAllowSwipingWhileZoomed;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated with no parent and not attached, because the page is added to the container
        // explicitly just before it is returned.
        View page = mLayoutInflater.inflate(getPageResId(), null, false);
        ZoomableDraweeView zoomableDraweeView =
                (ZoomableDraweeView) page.findViewById(getZoomableDraweeViewResId());

        // Passes the swipe flag to the view, so pages made after a toggle follow the new value.
        zoomableDraweeView.setAllowTouchInterceptionWhileZoomed(mAllowSwipingWhileZoomed);
        zoomableDraweeView.setIsLongpressEnabled(true);

        DoubleTapGestureListener doubleTapGestureListener =
                new DoubleTapGestureListener(mContext, zoomableDraweeView) {
                    // The position is captured when the page is made, and the extras use the same
                    // "position" and "urls" keys that RouterPathByLibrary defines. Returning false
                    // does not mark the tap as consumed.
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        ARouter.getInstance().build("/fileshare/photo_detail")
                                .withInt("position", position)
                                .withObject("urls", mTs)
                                .navigation();
                        return false;
                    }
                };
        zoomableDraweeView.setTapListener(doubleTapGestureListener);

        // The button that loads the full image; whether it shows depends on whether a thumbnail
        // exists.
        final View original = page.findViewById(getViewOriginalResId());

        // TextUtils.isEmpty treats null and "" alike. Either means there is nothing smaller to
        // show first, so the full image loads directly.
        if (TextUtils.isEmpty(getThumbUrl(position))) {
            original.setVisibility(View.GONE);
            ImageLoader.getInstance().display(zoomableDraweeView, getUrl(position));
        } else {
            original.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(zoomableDraweeView, getThumbUrl(position));
            // Each click reloads the same view from the full URL. If the load fails, the button
            // stays visible, so the user can tap it again.
            original.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 加载原图
                    ImageLoader.getInstance()
                            .display(zoomableDraweeView, getUrl(position), new ControllerListener<ImageInfo>() {
                                @Override
                                public void onSubmit(String id, Object callerContext) {
                                    LogUtils.d(TAG, "onSubmit()");
                                }

                                @Override
                                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                                    LogUtils.d(TAG, "onFinalImageSet()");
                                    // Hidden only once the final image is set; intermediate images
                                    // leave it showing.
                                    original.setVisibility(View.GONE);
                                }

                                @Override
                                public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                                    LogUtils.d(TAG, "onIntermediateImageSet()");
                                }

                                @Override
                                public void onIntermediateImageFailed(String id, Throwable throwable) {
                                    LogUtils.d(TAG, "onIntermediateImageFailed()");
                                }

                                @Override
                                public void onFailure(String id, Throwable throwable) {
                                    LogUtils.d(TAG, "onFailure()");
                                }

                                @Override
                                public void onRelease(String id) {
                                    LogUtils.d(TAG, "onRelease()");
                                }
                            });
                }
            });
        }

        // The page view itself is the key object, and destroyItem casts it back to FrameLayout, so
        // the page layout's root must be a FrameLayout.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Clearing the controller detaches the drawee from its image request before the page
        // leaves the pager.
        FrameLayout page = (FrameLayout) object;
        ((ZoomableDraweeView) page.findViewById(getZoomableDraweeViewResId())).setController(null);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that every item is gone, so a data-set change rebuilds all
        // pages and refreshes their captured positions and swipe flag.
        return POSITION_NONE;
    }

    /**
     * Layout inflated for each page; its root must be a FrameLayout.
     */
    protected abstract int getPageResId();

    protected abstract int getZoomableDraweeViewResId();

    /**
     * View whose visibility and click drive the full-image load.
     */
    protected abstract int getViewOriginalResId();

    /**
     * May return null or empty to skip the thumbnail step for that position.
     */
    public abstract String getThumbUrl(int position);

    public abstract String getUrl(int position);
}
