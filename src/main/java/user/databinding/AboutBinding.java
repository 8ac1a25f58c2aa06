/*
 * Abstract binding base for the about layout, holding the title bar, four SettingView rows and the
 * bindable AboutViewModel; subclasses supply the binding logic through ViewDataBinding.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.AboutViewModel;

/**
 * 关于
 */
public abstract class AboutBinding extends ViewDataBinding {

    @Bindable
    public AboutViewModel mViewModel;

    @NonNull
    public final SettingView itemFirst;


    @NonNull
    public final SettingView itemSecond;


    @NonNull
    public final SettingView itemThird;


    @NonNull
    public final SettingView itemFourth;


    @NonNull
    public final TitleBar titleBar;

    public AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        SettingView itemFirst, SettingView itemSecond, SettingView itemThird,
                        SettingView itemFourth, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
        this.titleBar = titleBar;
    }
}
