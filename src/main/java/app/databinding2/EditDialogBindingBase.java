/*
 * Holds the views of the SambaViewModel-driven settings screen (four setting rows, two text views
 * and a title bar) and the bindable view model behind them. A subclass creates it with the
 * inflated views in constructor order and implements setViewModel to fill mViewModel. getViewModel
 * reads that same field.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import com.lorvito.home.viewmodel.SambaViewModel;
import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;

/**
 * Generated-form base binding of layout activity_home_samba: the views with ids and the includes
 * that SambaBinding2 binds, in its constructor order.
 */
public abstract class EditDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final SettingView accessPathView;

    @NonNull
    public final SettingView accessSwitch;

    @NonNull
    public final TextView sambaIntroductionTv;

    @NonNull
    public final SettingView openSambaSwitch;

    @NonNull
    public final SettingView passwordSetting;

    @NonNull
    public final TextView sambaUsageTv;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Unlike several sibling bindings, this field carries an m prefix, so code reaching it
     * directly must use this name. It stays null until the subclass's setViewModel writes it.
     */
    @Bindable
    protected SambaViewModel mViewModel;

    /**
     * Four arguments share the SettingView type and two share TextView, so the compiler cannot
     * catch a swapped order. Each argument is stored in the field of the same name.
     */
    protected EditDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , SettingView accessPathView
        , SettingView accessSwitch
        , TextView sambaIntroductionTv
        , SettingView openSambaSwitch
        , SettingView passwordSetting
        , TextView sambaUsageTv
        , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessPathView = accessPathView;
        this.accessSwitch = accessSwitch;
        this.sambaIntroductionTv = sambaIntroductionTv;
        this.openSambaSwitch = openSambaSwitch;
        this.passwordSetting = passwordSetting;
        this.sambaUsageTv = sambaUsageTv;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable SambaViewModel viewModel);

    @Nullable
    public SambaViewModel getViewModel() {
        return mViewModel;
    }
}
