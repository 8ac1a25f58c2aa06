/*
 * Abstract base for a privacy space list layout that holds an included title bar binding, a
 * RecyclerView and a @Bindable view model field; the constructor links the included binding as
 * contained by this one.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.home.viewmodel.PrivacySpaceViewModel;

public abstract class PrivacySpaceListBinding extends ViewDataBinding {
    @NonNull
    public final PrivacySpaceBinding3 includedTitleBar;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public PrivacySpaceViewModel mViewModel;

    public PrivacySpaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PrivacySpaceBinding3 includedTitleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTitleBar = includedTitleBar;
        // Must follow the field assignment, because it passes the stored included binding; in the
        // reverse order it would pass null.
        setContainedBinding(this.includedTitleBar);
        this.recyclerView = recyclerView;
    }
}
