// Stand-in for the vendored ZoomableDraweeView (Fresco's zoomable sample) of
// com.lorvito.imageload.fresco.zoomable: a SimpleDraweeView that hands taps, double taps and long
// presses to its tap listener. Pinch zoom of the sample is not reproduced.
package com.lorvito.imageload.fresco.zoomable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.view.SimpleDraweeView;

public class ZoomableDraweeView extends SimpleDraweeView {

    public boolean allowTouchInterceptionWhileZoomed = true;
    public boolean longpressEnabled = true;
    public GestureDetector tapGestureDetector;

    public ZoomableDraweeView(Context context) {
        super(context);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the flag, which nothing in this stub reads; in Fresco's sample it decides
     * whether a zoomed view lets its parent intercept touches.
     */
    public void setAllowTouchInterceptionWhileZoomed(boolean allowTouchInterceptionWhileZoomed) {
        this.allowTouchInterceptionWhileZoomed = allowTouchInterceptionWhileZoomed;
    }

    public void setIsLongpressEnabled(boolean enabled) {
        longpressEnabled = enabled;
        if (tapGestureDetector != null) {
            tapGestureDetector.setIsLongpressEnabled(enabled);
        }
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener tapListener) {
        tapGestureDetector = new GestureDetector(getContext(), tapListener);
        tapGestureDetector.setIsLongpressEnabled(longpressEnabled);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tapGestureDetector != null && tapGestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event) || tapGestureDetector != null;
    }
}
