/*
 * Abstract base for the MAC backup screen binding that keeps the setting view and title bar as
 * public final fields, and declares a @Bindable view model field that nothing in this class
 * assigns.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.MacBackupViewModel;
import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;

public abstract class MacBackupBinding extends ViewDataBinding {
    @NonNull
    public final SettingView settingView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Stays null until it is set from outside this class.
     */
    @Bindable
    public MacBackupViewModel mViewModel;

    public MacBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView hintTxt, SettingView settingView, TextView qrcodeImage,
        TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingView = settingView;
        this.titleBar = titleBar;
    }

}
