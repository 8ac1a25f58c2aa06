/*
 * Binding base for the second-level folder title bar. The concrete binding supplies nine views
 * through the constructor and the FileSecondDirsViewModel through setViewModel. normalGroup and
 * selectionGroup are ConstraintLayout groups: each sets the visibility of all the views it
 * references at once, so the two sets of controls can be swapped by changing just two groups.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

/**
 * Views and variable of the second-level folder title bar (view_fileshare_file_second_dirs_titlebar):
 * the normal and selection groups, the back, new-folder, upload and list-mode icons, and the
 * cancel, select-all and selected-count texts.
 */
public abstract class FileSecondDirsBindingBase extends ViewDataBinding {
    @NonNull
    public final Group normalGroup;
    @NonNull
    public final Group selectionGroup;
    @NonNull
    public final ImageView topBackView;
    @NonNull
    public final ImageView newFolderView;
    @NonNull
    public final ImageView uploadView;
    @NonNull
    public final ImageView listModeView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView selectAllView;
    @NonNull
    public final TextView selectedCountText;
    // variables
    @Bindable
    @Nullable
    public FileSecondDirsViewModel viewModel;

    /**
     * Parameters follow the order of the fields; a subclass that passes two views of the same type
     * in swapped order would compile but wire the wrong views.
     */
    protected FileSecondDirsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        Group normalGroup, Group selectionGroup, ImageView topBackView, ImageView newFolderView,
        ImageView uploadView, ImageView listModeView, TextView cancelView, TextView selectAllView,
        TextView selectedCountText) {
        // The base class takes the root view and the count of observable fields the concrete
        // binding watches before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.normalGroup = normalGroup;
        this.selectionGroup = selectionGroup;
        this.topBackView = topBackView;
        this.newFolderView = newFolderView;
        this.uploadView = uploadView;
        this.listModeView = listModeView;
        this.cancelView = cancelView;
        this.selectAllView = selectAllView;
        this.selectedCountText = selectedCountText;
    }

    /**
     * Abstract: the concrete binding decides how the view model is stored and how the layout is
     * refreshed.
     */
    public abstract void setViewModel(@Nullable FileSecondDirsViewModel viewModel);

    /**
     * Only reads the field, so it returns the view model only if the concrete setter stored it
     * there, and null before that.
     */
    @Nullable
    public FileSecondDirsViewModel getViewModel() {
        return viewModel;
    }
}
