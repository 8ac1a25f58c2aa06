/*
 * References the three setting rows and the title bar of the path screen, with a bindable
 * SambaPathViewModel. A subclass builds it with the inflated views in parameter order and
 * implements setViewModel to fill mViewModel, which getViewModel returns.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Generated-form base binding of layout activity_home_samba_path: the views with ids and the
 * includes that SambaPathBindingImpl binds, in its constructor order.
 */
public abstract class SambaPathBinding extends ViewDataBinding {
    @NonNull
    public final com.lorvito.library.widget.SettingView downloadSwitch;

    @NonNull
    public final com.lorvito.library.widget.SettingView storageSwitch;

    @NonNull
    public final com.lorvito.library.widget.SettingView svPublicSpace;

    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;

    @Bindable
    protected com.lorvito.home.viewmodel.SambaPathViewModel mViewModel;

    /**
     * Three arguments are SettingView, so mixing up downloadSwitch, storageSwitch and
     * svPublicSpace would compile and bind the wrong rows.
     */
    protected SambaPathBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvito.library.widget.SettingView downloadSwitch
        , com.lorvito.library.widget.SettingView storageSwitch
        , com.lorvito.library.widget.SettingView svPublicSpace
        , com.lorvito.library.widget.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadSwitch = downloadSwitch;
        this.storageSwitch = storageSwitch;
        this.svPublicSpace = svPublicSpace;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable com.lorvito.home.viewmodel.SambaPathViewModel viewModel);

    @Nullable
    public com.lorvito.home.viewmodel.SambaPathViewModel getViewModel() {
        return mViewModel;
    }
}
