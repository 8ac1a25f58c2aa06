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

/**
 * Binding for the album backup screen: setting rows for auto backup, Wi-Fi, charging, photos and
 * videos, plus a circular progress bar with its text.
 */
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
    @Bindable
    public AlbumBackupViewModel viewModel;

    /**
     * Only nine of the eleven views are kept: the first and third TextView arguments are dropped,
     * textView2 becomes titleTv and textView4 becomes progressText.
     */
    public AlbumBackupBinding(Object obj, View view, int i, SettingView settingView, SettingView settingView2, SettingView settingView3, TextView textView, TextView textView2, TextView textView3, TextView textView4, CircleProgressBar circleProgressBar, SettingView settingView4, TitleBar titleBar, SettingView settingView5) {
        super(obj, view, i);
        this.autoBackupSetting = settingView;
        this.wifiSetting = settingView2;
        this.chargingSetting = settingView3;
        this.titleTv = textView2;
        this.progressText = textView4;
        this.progressBar = circleProgressBar;
        this.videoSetting = settingView4;
        this.titleBar = titleBar;
        this.photoSetting = settingView5;
    }
}
