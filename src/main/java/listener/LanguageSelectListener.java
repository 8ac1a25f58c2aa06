package listener;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.user.view.SettingActivity;
import com.lorvito.user.view.dialog.SelectLanguageDialog;
import com.lorvito.user.viewmodel.SettingViewModel;

import app.cache.CacheManager;
import app.manager.LocaleManager;

/**
 * Language choice of the settings screen: index 0 follows the system, 1 is Chinese, 2 English.
 * The choice is stored as SP language_mode and applied to the app at once.
 */
public class LanguageSelectListener implements SelectLanguageDialog.OnLanguageSelectedListener {

    public final SettingActivity activity;

    public LanguageSelectListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index) {
        SettingViewModel viewModel = (SettingViewModel) activity.viewModel;
        viewModel.checked.set(false);
        // Picking the current language changes nothing.
        if (index == activity.resolveLanguageIndex()) {
            return;
        }
        String language;
        String languageMode;
        switch (index) {
            case 1:
                language = "zh";
                languageMode = "zh";
                break;
            case 2:
                language = "en";
                languageMode = "en";
                break;
            case 0:// 跟随系统
            default:
                language = LocaleManager.SingletonHolder.INSTANCE.getSystemLanguage();
                languageMode = "allow-system";
                break;
        }
        //保存语言模式
        CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "language_mode", languageMode);
        viewModel.showLanguage(languageMode);
        //设置语言
        LocaleManager.SingletonHolder.INSTANCE.setLanguage(activity, language, true);
        LocaleManager.SingletonHolder.INSTANCE.notifyLanguageChanged(language);
    }
}
