/*
 * Base binding for an album backup title bar. It stores two constraint Groups, three images and
 * five text views as public final fields, filled once by the subclass constructor. It also keeps
 * one @Bindable view model. The subclass implements setViewModel, and getViewModel only reads the
 * protected field, so it returns null until the subclass assigns it. Because the two Groups hold
 * sets of views, a single visibility change can switch between two title-bar states.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Generated-form base binding of layout view_home_album_backup_details_titlebar: the views with
 * ids and the includes that AlbumBackupDetailsBinding2 binds, in its constructor order.
 */
public abstract class AlbumBackupDetailsBindingBase extends ViewDataBinding {
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so this toggles
     * a set of views at once.
     */
    @NonNull
    public final android.support.constraint.Group changedGroup;

    /**
     * The second Group, whose views can be shown or hidden independently of changedGroup.
     */
    @NonNull
    public final android.support.constraint.Group unchangedGroup;

    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final android.widget.ImageView selectBackupImage;

    @NonNull
    public final android.widget.ImageView backupSettingImage;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvSelectAll;

    @NonNull
    public final android.widget.TextView selectedCountText;

    @NonNull
    public final android.widget.TextView tvTitleCenter;

    @NonNull
    public final android.widget.TextView tvAutoBackupTip;

    /**
     * Null until the subclass's setViewModel stores a value.
     */
    @Bindable
    protected com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel viewModel;

    /**
     * Ten views in a fixed order; the subclass must pass them the same way, because several share
     * a type and a swap would still compile.
     */
    protected AlbumBackupDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.Group changedGroup
        , android.support.constraint.Group unchangedGroup
        , android.widget.ImageView backImage
        , android.widget.ImageView selectBackupImage
        , android.widget.ImageView backupSettingImage
        , android.widget.TextView tvCancel
        , android.widget.TextView tvSelectAll
        , android.widget.TextView selectedCountText
        , android.widget.TextView tvTitleCenter
        , android.widget.TextView tvAutoBackupTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changedGroup = changedGroup;
        this.unchangedGroup = unchangedGroup;
        this.backImage = backImage;
        this.selectBackupImage = selectBackupImage;
        this.backupSettingImage = backupSettingImage;
        this.tvCancel = tvCancel;
        this.tvSelectAll = tvSelectAll;
        this.selectedCountText = selectedCountText;
        this.tvTitleCenter = tvTitleCenter;
        this.tvAutoBackupTip = tvAutoBackupTip;
    }

    /**
     * The subclass implements this and decides how the value reaches the field and the views.
     */
    public abstract void setViewModel(@Nullable com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel viewModel);

    /**
     * Plain read of the protected field, with no rebind.
     */
    @Nullable
    public com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel getViewModel() {
        return viewModel;
    }
}
