package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Generated-form base binding of layout dialog_usb_add_file_to_usb: the views with ids and the
 * includes that CloudFileDialogBinding binds, in its constructor order.
 */
public abstract class AbstractCloudFileDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCopyCloudFile;

    @NonNull
    public final Button btnUploadPhoneFile;

    @NonNull
    public final ImageView imgCloseDialog;

    protected AbstractCloudFileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCopyCloudFile
        , Button btnUploadPhoneFile
        , ImageView imgCloseDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopyCloudFile = btnCopyCloudFile;
        this.btnUploadPhoneFile = btnUploadPhoneFile;
        this.imgCloseDialog = imgCloseDialog;
    }
}
