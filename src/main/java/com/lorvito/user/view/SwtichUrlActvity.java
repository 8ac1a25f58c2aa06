/*
 * Shows a bottom picker of theme modes, driven by SwitchUrlViewModel.loading. A callback shows the
 * picker when loading turns true and dismisses it when loading turns false. Dismissing the picker
 * sets loading back to false, which keeps the flag and the dialog in step. Confirming a row stores
 * the chosen mode in shared preferences, applies it through AppCompatDelegate and refreshes the
 * view model's mode text. onDestroy detaches the callback and dismisses the dialog before calling
 * super.
 */
package com.lorvito.user.view;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDelegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.view.dialog.BottomPickerDialog;
import com.lorvito.library.view.dialog.NumberPickerDialog;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.SwitchUrlViewModel;
import com.lorvito.aptapi.cacheable.Cacheable;

import app.cache.CacheManager;

@Route(path = "/user/switch_url")
public class SwtichUrlActvity extends BaseFragmentActivity {

    /**
     * Built once in onCreate and nulled in onDestroy. It stays null if onCreate returned early
     * without a view model.
     */
    public BottomPickerDialog pickerDialog;
    public Observable.OnPropertyChangedCallback dialogVisibilityCallback;

    @Override
    public BaseViewModel getViewModel() {
        return (SwitchUrlViewModel) getViewModelByProviders(SwitchUrlViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_switch_url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a view model nothing is wired, and both fields stay null, which the null checks
        // in onDestroy rely on.
        if (viewModel == null) {
            return;
        }
        if (dialogVisibilityCallback == null) {
            dialogVisibilityCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int position) {
                    if (((SwitchUrlViewModel) viewModel).loading.get()) {
                        // The isShowing check avoids a second show when the callback fires while
                        // the picker is already visible.
                        if (pickerDialog != null && !pickerDialog.isShowing()) {
                            pickerDialog.show();
                        }
                    } else {
                        if (pickerDialog != null) {
                            pickerDialog.dismiss();
                        }
                    }
                }
            };
        }
        if (pickerDialog == null) {
            pickerDialog = new BottomPickerDialog(this, new NumberPickerDialog.OnNumberConfirmListener() {
                @Override
                public void onConfirm(int value) {
                    // Index 0 follows the system, 1 is night (mode 2), 2 is day (mode 1), as in
                    // updateThemeModeText; the mode is stored where the application reads it at start.
                    int mode = value == 1 ? 2 : (value == 2 ? 1 : -1);
                    // The stored values 2, 1 and -1 equal AppCompatDelegate's MODE_NIGHT_YES,
                    // MODE_NIGHT_NO and MODE_NIGHT_FOLLOW_SYSTEM. For example, confirming row 1
                    // stores 2 and switches to night mode at once.
                    CacheManager.getInstance().putInt(Cacheable.CACHETYPE.SHARE_PREFS, "theme_mode", mode);
                    AppCompatDelegate.setDefaultNightMode(mode == 2 ? AppCompatDelegate.MODE_NIGHT_YES
                            : (mode == 1 ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
                    ((SwitchUrlViewModel) viewModel).updateThemeModeText(mode);
                }
            }, getResources().getStringArray(R.array.user_mine_theme_modes), 0);
            // Any dismissal sets loading back to false, so a later change to true opens the picker
            // again. When the callback itself did the dismissing, loading is already false.
            pickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (viewModel != null) {
                        ((SwitchUrlViewModel) viewModel).loading.set(false);
                    }
                }
            });
            // observe ViewModel data changes
            ((SwitchUrlViewModel) viewModel).loading.addOnPropertyChangedCallback(dialogVisibilityCallback);
        }
    }

    @Override
    public void onDestroy() {
        // The observer is detached first, so a loading change during teardown cannot reach a
        // dialog that is about to be dropped.
        if (dialogVisibilityCallback != null) {
            ((SwitchUrlViewModel) viewModel).loading.removeOnPropertyChangedCallback(dialogVisibilityCallback);
        }
        if (pickerDialog != null) {
            if (pickerDialog.isShowing()) {
                pickerDialog.dismiss();
            }
            pickerDialog = null;
        }
        super.onDestroy();
    }
}
