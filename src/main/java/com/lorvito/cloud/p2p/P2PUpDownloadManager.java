/*
 * Sends upload and download tasks through the native peer-to-peer Client when the cached device
 * status makes P2P usable. The singleton constructor runs init, which tries to load the native
 * library, reads the cached device status and builds one Client from its two rendezvous addresses
 * and device id. download and upload call the native transfer synchronously on the caller's
 * thread, post end notifications to UpDownloadManager through the main-thread Handler, and return
 * an EndCause. The usedP2P flag is the shared switch: init sets it, and error code 1001 from
 * either transfer clears it.
 */
package com.lorvito.cloud.p2p;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cache.CacheManager;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.nextcloud.api.model.DeviceStatusResp;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;

import java.io.File;

import navigation.NavigationUtils;

import user.UserManager;

public class P2PUpDownloadManager {
    public static final String TAG = P2PUpDownloadManager.class.getSimpleName();

    /**
     * Bound to the main Looper, so posted notifications run on the UI thread, possibly after the
     * transfer method has returned.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    private P2PUpDownloadManager() {
        init();
    }

    public Client mClient;

    /**
     * Holder idiom: the instance, and with it the library load and cache read, is created on the
     * first getInstance call under the JVM's class-initialisation lock.
     */
    public static class SingletonHolder {
        public static final P2PUpDownloadManager ourInstance = new P2PUpDownloadManager();
    }

    public static P2PUpDownloadManager getInstance() {
        return SingletonHolder.ourInstance;
    }

    public Client getClient() {
        return mClient;
    }

    public DeviceStatusResp deviceStatusResp;
    /**
     * While false, download and upload return P2P_FAILED without touching the client.
     */
    public boolean usedP2P;

    /**
     * A failed library load is printed, and init carries on. P2P is on only when the library
     * loaded, the cached device status exists and both rendezvous addresses are non-empty.
     */
    public void init() {
        boolean libraryLoaded = true;
        try {
            System.loadLibrary("ame_p2p");
        } catch (UnsatisfiedLinkError e) {
            libraryLoaded = false;
            e.printStackTrace();
        } catch (SecurityException e) {
            libraryLoaded = false;
            e.printStackTrace();
        }
        // Even with the library loaded, a missing cache entry or an empty rendezvous address
        // leaves P2P off.
        deviceStatusResp = CacheManager.getInstance().get(Cacheable.CACHETYPE.DISK, "home_home_device_status", DeviceStatusResp.class);
        if (deviceStatusResp == null) {
            usedP2P = false;
        } else {
            if (TextUtils.isEmpty(deviceStatusResp.getRendezvous_address())
                    || TextUtils.isEmpty(deviceStatusResp.getRendezvous_address2())) {
                usedP2P = false;
            } else {
                usedP2P = libraryLoaded;
            }
        }

        if (usedP2P) {
            // A repeat init keeps the existing client even if the cached addresses changed;
            // initLogger is native, so it is only reached after a successful library load.
            if (mClient == null) {
                Client.initLogger(false);
                mClient = new Client(deviceStatusResp.getRendezvous_address(), deviceStatusResp.getRendezvous_address2(),
                        deviceStatusResp.getDeviceId());
            }
        }
    }

    public boolean isUsedP2P() {
        return usedP2P;
    }

    /**
     * Native download destination: for a file-scheme URI, the file's absolute path once its parent
     * directories exist, or an empty string if the task has no file or the directories can't be
     * made; otherwise the URI's string form.
     */
    private String getDownloadPath(DownloadTask task) {
        if (Util.isUriFileScheme(task.getUri())) {
            final File file = task.getFile();
            if (file == null) {
                return "";
            }

            final File parentFile = task.getParentFile();
            if (!parentFile.exists()) {
                if (!parentFile.mkdirs()) {
                    return "";
                }
            }
            return file.getAbsolutePath();
        } else {
            return task.getUri().toString();
        }
    }

    /**
     * A disabled P2P gives P2P_FAILED and a missing client gives ERROR, checked in that order and
     * before any notification.
     */
    public EndCause download(@NonNull final DownloadTask task) {
        if (!usedP2P) {
            return EndCause.P2P_FAILED;
        }

        if (mClient == null) {
            return EndCause.ERROR;
        }

        String userId = NavigationUtils.getUserId();
        String password = UserManager.getInstance().getPassword();
        // Every later path overwrites this, so LOADING is never returned.
        EndCause endCause = EndCause.LOADING;
        // Sent on the caller's thread, unlike the end notifications, which are posted.
        UpDownloadManager.getInstance().notifyOnDownloadStart(task);
        try {
            // The etag is always empty, onEtag is ignored and onProgress always returns true, so
            // this listener never asks for a cancel.
            boolean result = mClient.download(getDownloadPath(task), userId, password, task.getUrl(),"",
                    new DownloadListener() {
                        @Override
                        public void onEtag(String etag) {
                        }

                        @Override
                        public boolean onProgress(long downloadedSize, long totalSize, float p2pProgress) {
                            return true;
                        }
                    });
            // true maps to COMPLETED and false to CANCELED, each also posted as an end
            // notification.
            if (result) {
                endCause = EndCause.COMPLETED;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        UpDownloadManager.getInstance().notifyOnDownloadEnd(task, EndCause.COMPLETED);
                    }
                });
            } else {
                endCause = EndCause.CANCELED;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        UpDownloadManager.getInstance().notifyOnDownloadEnd(task, EndCause.CANCELED);
                    }
                });
            }
        } catch (Exception e) {
            // 1000 gives WAITING, 1001 gives P2P_FAILED, anything else ERROR; no end notification
            // is posted on this path.
            switch (e.getErrCode()) {
                case 1000:
                    endCause = EndCause.WAITING;
                    break;
                case 1001:
                    // Makes every later download and upload fail fast until init runs again.
                    usedP2P = false;
                    endCause = EndCause.P2P_FAILED;
                    break;
                default:
                    endCause = EndCause.ERROR;
                    break;
            }
        }
        return endCause;
    }

    /**
     * Mirrors download, but the start notification is posted to the main thread and the task's MD5
     * fills the etag argument.
     */
    public EndCause upload(@NonNull final UploadTask task) {
        if (!usedP2P) {
            return EndCause.P2P_FAILED;
        }

        if (mClient == null) {
            return EndCause.ERROR;
        }

        String userId = NavigationUtils.getUserId();
        String password = UserManager.getInstance().getPassword();
        EndCause endCause = EndCause.LOADING;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                UpDownloadManager.getInstance().notifyOnUploadStart(task);
            }
        });
        try {
            boolean result = mClient.upload(task.getFilePath(), userId, password, task.getUrl(),
                    task.getMd5(), new UploadListener() {
                        @Override
                        public boolean onProgress(long uploadSize, long totalSize, float p2pProgress) {
                            return true;
                        }
                    });

            if (result) {
                endCause = EndCause.COMPLETED;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        UpDownloadManager.getInstance().notifyOnUploadEnd(task, EndCause.COMPLETED, null);
                    }
                });
            } else {
                endCause = EndCause.CANCELED;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        UpDownloadManager.getInstance().notifyOnUploadEnd(task, EndCause.CANCELED, null);
                    }
                });
            }
        } catch (Exception e) {
            // Same code mapping as download, with 1001 again disabling P2P.
            switch (e.getErrCode()) {
                case 1000:
                    endCause = EndCause.WAITING;
                    break;
                case 1001:
                    usedP2P = false;
                    endCause = EndCause.P2P_FAILED;
                    break;
                default:
                    endCause = EndCause.ERROR;
                    break;
            }
        }
        return endCause;
    }
}
