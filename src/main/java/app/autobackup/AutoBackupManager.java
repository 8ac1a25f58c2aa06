/*
 * Starts automatic backup of two kinds once the user is logged in, has a bound cloud device and
 * both device and outer network are online. When the per-user flag "weChatFileAutoBackUp" is set
 * and storage read permission is granted, it scans the WeiXin folders on an io thread and hands
 * the files to WeChatBackupConsumer on the main thread. When "albumAutoBackUp" is set and
 * permission is granted, it runs AlbumBackupSubscriber with the stored folder selection and routes
 * the result and errors to BackupResultConsumer and BackupErrorConsumer. The two jobs run
 * independently, and getString supplies resource text to both workers.
 */
package app.autobackup;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.fileshare.model.WeChatFileChildBean;
import com.lorvito.library.BaseApplication;
import com.lorvito.updownload.core.Util;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.cache.CacheManager;
import app.data.service.UserManager;
import app.files.FileManager;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.gson.reflect.TypeToken;

public class AutoBackupManager {
    /**
     * Created lazily by getInstance, which checks again inside the class lock before constructing.
     */
    public static AutoBackupManager instance = null;

    public static AutoBackupManager getInstance() {
        if (instance == null) {
            synchronized (AutoBackupManager.class) {
                if (instance == null) {
                    instance = new AutoBackupManager();
                }
            }
        }
        return instance;
    }

    /**
     * 照片自动备份
     * 视频自动备份
     * 微信自动备份
     */
    public void autoBackup() {

        // Nothing is backed up unless logged in with a bound device, and never while the device or
        // its outer network is offline.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        if (!UserManager.getInstance().hasCloudDevices()) {
            return;
        }

        if (UserManager.getInstance().deviceOffline || UserManager.getInstance().outerNetOffline) {
            return;
        }

        // 微信图片视频文件 自动备份
        if (CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "weChatFileAutoBackUp", Cacheable.UNIQUE_KEY_TYPE.USER_ID, false) &&
                PackageManager.PERMISSION_DENIED != ContextCompat.checkSelfPermission(BaseApplication.instance, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            String weChatPath = "";
            String picturesWeChatPath = "";
            // From API 23 the folder is under the download dir given by Util.getDownloadDir,
            // otherwise under the external storage root; the second candidate is always the public
            // Pictures directory plus "/WeiXin".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                weChatPath = Util.getDownloadDir(BaseApplication.instance) + "/WeiXin";
            } else {
                weChatPath = Environment.getExternalStorageDirectory() + "/WeiXin";
            }
            picturesWeChatPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/WeiXin";

            if (!TextUtils.isEmpty(weChatPath) || !TextUtils.isEmpty(picturesWeChatPath)) {
                final File weChatDir = new File(weChatPath);
                final File picturesWeChatDir = new File(picturesWeChatPath);

                // The folder scan and queue building stay off the caller's thread. Work runs on
                // Schedulers.io(), and the file list is delivered on the main thread to
                // WeChatBackupConsumer.
                if (weChatDir.exists() || picturesWeChatDir.exists()) {
                    Observable.create((ObservableEmitter<List<WeChatFileChildBean>> emitter) -> {
                        List<WeChatFileChildBean> weChatFileBeans = new ArrayList<>();

                        List<WeChatFileChildBean> weChatchildBeans;
                        // Scans whichever of the two folders exist. The list is emitted even when
                        // empty, and the consumer returns early in that case.
                        if (weChatDir.exists() && picturesWeChatDir.exists()) {
                            List<File> files = Arrays.asList(weChatDir, picturesWeChatDir);
                            weChatchildBeans = FileManager.getInstance().getWeChatFiles(files);
                            weChatFileBeans.addAll(weChatchildBeans);
                        } else if (weChatDir.exists()) {
                            List<File> files = Collections.singletonList(weChatDir);
                            weChatchildBeans = FileManager.getInstance().getWeChatFiles(files);
                            weChatFileBeans.addAll(weChatchildBeans);
                        } else if (picturesWeChatDir.exists()) {
                            List<File> files = Collections.singletonList(picturesWeChatDir);
                            weChatchildBeans = FileManager.getInstance().getWeChatFiles(files);
                            weChatFileBeans.addAll(weChatchildBeans);
                        }
                        emitter.onNext(weChatFileBeans);
                    })
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new WeChatBackupConsumer(this));
                }
            }
        }

        // 相册图片视频文件 自动备份
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "albumAutoBackUp", Cacheable.UNIQUE_KEY_TYPE.USER_ID, false)) {
            // Returning here only skips the album job; a chat job subscribed above keeps running.
            return;
        }
        if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(BaseApplication.instance, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return;
        }

        // The TypeToken lets the cache rebuild a List<String> from JSON. If the stored selection
        // comes back null, AlbumBackupSubscriber emits false.
        Type photoBackUpLocalSelectListType = new TypeToken<List<String>>() {
        }.getType();
        List<String> photoBackUpLocalSelectPaths = (List<String>) CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.SHARE_PREFS, "photo_backup_local_select_path", Cacheable.UNIQUE_KEY_TYPE.USER_ID, photoBackUpLocalSelectListType);
        Observable.create(new AlbumBackupSubscriber(this, photoBackUpLocalSelectPaths))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BackupResultConsumer(this), new BackupErrorConsumer(this));
    }

    /**
     * Uses the application context, so it works without any Activity.
     */
    public final String getString(int resourceId) {
        return BaseApplication.instance.getString(resourceId);
    }
}
