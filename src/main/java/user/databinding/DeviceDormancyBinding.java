/*
 * Abstract data-binding holder for one layout. It keeps non-null references to a constraint group,
 * six SettingView rows and a title bar, each assigned once in the constructor from the views a
 * subclass resolves, plus one bindable view model slot. The view references are final and cannot
 * change after construction.
 */
package user.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class DeviceDormancyBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.constraint.Group dormancyGroup;
    @NonNull
    public final com.lorvito.library.widget.SettingView enableView;
    @NonNull
    public final com.lorvito.library.widget.SettingView timeView;
    @NonNull
    public final com.lorvito.library.widget.SettingView delayView;
    @NonNull
    public final com.lorvito.library.widget.SettingView modeView;
    @NonNull
    public final com.lorvito.library.widget.SettingView powerView;
    @NonNull
    public final com.lorvito.library.widget.SettingView resetView;
    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;
    @Bindable
    public com.lorvito.user.viewmodel.DeviceDormancyViewModel viewModel;

    public DeviceDormancyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.Group dormancyGroup
        , com.lorvito.library.widget.SettingView enableView
        , com.lorvito.library.widget.SettingView timeView
        , com.lorvito.library.widget.SettingView delayView
        , com.lorvito.library.widget.SettingView modeView
        , com.lorvito.library.widget.SettingView powerView
        , com.lorvito.library.widget.SettingView resetView
        , com.lorvito.library.widget.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dormancyGroup = dormancyGroup;
        this.enableView = enableView;
        this.timeView = timeView;
        this.delayView = delayView;
        this.modeView = modeView;
        this.powerView = powerView;
        this.resetView = resetView;
        this.titleBar = titleBar;
    }
}
