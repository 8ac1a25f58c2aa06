/*
 * Scans the device's WeChat folders on an IO thread and stores the files found in the disk cache
 * under "weChatFileList", where WeChatFilesChildViewModel.onCreate later reads them. onCreate
 * starts getData unless dataRequested is set, and getData runs behind a storage-permission
 * annotation. loaded turns true only after a scan result has been cached; if no folder exists or
 * the scan fails, it stays false.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import app.cache.CacheManager;
import app.files.FileManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.fileshare.model.WeChatFileChildBean;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.core.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeChatFilesViewModel extends BgLoadingSureCancelDialogViewModel {

    public final ObservableBoolean loaded = new ObservableBoolean(false);
    /**
     * When true, onCreate skips the scan.
     */
    public final ObservableBoolean dataRequested = new ObservableBoolean(false);

    /**
     * Checks two candidate folders. The first depends on the API level: on API 23 or later it is
     * WeiXin under Util.getDownloadDir, below that WeiXin under the external storage root. The
     * second is always WeiXin under the public Pictures directory.
     */
    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"}, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    @SuppressLint("CheckResult")
    public void getData() {
        showLoading();

        String weChatPath1;
        //微信存放地址
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            weChatPath1 = Util.getDownloadDir(getAppContext()) + "/WeiXin";
        } else {
            weChatPath1 = Environment.getExternalStorageDirectory() + "/WeiXin";
        }
        String pathToWeChat1 = weChatPath1;

        File file = new File(pathToWeChat1);
        String pathToWeChat2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/WeiXin";
        File file2 = new File(pathToWeChat2);

        String filePath = pathToWeChat1;
        String filePath2 = pathToWeChat2;
        if (TextUtils.isEmpty(filePath) && TextUtils.isEmpty(filePath2)) {
            dismissAll();
            return;
        }

        // If neither folder exists, the loading state is cleared and the cache is not touched, so
        // any earlier cached list stays in place.
        if (!file.exists() && !file2.exists()) {
            dismissAll();
            return;
        }

        Observable//
                .create(new ObservableOnSubscribe<List<WeChatFileChildBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<WeChatFileChildBean>> emitter) throws Exception {
                        List<WeChatFileChildBean> weChatFileBeanList;
                        ArrayList<WeChatFileChildBean> list = new ArrayList<>();
                        // Existing folders go to a single getWeChatFiles call, both together when
                        // both exist, so one combined list is emitted.
                        if (file.exists() && file2.exists()) {
                            List<File> fileList = new ArrayList<>();
                            Collections.addAll(fileList, file, file2);
                            weChatFileBeanList = FileManager.getInstance().getWeChatFiles(fileList);
                            list.addAll(weChatFileBeanList);
                        } else if (file.exists()) {
                            weChatFileBeanList = FileManager.getInstance().getWeChatFiles(Collections.singletonList(file));
                            list.addAll(weChatFileBeanList);
                        } else if (file2.exists()) {
                            weChatFileBeanList = FileManager.getInstance().getWeChatFiles(Collections.singletonList(file2));
                            list.addAll(weChatFileBeanList);
                        }
                        // Only one list is emitted and the stream is not completed. A scan error
                        // goes to the error handler, which dismisses the loading dialog.
                        emitter.onNext(list);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEventDestroy())
                .subscribe(new Consumer<List<WeChatFileChildBean>>() {

                    @Override
                    public void accept(List<WeChatFileChildBean> weChatFileChildBeans) throws Exception {
                        dismissAll();

                        // Cached before loaded is set, so anything reacting to loaded finds the
                        // new list on disk.
                        CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "weChatFileList", weChatFileChildBeans);

                        loaded.set(true);
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissAll();
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (!dataRequested.get()) {
            getData();
        }
    }
}
