/*
 * Backs the settings screen's language row: onCreate loads the localized labels and shows the one
 * matching the saved language, and showLanguage can be called again to refresh it. The checked
 * flag starts false.
 */
package com.lorvito.user.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;

import app.manager.LocaleManager;

public class SettingViewModel extends BgLoadingSureCancelDialogViewModel {

    public final ObservableField<String> currentLanguage = new ObservableField<>();
    public final ObservableBoolean checked = new ObservableBoolean();

    public String[] languageModes;

    @Override
    public void onCreate() {
        super.onCreate();
        // Indexed by showLanguage: entry 1 is shown for "zh", entry 2 for "en" and entry 0 for
        // anything else, so the array needs at least three entries.
        languageModes = getAppContext().getResources().getStringArray(R.array.user_mine_language_modes);
        showLanguage(LocaleManager.SingletonHolder.INSTANCE.getSavedLanguage());
        checked.set(false);
    }

    public final void showLanguage(String language) {
        // A null language throws here, since a switch on a String dereferences it; "allow-system"
        // and unknown codes share the default label.
        switch (language) {
            case "zh":
                currentLanguage.set(languageModes[1]);
                break;
            case "en":
                currentLanguage.set(languageModes[2]);
                break;
            case "allow-system":
            default:
                currentLanguage.set(languageModes[0]);
                break;
        }
    }
}
