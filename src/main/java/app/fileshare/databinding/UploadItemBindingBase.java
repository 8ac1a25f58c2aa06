/*
 * Base for upload row bindings that exposes seven final view references: a restart button, a
 * preview image, three texts, a start-stop check box and a circular progress bar. Its constructor
 * only stores them and passes the observer slot count on to ViewDataBinding.
 */
package app.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.CircleProgressBar;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UploadItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView restartButton;
    @NonNull
    public final SimpleDraweeView currentImage;
    @NonNull
    public final TextView currentInfoText;
    @NonNull
    public final TextView currentProgressText;
    @NonNull
    public final TextView currentSpeedText;
    @NonNull
    public final CircleProgressBar startStopProgressBar;
    @NonNull
    public final CheckBox startStopCheckBox;

    /**
     * The parameter order differs from the field order: the check box comes before the progress
     * bar, so callers must pass the views in this order.
     */
    public UploadItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView restartButton
        , SimpleDraweeView currentImage
        , TextView currentInfoText
        , TextView currentProgressText
        , TextView currentSpeedText
        , CheckBox startStopCheckBox
        , CircleProgressBar startStopProgressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.restartButton = restartButton;
        this.currentImage = currentImage;
        this.currentInfoText = currentInfoText;
        this.currentProgressText = currentProgressText;
        this.currentSpeedText = currentSpeedText;
        this.startStopProgressBar = startStopProgressBar;
        this.startStopCheckBox = startStopCheckBox;
    }

}
