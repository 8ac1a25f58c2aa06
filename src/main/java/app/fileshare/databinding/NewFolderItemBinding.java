/*
 * Holds the views of a folder row: two constraint Groups that show or hide blocks of views
 * together, four icons and three text lines, plus a NewFolderViewModel variable. Subclasses supply
 * the views through the constructor and must implement setViewModel. This class itself only stores
 * what it is given.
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

import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

public abstract class NewFolderItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Group folderGroup;
    @NonNull
    public final Group tipGroup;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView modeToggle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    // variables
    @Bindable
    public NewFolderViewModel viewModel;

    /**
     * Each view is stored as passed, and _localFieldCount sizes ViewDataBinding's table of
     * observed fields.
     */
    public NewFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group folderGroup, Group tipGroup, ImageView leftIcon, ImageView arrowIcon
        , ImageView backIcon, ImageView modeToggle, TextView titleText, TextView subtitleText
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.folderGroup = folderGroup;
        this.tipGroup = tipGroup;
        this.leftIcon = leftIcon;
        this.arrowIcon = arrowIcon;
        this.backIcon = backIcon;
        this.modeToggle = modeToggle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    /**
     * Writing the public viewModel field directly runs no code, so only an implementation of this
     * method can react to a new model.
     */
    public abstract void setViewModel(@Nullable NewFolderViewModel viewModel);
}
