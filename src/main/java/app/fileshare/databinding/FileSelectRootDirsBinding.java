/*
 * Abstract holder for the root-folder selection screen. It keeps the save and cancel buttons, the
 * bottom bar, the list and empty layouts, the add and back icons and the title bar. It also keeps
 * a bindable FileSelectRootDirsViewModel. A subclass passes in each view from its lookup, and the
 * constructor stores them after handing localFieldCount to the parent, which sizes the
 * observed-field registrations.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class FileSelectRootDirsBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ConstraintLayout bottomBarLayout;
    @NonNull
    public final ConstraintLayout listLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Starts as null; it holds a view model only once one is assigned.
     */
    @Bindable
    public FileSelectRootDirsViewModel mViewModel;

    public FileSelectRootDirsBinding(Object bindingComponent, View root, int localFieldCount
            , Button saveButton
            , Button cancelButton
            , ConstraintLayout bottomBarLayout
            , ConstraintLayout listLayout
            , ConstraintLayout emptyLayout
            , ImageView emptyIcon
            , ImageView shareImage1
            , ImageView shareImage2
            , ImageView addIcon
            , ImageView backIcon
            , ImageView extraIcon
            , TitleBar titleBar
            , TextView shareText2
            , TextView nothing
            , TextView extraText
    ) {
        // The parent is set up first; the view fields are final and are assigned exactly once,
        // here.
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.bottomBarLayout = bottomBarLayout;
        this.listLayout = listLayout;
        this.emptyLayout = emptyLayout;
        this.addIcon = addIcon;
        this.backIcon = backIcon;
        this.titleBar = titleBar;
    }

}
