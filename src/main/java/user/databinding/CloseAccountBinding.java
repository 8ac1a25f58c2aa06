/*
 * Abstract data-binding base for a close-account screen: the constructor hands the binding
 * component, root view and observed-field count to ViewDataBinding, then keeps the two buttons,
 * the title bar and two text views as final fields for a concrete subclass to bind.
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
import com.lorvito.user.viewmodel.CloseAccountViewModel;

public abstract class CloseAccountBinding extends ViewDataBinding {
    @Bindable
    public CloseAccountViewModel mCloseAccountViewModel;

    public CloseAccountBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, Button confirmButton, ImageView imageView, ImageView indicator, TitleBar titleBar, TextView tipText, TextView countText, TextView feature, TextView feature10, TextView feature11, TextView feature12) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleBar = titleBar;
        this.tipText = tipText;
        this.countText = countText;
    }

    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView countText;
}
