/*
 * Holds three view references for a thumbnail item, a SimpleDraweeView image and title and
 * subtitle texts. Being abstract and declaring no bindable variables, it leaves all binding work
 * to a concrete subclass.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ThumbnailItemBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView thumbnailView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public ThumbnailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView thumbnailView, TextView sizeView, TextView timeView, TextView titleView
        , TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
