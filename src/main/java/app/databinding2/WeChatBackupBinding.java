/*
 * Holds the views of the backup settings screen (a setting row, an auto-backup switch, a title bar
 * and three text views) and its bindable WeChatBackupViewModel. The constructor stores the views
 * once, in parameter order. The subclass implements setViewModel to fill mViewModel, which
 * getViewModel returns as is.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Generated-form base binding of layout activity_home_wechat_backup: the views with ids and the
 * includes that WeChatBackupBindingImpl binds, in its constructor order.
 */
public abstract class WeChatBackupBinding extends ViewDataBinding {
    @NonNull
    public final com.lorvito.library.widget.SettingView nativeFileView;

    @NonNull
    public final com.lorvito.library.widget.SwitchButton autoBackupSwitch;

    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;

    @NonNull
    public final android.widget.TextView tvFileAutoBackup;

    @NonNull
    public final android.widget.TextView tvFileAutoBackupNote;

    @NonNull
    public final android.widget.TextView viewBackupFileView;

    @Bindable
    protected com.lorvito.home.viewmodel.WeChatBackupViewModel mViewModel;

    /**
     * The three TextView arguments come last and must keep their order, since the type does not
     * tell tvFileAutoBackup, tvFileAutoBackupNote and viewBackupFileView apart.
     */
    protected WeChatBackupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvito.library.widget.SettingView nativeFileView
        , com.lorvito.library.widget.SwitchButton autoBackupSwitch
        , com.lorvito.library.widget.TitleBar titleBar
        , android.widget.TextView tvFileAutoBackup
        , android.widget.TextView tvFileAutoBackupNote
        , android.widget.TextView viewBackupFileView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeFileView = nativeFileView;
        this.autoBackupSwitch = autoBackupSwitch;
        this.titleBar = titleBar;
        this.tvFileAutoBackup = tvFileAutoBackup;
        this.tvFileAutoBackupNote = tvFileAutoBackupNote;
        this.viewBackupFileView = viewBackupFileView;
    }

    public abstract void setViewModel(@Nullable com.lorvito.home.viewmodel.WeChatBackupViewModel viewModel);

    @Nullable
    public com.lorvito.home.viewmodel.WeChatBackupViewModel getViewModel() {
        return mViewModel;
    }
}
