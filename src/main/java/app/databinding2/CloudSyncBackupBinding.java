/*
 * Abstract binding base for a backup-settings style layout. It stores typed references to the
 * layout's views (three SettingView rows, image and progress views, text views, a RecyclerView and
 * a TitleBar), so screen code reaches them without lookups. A concrete subclass maps the views and
 * passes them to the constructor, which assigns each final field once. mViewModel is marked
 * @Bindable so property-change notifications can name it, and it is left for the subclass's setter
 * to fill.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class CloudSyncBackupBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.lorvito.library.widget.SettingView settingBackupPath;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.lorvito.library.widget.SettingView settingWifiOnly;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView thumbnailImage;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final com.lorvito.library.widget.SettingView settingAutoBackup;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView footerText;
    /**
     * Not assigned here; it stays null until a subclass stores a view model.
     */
    @Bindable
    public com.lorvito.home.viewmodel.CloudSyncBackupViewModel mViewModel;

    public CloudSyncBackupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvito.library.widget.SettingView settingBackupPath
        , android.widget.ImageView avatarImage
        , android.widget.RelativeLayout header
        , android.widget.ProgressBar progressBar
        , com.lorvito.library.widget.SettingView settingWifiOnly
        , com.facebook.drawee.view.SimpleDraweeView thumbnailImage
        , android.widget.TextView statusText
        , com.lorvito.library.widget.SettingView settingAutoBackup
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView summaryText
        , com.lorvito.library.widget.TitleBar titleBar
        , android.widget.TextView detailText
        , android.widget.TextView footerText
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingBackupPath = settingBackupPath;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.settingWifiOnly = settingWifiOnly;
        this.thumbnailImage = thumbnailImage;
        this.statusText = statusText;
        this.settingAutoBackup = settingAutoBackup;
        this.recyclerView = recyclerView;
        this.summaryText = summaryText;
        this.titleBar = titleBar;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
