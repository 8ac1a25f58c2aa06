package app.databinding2;

import android.support.v7.widget.RecyclerView;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvito.home.viewmodel.PrivacySpaceViewModel;

/**
 * Base for the privacy space layout. It holds the included bar, the record list and a bindable view
 * model.
 */
public abstract class PrivacySpaceBinding extends ViewDataBinding {
    @NonNull
    public final PrivacySpaceBinding3 includedPrivacyBar;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public PrivacySpaceViewModel mViewModel;

    public PrivacySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PrivacySpaceBinding3 includedPrivacyBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedPrivacyBar = includedPrivacyBar;
        // Registers the include as a child, so its pending bindings run together with this
        // binding's.
        setContainedBinding(this.includedPrivacyBar);
        this.recyclerView = recyclerView;
    }
}
