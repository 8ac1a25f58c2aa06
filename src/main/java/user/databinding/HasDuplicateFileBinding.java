/*
 * Abstract binding base for the duplicate-file screen, holding its list, title bar and delete
 * button plus the bindable HasDuplicateFileViewModel.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.HasDuplicateFileViewModel;

public abstract class HasDuplicateFileBinding extends ViewDataBinding {

    /**
     * Unlike the other bases this field has no m prefix; the implementation reads it directly in
     * its click and bind code.
     */
    @Bindable
    public HasDuplicateFileViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;


    @NonNull
    public final TitleBar titleBar;


    @NonNull
    public final TextView deleteButton;

    /**
     * Views arrive already resolved from the layout in the order list, title bar, delete button.
     */
    public HasDuplicateFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView, TitleBar titleBar, TextView deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.deleteButton = deleteButton;
    }
}
