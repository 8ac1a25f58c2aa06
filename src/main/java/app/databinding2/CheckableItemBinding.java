/*
 * References the five views of a cloud sync transfer row: two text views, a restart image, a check
 * box and a drawee image. It has no bindable variables. The subclass passes the inflated views
 * once through the protected constructor, and the final fields do not change afterwards.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Generated-form base binding of layout item_home_cloud_sync_transfer_failed: the views with ids
 * and the includes that UploadFinishedBinding binds, in its constructor order.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView completeTxt;

    @NonNull
    public final android.widget.ImageView restartBtn;

    @NonNull
    public final android.widget.CheckBox uploadFinishedCb;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView uploadFinishedImg;

    @NonNull
    public final android.widget.TextView uploadFinishedInfo;

    /**
     * Arguments are assigned by position. completeTxt and uploadFinishedInfo are both TextView, so
     * swapping them would compile but mix up the two labels.
     */
    protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView completeTxt
        , android.widget.ImageView restartBtn
        , android.widget.CheckBox uploadFinishedCb
        , com.facebook.drawee.view.SimpleDraweeView uploadFinishedImg
        , android.widget.TextView uploadFinishedInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeTxt = completeTxt;
        this.restartBtn = restartBtn;
        this.uploadFinishedCb = uploadFinishedCb;
        this.uploadFinishedImg = uploadFinishedImg;
        this.uploadFinishedInfo = uploadFinishedInfo;
    }
}
