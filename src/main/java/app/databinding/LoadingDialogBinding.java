/*
 * Exposes the loading dialog's animation image and tips text, and holds the bindable view model
 * that the concrete binding reads when rebinding.
 */
package app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.viewmodel.LoadingDialogViewModel;

public abstract class LoadingDialogBinding extends android.databinding.ViewDataBinding {
    /**
     * Assign through setViewModel so the change is observed and a rebind is requested.
     */
    @Bindable public LoadingDialogViewModel viewModel;
    @NonNull
    public final android.widget.ImageView dialogAnimImg;
    @NonNull
    public final android.widget.TextView dialogTipsText;
    public LoadingDialogBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView dialogAnimImg
        , android.widget.TextView dialogTipsText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dialogAnimImg = dialogAnimImg;
        this.dialogTipsText = dialogTipsText;
    }
    /**
     * The subclass stores, observes and rebinds on the new model.
     */
    public abstract void setViewModel(@Nullable LoadingDialogViewModel viewModel);
}
