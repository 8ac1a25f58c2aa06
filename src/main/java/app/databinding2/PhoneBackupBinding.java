/*
 * Declares the binding holder for the phone backup screen. It holds a bindable view model, three
 * SettingView rows and a title bar, all stored from the constructor, for a subclass to bind.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvito.home.viewmodel.PhoneBackupViewModel;
import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;

public abstract class PhoneBackupBinding extends ViewDataBinding {
    @Bindable
    public PhoneBackupViewModel viewModel;
    @NonNull
    public final SettingView firstSetting;
    @NonNull
    public final SettingView secondSetting;
    @NonNull
    public final SettingView thirdSetting;
    @NonNull
    public final TitleBar titleBar;

    /**
     * All four views passed in are kept, in the order the rows are declared. The local field count
     * is forwarded unchanged to the superclass.
     */
    public PhoneBackupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SettingView firstSetting, SettingView secondSetting, SettingView thirdSetting
        , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSetting = firstSetting;
        this.secondSetting = secondSetting;
        this.thirdSetting = thirdSetting;
        this.titleBar = titleBar;
    }
}
