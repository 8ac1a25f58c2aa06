/*
 * Holds the views of a layout with a description text, a name input with a delete control, a save
 * text and a title bar, plus a bindable view model field. A subclass finds the views and hands
 * them to this constructor, then fills in the bindings.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.BlueRayEditNameDescViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;

public abstract class BlueRayEditNameDescBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final EditTxtWithDelete nameInput;

    @Bindable
    public BlueRayEditNameDescViewModel viewModel;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TitleBar titleBar;

    public BlueRayEditNameDescBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView descriptionText
            , View line1
            , EditTxtWithDelete nameInput
            , TextView saveText
            , TitleBar titleBar
    ) {
        // The superclass keeps the binding component, the root view and the count of observed
        // fields; the views are then fixed in final fields for direct access.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.nameInput = nameInput;
        this.saveText = saveText;
        this.titleBar = titleBar;
    }

}
