// Stand-in for the vendored DoubleTapGestureListener (Fresco's zoomable sample) of
// com.lorvito.imageload.fresco.zoomable: the tap listener of a ZoomableDraweeView; subclasses
// handle single taps.
package com.lorvito.imageload.fresco.zoomable;

import android.content.Context;
import android.view.GestureDetector;

public class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final Context context;
    public final ZoomableDraweeView draweeView;

    public DoubleTapGestureListener(Context context, ZoomableDraweeView zoomableDraweeView) {
        this.context = context;
        this.draweeView = zoomableDraweeView;
    }
}
