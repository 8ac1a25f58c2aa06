/*
 * Abstract base binding that holds the bindable view model and final references to a main button,
 * a second button and the title bar.
 */
package user.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class NotDuplicateFileBinding extends android.databinding.ViewDataBinding {

    @Bindable
    public com.lorvito.user.viewmodel.NotDuplicateFileViewModel viewModel;
    @NonNull
    public final android.widget.Button mainButton;
    @NonNull
    public final android.widget.Button secondButton;
    
    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;

    /**
     * Receives six views from a subclass and passes the component, the root and the local field
     * count to ViewDataBinding. Only the two buttons and the title bar are stored as fields.
     */
    public NotDuplicateFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button mainButton
        , android.widget.Button secondButton
        , android.widget.ImageView imgBg
        , com.lorvito.library.widget.TitleBar titleBar
        , android.widget.TextView tvNotDuplicateFileTips
        , android.widget.TextView tvScanCompleteTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainButton = mainButton;
        this.secondButton = secondButton;
        this.titleBar = titleBar;
    }
}
