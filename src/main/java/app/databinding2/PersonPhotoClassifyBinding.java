/*
 * Declares a bindable view model and an abstract setter that every subclass must implement; the
 * TextView passed to the constructor is not kept.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.PersonPhotoClassifyViewModel;

public abstract class PersonPhotoClassifyBinding extends ViewDataBinding {
    @Bindable
    public PersonPhotoClassifyViewModel viewModel;

    public abstract void setViewModel(@Nullable PersonPhotoClassifyViewModel personPhotoClassifyViewModel);

    public PersonPhotoClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
