/*
 * Base for phone-backup dialog screens: subclasses supply their root layout and title bar.
 * applyTheme recolours both for two states, in progress and idle, taking night mode into account.
 * onCreate applies the theme from the view model's static uploadInProgress flag. It then registers
 * a callback on selectionEnabled that reapplies the theme on every change, and onDestroy removes
 * that callback.
 */
package com.lorvito.home.view;

import android.content.res.Configuration;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BasePhoneBackupViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.widget.TitleBar;

import util.StatusBarUtils;

public abstract class BasePhoneBackupActivity<VM extends BasePhoneBackupViewModel, B extends ViewDataBinding>
        extends BaseDialogActivity<VM, B> {

    /**
     * 选择模式状态变更回调
     */
    public Observable.OnPropertyChangedCallback propertyCallback;

    /**
     * Supplies the view whose background applyTheme swaps. It must be non-null by the time
     * super.onCreate returns.
     */
    public abstract ConstraintLayout getRootLayout();

    /**
     * Supplies the title bar that is adjusted for the status bar in onCreate and recoloured by
     * applyTheme.
     */
    public abstract TitleBar getTitleBar();

    /**
     * 根据{@link BasePhoneBackupViewModel#autoRefreshEnabled} 和 {@link BasePhoneBackupViewModel#uploadInProgress}
     * 以及系统夜间模式 共同动态变更主题
     */
    public final void applyTheme(boolean uploadInProgress) {
        // Night mode is read from the current configuration's uiMode bits on each call, so a later
        // call reflects the mode in effect at that time.
        final boolean isNightMode = (getResources().getConfiguration().
                uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        int LEFT_FONT_COLOR;
        int RIGHT_FONT_COLOR;
        // Both colour variables always get the same resource within a branch. For example, in
        // progress with night mode on gives black title and right-hand text, a white back arrow
        // and a light status bar. Idle in day mode gives title_font_color text, a white back arrow
        // and a dark status bar.
        if (uploadInProgress) {
            getRootLayout().setBackgroundResource(R.drawable.home_contacts_backuping_bg);
            LEFT_FONT_COLOR = isNightMode ? R.color.black : R.color.black_font;
            RIGHT_FONT_COLOR = isNightMode ?  R.color.black: R.color.black_font;
            StatusBarUtils.setLightStatusBar(this, true);
            getTitleBar().getLeftImg().setImageResource(isNightMode ?
                    R.drawable.ic_back_white : R.drawable.ic_back_black);
            getTitleBar().setTitleTextColor(getResources().getColor(RIGHT_FONT_COLOR));
            getTitleBar().setRightTxtColor(getResources().getColor(LEFT_FONT_COLOR));
        } else {
            getRootLayout().setBackgroundResource(R.drawable.home_contacts_backup_bg);
            LEFT_FONT_COLOR = isNightMode ? R.color.black_font : R.color.title_font_color;
            RIGHT_FONT_COLOR = isNightMode ? R.color.black_font : R.color.title_font_color;
            StatusBarUtils.setLightStatusBar(this, false);
            getTitleBar().getLeftImg().setImageResource(isNightMode ?
                    R.drawable.ic_back_black : R.drawable.ic_back_white);
            getTitleBar().setTitleTextColor(getResources().getColor(RIGHT_FONT_COLOR));
            getTitleBar().setRightTxtColor(getResources().getColor(LEFT_FONT_COLOR));
        }
    }

    /**
     * Left empty, so calls to it do nothing for these screens. Status bar handling comes from
     * StatusBarUtils in onCreate and applyTheme instead.
     */
    @Override
    public void setTranslucentStatus() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so getTitleBar can already return the laid-out view.
        StatusBarUtils.adjustTitleBar(this, 0, getTitleBar());

        // 根据viewModel 初始主题
        applyTheme(BasePhoneBackupViewModel.uploadInProgress);

        // 相应 viewModel 内部状态变更以动态变更主题
        if (propertyCallback == null) {
            // The callback is created only once per instance, so a callback assigned earlier is
            // reused rather than replaced.
            propertyCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // The theme flag depends on selection state. With selection enabled it follows
                    // autoRefreshEnabled; otherwise it follows uploadInProgress.
                    applyTheme(viewModel.selectionEnabled.get() ?
                            BasePhoneBackupViewModel.autoRefreshEnabled :
                            BasePhoneBackupViewModel.uploadInProgress);
                }
            };
        }
        // Registration happens on every onCreate and is undone in onDestroy, keeping one
        // registration per activity lifetime.
        viewModel.selectionEnabled.addOnPropertyChangedCallback(propertyCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removal matters because the callback holds a reference to this activity and would
        // otherwise keep it reachable from the view model's observable.
        if (propertyCallback != null) {
            viewModel.selectionEnabled.removeOnPropertyChangedCallback(propertyCallback);
        }
    }
}
