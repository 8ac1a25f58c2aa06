/*
 * Abstract binding base for the security management screen, holding a title bar, nine SettingView
 * rows, a description TextView and the bindable SecurityManagerViewModel.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.SecurityManagerViewModel;

/**
 * 安全管理
 */
public abstract class SecurityManagerBinding extends ViewDataBinding {

    @Bindable
    public SecurityManagerViewModel mViewModel;

    /**
     * Rows are named by position from itemFirst to itemNinth, matching the constructor's argument
     * order.
     */
    @NonNull
    public final SettingView itemFirst;


    @NonNull
    public final SettingView itemSecond;


    @NonNull
    public final SettingView itemThird;


    @NonNull
    public final SettingView itemFourth;


    @NonNull
    public final SettingView itemFifth;


    @NonNull
    public final SettingView itemSixth;


    @NonNull
    public final SettingView itemSeventh;


    @NonNull
    public final SettingView itemEighth;


    @NonNull
    public final SettingView itemNinth;


    @NonNull
    public final TitleBar titleBar;


    @NonNull
    public final TextView descriptionText;

    /**
     * The nine rows share a type, as do the five TextViews, so a swapped argument still compiles
     * but wires the wrong view; for example, passing the fourth row as itemFifth.
     */
    public SecurityManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SettingView itemFirst, SettingView itemSecond, SettingView itemThird,
                                  SettingView itemFourth, SettingView itemFifth, SettingView itemSixth,
                                  SettingView itemSeventh, SettingView itemEighth, SettingView itemNinth,
                                  TitleBar titleBar, TextView firstLabel, TextView secondLabel,
                                  TextView thirdLabel, TextView descriptionText, TextView lastLabel) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its set of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
        this.itemFifth = itemFifth;
        this.itemSixth = itemSixth;
        this.itemSeventh = itemSeventh;
        this.itemEighth = itemEighth;
        this.itemNinth = itemNinth;
        this.titleBar = titleBar;
        this.descriptionText = descriptionText;
    }
}
