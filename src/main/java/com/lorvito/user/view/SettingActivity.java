/*
 * Settings screen that owns a language picker dialog and a callback on SettingViewModel.checked.
 * onCreate builds both once, seeds the dialog's selected row from the saved language and attaches
 * listeners that each receive this activity. onDestroy detaches the callback, then dismisses and
 * drops the dialog.
 */
package com.lorvito.user.view;

import android.databinding.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.view.dialog.SelectLanguageDialog;
import com.lorvito.user.viewmodel.SettingViewModel;

import listener.LanguageSelectListener;
import user.listener.SettingDialogObserver;
import listener.SettingDismissListener;

import app.manager.LocaleManager;

@Route(path = "/user/user_setting")
public class SettingActivity extends BaseDialogActivity {

    /**
     * Built lazily in onCreate and cleared in onDestroy, so null means not yet built or already
     * torn down.
     */
    public SelectLanguageDialog languageDialog;
    public Observable.OnPropertyChangedCallback languageCallback;

    @Override
    public BaseViewModel getViewModel() {
        return (SettingViewModel) getViewModelByProviders(SettingViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null guards keep a repeat onCreate on the same instance from adding a second
        // callback or building a second dialog.
        if (languageCallback == null) {
            languageCallback = new SettingDialogObserver(this);
        }
        if (languageDialog == null) {
            int index = resolveLanguageIndex();
            languageDialog = new SelectLanguageDialog(this, getResources().getStringArray(R.array.user_mine_language_modes), index,
                    new LanguageSelectListener(this));
            languageDialog.setOnDismissListener(new SettingDismissListener(this));
            ((SettingViewModel) viewModel).checked.addOnPropertyChangedCallback(languageCallback);
        }
    }

    /**
     * Maps the saved language code to the picker row shown as selected. For example "en" gives 2,
     * and any unknown code falls back to row 0 like allow-system. The saved value must be
     * non-null, since switching on a null String throws NullPointerException.
     */
    public final int resolveLanguageIndex() {
        String lang = LocaleManager.SingletonHolder.INSTANCE.getSavedLanguage();
        int index;
        switch (lang) {
            case "zh":
                index = 1;
                break;
            case "en":
                index = 2;
                break;
            case "allow-system":
            default:
                index = 0;
                break;
        }
        return index;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is removed so the view model no longer holds this activity's observer after
        // destruction.
        if (languageCallback != null) {
            ((SettingViewModel) viewModel).checked.removeOnPropertyChangedCallback(languageCallback);
        }
        if (languageDialog != null) {
            if (languageDialog.isShowing()) {
                languageDialog.dismiss();
            }
            languageDialog = null;
        }
    }
}
