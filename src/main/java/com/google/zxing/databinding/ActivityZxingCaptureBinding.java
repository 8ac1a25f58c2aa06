/*
 * Generated data-binding base for the capture screen: one final reference per view with an id, set
 * once by the constructor from the views found when the layout was bound; the implementation class
 * supplies them.
 */
package com.google.zxing.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Generated form: the views of layout/activity_zxing_capture.xml. Camera preview, viewfinder, back, photo-album and the two bind-by-search buttons of CaptureActivity.
 */
public abstract class ActivityZxingCaptureBinding extends ViewDataBinding {
    @NonNull
    public final android.view.SurfaceView previewView;

    @NonNull
    public final com.google.zxing.android.ViewfinderView viewfinderView;

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.TextView photoAlbumTxt;

    @NonNull
    public final android.widget.Button searchBindCourseBtn;

    @NonNull
    public final android.widget.Button netSearchBindBtn;

    /**
     * _localFieldCount is the count of observed fields; the implementation passes 0 and the six
     * views from slots 1 to 6 of its bindings array, in this parameter order.
     */
    public ActivityZxingCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.SurfaceView previewView, com.google.zxing.android.ViewfinderView viewfinderView, android.widget.ImageView back, android.widget.TextView photoAlbumTxt, android.widget.Button searchBindCourseBtn, android.widget.Button netSearchBindBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
        this.back = back;
        this.photoAlbumTxt = photoAlbumTxt;
        this.searchBindCourseBtn = searchBindCourseBtn;
        this.netSearchBindBtn = netSearchBindBtn;
    }
}
