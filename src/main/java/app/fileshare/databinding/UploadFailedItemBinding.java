package app.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Base binding for one failed-upload list row. It exposes the row's views by role so adapters do
 * not look them up themselves.
 */
public abstract class UploadFailedItemBinding extends ViewDataBinding {

    /**
     * @param bindingComponent The binding component to be associated with this binding.
     * @param root             The root view in which the bindings should operate
     * @param localFieldCount  The number of local fields to hold references to.
     */
    public UploadFailedItemBinding(Object bindingComponent, View root, int localFieldCount, TextView completeText, ImageView restartButton, CheckBox uploadFailedCheckBox, SimpleDraweeView uploadFailedImage, TextView uploadFailedInfo, TextView uploadFailedSize, TextView uploadFailedTime) {
        // localFieldCount is the number of observable slots the base tracks;
        // UploadFailedItemBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.completeText = completeText;
        this.restartButton = restartButton;
        this.uploadFailedImage = uploadFailedImage;
        this.uploadFailedInfo = uploadFailedInfo;
        this.uploadFailedSize = uploadFailedSize;
        this.uploadFailedTime = uploadFailedTime;
    }

    // views
    @NonNull
    public final android.widget.TextView completeText;
    @NonNull
    public final android.widget.ImageView restartButton;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView uploadFailedImage;
    @NonNull
    public final android.widget.TextView uploadFailedInfo;
    @NonNull
    public final android.widget.TextView uploadFailedSize;
    @NonNull
    public final android.widget.TextView uploadFailedTime;
}
