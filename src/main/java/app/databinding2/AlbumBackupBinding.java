/*
 * Keeps final references to the views of one inflated layout: five SettingView rows, a circular
 * progress bar with its text, a title bar and a title text. It also declares a bindable
 * AlbumBackupViewModel. The class is abstract and only stores what it is given, so a subclass must
 * supply the views and do all binding.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.AlbumBackupViewModel;
import com.lorvito.library.widget.CircleProgressBar;
import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;

public abstract class AlbumBackupBinding extends ViewDataBinding {
    @NonNull
    public final SettingView autoBackupSetting;
    @NonNull
    public final SettingView chargingSetting;
    @NonNull
    public final SettingView photoSetting;
    @NonNull
    public final CircleProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final SettingView videoSetting;
    @NonNull
    public final SettingView wifiSetting;
    /**
     * Starts null, since nothing in this class assigns it.
     */
    @Bindable
    public AlbumBackupViewModel viewModel;

    /**
     * Only nine of the eleven views are kept: the first and third TextView arguments are dropped,
     * the second is kept as titleTv and the fourth as progressText.
     */
    public AlbumBackupBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingView autoBackupSetting, SettingView wifiSetting, SettingView chargingSetting, TextView textView, TextView titleTv, TextView textView3, TextView progressText, CircleProgressBar progressBar, SettingView videoSetting, TitleBar titleBar, SettingView photoSetting) {
        // _localFieldCount tells the base class how many observable objects a subclass may
        // register by local id.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoBackupSetting = autoBackupSetting;
        this.wifiSetting = wifiSetting;
        this.chargingSetting = chargingSetting;
        this.titleTv = titleTv;
        this.progressText = progressText;
        this.progressBar = progressBar;
        this.videoSetting = videoSetting;
        this.titleBar = titleBar;
        this.photoSetting = photoSetting;
    }
}
