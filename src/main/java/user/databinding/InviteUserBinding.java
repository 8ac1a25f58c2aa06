/*
 * Holds typed references to the views of an invite-user layout: two buttons, an image view, a
 * title bar and a hint text, together with a bindable view model field. The constructor passes the
 * binding component, root and observable slot count to ViewDataBinding and stores each view.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.InviteUserViewModel;

public abstract class InviteUserBinding extends ViewDataBinding {

    @NonNull
    public final TextView hintText;
    @Bindable
    public InviteUserViewModel viewModel;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageView qrImage;


    /**
     * The views arrive in a different order from the field declarations, so callers must pass them
     * as confirm, cancel, image, title bar, hint.
     */
    public InviteUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, Button cancelButton, ImageView qrImage,
                                TitleBar titleBar, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.qrImage = qrImage;
        this.titleBar = titleBar;
        this.hintText = hintText;
    }
}
