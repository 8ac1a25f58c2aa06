/*
 * Abstract base binding for an offline-download screen. It keeps the title bar, search field and
 * action button as final fields and declares a bindable view model for a subclass to assign. The
 * three text views also passed to the constructor are not kept as fields here.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.OfflineDownloadViewModel;

public abstract class OfflineDownloadBinding extends ViewDataBinding {

    @NonNull
    public final EditTxtWithDelete searchEditText;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final Button actionButton;
    @Bindable
    public OfflineDownloadViewModel viewModel;

    public OfflineDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , EditTxtWithDelete searchEditText
            , TitleBar titleBar
            , TextView remainingSpaceInfo
            , TextView offlineDownloadCountInfo
            , TextView offlineDownloadSpaceInfo) {
        // _localFieldCount is the number of observable slots the subclass will register through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.titleBar = titleBar;
        this.actionButton = actionButton;
    }

}
