/*
 * Generated binding with no variables: the static table gives each view id its slot, mapBindings
 * fills a seven-slot array from the root, and the private constructor hands slots 1 to 6 to the
 * base fields. The dirty flag only records that a rebind is pending; executeBindings has nothing
 * to bind and just clears it.
 */
package com.google.zxing.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Generated form: binds layout/activity_zxing_capture.xml (no variables).
 */
public class ActivityZxingCaptureBindingImpl extends ActivityZxingCaptureBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root view, so the ids take slots 1 to 6 of the seven passed to
        // mapBindings.
        sViewsWithIds.put(com.google.zxing.android.R.id.preview_view, 1);
        sViewsWithIds.put(com.google.zxing.android.R.id.viewfinder_view, 2);
        sViewsWithIds.put(com.google.zxing.android.R.id.back_img, 3);
        sViewsWithIds.put(com.google.zxing.android.R.id.photo_album_txt, 4);
        sViewsWithIds.put(com.google.zxing.android.R.id.search_bind_course_btn, 5);
        sViewsWithIds.put(com.google.zxing.android.R.id.net_search_bind_btn, 6);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings is true from the first moment.
     */
    public long mDirtyFlags = -1L;

    public ActivityZxingCaptureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityZxingCaptureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.SurfaceView) bindings[1]
            , (com.google.zxing.android.ViewfinderView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
