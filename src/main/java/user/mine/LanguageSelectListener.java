/*
 * Applies a language picked in the language dialog. The index becomes a language code and a mode
 * string. The mode is saved under "language_mode", the view model's label is refreshed, and
 * LocaleManager switches the current activity and announces the change.
 */
package user.mine;

import app.cache.CacheManager;
import app.manager.LocaleManager;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.user.view.dialog.SelectLanguageDialog;
import com.lorvito.user.viewmodel.MineViewModel;

public class LanguageSelectListener implements SelectLanguageDialog.OnLanguageSelectedListener {

    public final MineFragment fragment;

    public LanguageSelectListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int index) {
        // Picking the row that is already active returns here, before anything changes, so the
        // dialog stays open.
        if (index == fragment.currentLanguageIndex()) {
            return;
        }
        ((MineViewModel) fragment.viewModel).timeZoneVisible.set(false);
        // The dialog is closed first. An index at or beyond languageModes.length then stops here
        // with nothing saved.
        if (index >= ((MineViewModel) fragment.viewModel).languageModes.length) {
            return;
        }
        String language = null;
        String languageMode;
        // Example: index 2 gives language "en" and mode "en". Index 0 uses the system language
        // with mode "allow-system". A negative index falls to default, which keeps mode
        // "allow-system" with a null language.
        switch (index) {
            case 0:// 跟随系统
                language = LocaleManager.SingletonHolder.INSTANCE.getSystemLanguage();
                languageMode = "allow-system";
                break;
            case 1:
                language = "zh";
                languageMode = "zh";
                break;
            case 2:
                language = "en";
                languageMode = "en";
                break;
            default:
                languageMode = "allow-system";
                break;
        }

        //保存语言模式
        CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "language_mode", languageMode);
        //更新语言显示标签
        ((MineViewModel) fragment.viewModel).updateLanguageLabel(languageMode);

        //设置语言
        LocaleManager.SingletonHolder.INSTANCE.setLanguage(((MineViewModel) fragment.viewModel).getCurrentActivity(), language, true);
        LocaleManager.SingletonHolder.INSTANCE.notifyLanguageChanged(language);
    }
}
