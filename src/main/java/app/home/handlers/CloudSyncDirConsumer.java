/*
 * A success callback for a cloud directory fetch. It closes the loading dialog, stores the
 * returned CloudSyncDir in the shared-preference cache and then navigates into that directory.
 */
package app.home.handlers;

import app.cache.CacheManager;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.api.model.CloudSyncDir;
import com.lorvito.home.viewmodel.CloudSyncBackupViewModel;

import io.reactivex.functions.Consumer;

public class CloudSyncDirConsumer implements Consumer {
    @Override
    public void accept(Object dir) throws Exception {
        CloudSyncDir cloudSyncDir = (CloudSyncDir) dir;
        viewModel.dismissLoadingDialog();
        // 同一个网盘,同一个账号 , 更新缓存
        CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, viewModel.cloudSync.get().getType() + viewModel.cloudSync.get().getAccount() + "dirCache", cloudSyncDir);
        // The key written above is type + account + "dirCache", so type 2 with account "a" gives
        // "2adirCache". Each drive and account pair therefore keeps one entry, and each fetch
        // overwrites it. Navigation follows the write.
        viewModel.jumpToCloudDirectory(cloudSyncDir);
    }
    public final CloudSyncBackupViewModel viewModel;
    public CloudSyncDirConsumer(CloudSyncBackupViewModel cloudSyncBackupViewModel) {
        this.viewModel = cloudSyncBackupViewModel;
    }
}
