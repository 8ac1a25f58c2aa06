/*
 * Holds the settings views of a Samba screen (share name, user name, password and port), plus a
 * status text and a title bar, with its view model, for a subclass that binds them.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.SambaViewModel;
import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;

public abstract class SambaBinding extends ViewDataBinding {
    @Bindable
    public SambaViewModel mViewModel;
    @NonNull
    public final SettingView shareNameSetting;
    @NonNull
    public final SettingView usernameSetting;
    @NonNull
    public final SettingView passwordSetting;
    @NonNull
    public final SettingView portSetting;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Views arrive in the subclass's slot order, and the stored ones are assigned to their
     * same-named fields; _localFieldCount goes straight to the base class.
     */
    public SambaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SettingView shareNameSetting
        , SettingView usernameSetting
        , TextView statusHint
        , SettingView passwordSetting
        , SettingView portSetting
        , TextView statusText
        , TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareNameSetting = shareNameSetting;
        this.usernameSetting = usernameSetting;
        this.passwordSetting = passwordSetting;
        this.portSetting = portSetting;
        this.statusText = statusText;
        this.titleBar = titleBar;
    }
}
