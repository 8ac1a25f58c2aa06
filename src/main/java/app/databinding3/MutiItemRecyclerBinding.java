/*
 * Abstract binding for a screen that shows a title bar over a recycler view. It keeps both views
 * as final fields in constructor order and one bindable view model, which a concrete subclass
 * binds into them.
 */
package app.databinding3;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.cloud.test.TestMutiItemRecyclerViewModel;
import com.lorvito.library.widget.TitleBar;

abstract public class MutiItemRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public TestMutiItemRecyclerViewModel viewModel;

    public MutiItemRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

}
