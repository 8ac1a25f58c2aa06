/*
 * Holds the three views of a photo item, a selection icon, a SimpleDraweeView thumbnail and a
 * file-type icon, with a bindable PhotoChildBean field for a subclass to bind.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.lorvito.fileshare.model.fileupload.PhotoChildBean;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PhotoItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final SimpleDraweeView thumbnail;
    @NonNull
    public final ImageView fileTypeIcon;
    @Bindable
    public PhotoChildBean photo;

    /**
     * Forwards the component, root and slot count to ViewDataBinding and stores the views; photo
     * is not set here and stays null.
     */
    public PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView selectIcon, SimpleDraweeView thumbnail, ImageView fileTypeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectIcon = selectIcon;
        this.thumbnail = thumbnail;
        this.fileTypeIcon = fileTypeIcon;
    }
}
