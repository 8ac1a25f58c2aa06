/*
 * Refreshes the download-sharing switch whenever MineFragment's encryptionErrorCount field reports
 * a change. The observable's new value is not used. The state is read again from the
 * "encryptionStatus" shared preference, which is false when absent, stored in
 * UserSettings.shareCanDownload so other code sees the same value, and applied to switchButton.
 */
package user.mine;

import android.databinding.Observable;

import com.lorvito.aptapi.cacheable.Cacheable;

import app.cache.CacheManager;
import app.net.UserSettings;
import user.databinding.MineFragmentBinding;

public class EncryptionStatusCallback extends Observable.OnPropertyChangedCallback {

    public final MineFragment fragment;

    public EncryptionStatusCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        UserSettings userSettings = UserSettings.getInstance();
        userSettings.shareCanDownload = CacheManager.getInstance().getBoolean(
                Cacheable.CACHETYPE.SHARE_PREFS,
                "encryptionStatus",
                false
        );

        ((MineFragmentBinding) fragment.binding).switchButton.setChecked(userSettings.shareCanDownload);
    }
}
