/*
 * Decides how an upload is split and checked before and during transfer. Block count comes from
 * the file size unless the task fixes it, and multi-block upload needs both a seekable input
 * stream and server range support. A resumed block's response goes through
 * getPreconditionFailedCause, reached through the OkUpload strategy, and then through a
 * server-cancel check from the OkDownload strategy. A cached permission flag and
 * ConnectivityManager are filled lazily and shared by the two network checks, which throw to stop
 * a task.
 */
package com.lorvito.updownload.core.upload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.updownload.OkDownload;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.breakpoint.UploadBlockInfo;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointStore;
import com.lorvito.updownload.core.breakpoint.UploadStore;
import com.lorvito.updownload.core.cause.ResumeFailedCause;
import com.lorvito.updownload.core.connection.DownloadConnection;
import com.lorvito.updownload.core.exception.NetworkPolicyException;
import com.lorvito.updownload.core.exception.ResumeFailedException;
import com.lorvito.updownload.core.exception.ServerCanceledException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;

import app.cache.CacheManager;

public class UploadStrategy {
    public static final String TAG = "UploadStrategy";
    /**
     * Three states: null means the permission has not been checked yet, and the first network
     * check stores the result for later calls.
     */
    public Boolean isHasAccessNetworkStatePermission = null;
    /**
     * Created on the first network check that needs it and reused after that.
     */
    public ConnectivityManager manager = null;
    public static String SECRET = "YOUR_SECRET";
    // 每4M大小进行上传(4M=4*1024*1024)
    public static final long UPLOAD_BLOCK_SIZE = 4 * 1024 * 1024;
    // 范围内-文件分1块进行上传.(0,16M) 小于这一个级别，文件上传由1个线程执行
    public static final long ONE_CONNECTION_UPPER_LIMIT = 16 * 1024 * 1024;
    // 范围内-文件分2块进行上传. (16M,64M) 小于这一个级别，文件上传由2个线程执行
    public static final long TWO_CONNECTION_UPPER_LIMIT = 64 * 1024 * 1024;
    // 范围内-文件分3块进行上传.(64M,128M) 小于这一个级别，文件由3个线程执行
    public static final long THREE_CONNECTION_UPPER_LIMIT = 128 * 1024 * 1024;
    // 范围内-文件分4块进行上传.(128M, 256M) 小于这一个级别，文件由4个线程执行
    public static final long FOUR_CONNECTION_UPPER_LIMIT = 256 * 1024 * 1024;
    // 临时文件缓冲区大小
    public static final int UPLOAD_BUFFER_SIZE = (int) (UPLOAD_BLOCK_SIZE);
    // 缓存区数据只满至少UPLOAD_FLUSH_BUFFER_SIZE才会写入文件
    public static final int UPLOAD_FLUSH_BUFFER_SIZE = (1024 * 1024 * 16);
    // 缓存区数据定时UPLOAD_SYNC_BUFFER_INTERVAL_MILLIS才会写入文件
    public static final int UPLOAD_SYNC_BUFFER_INTERVAL_MILLIS = 200;
    // 必须同步一次写入临时文件的数据量
    public static final int UPLOAD_SYNC_BUFFER_SIZE = 1024 * 1024 * 32;
    // 服务器端文件等待 Code
    public static final int SERVER_PENDING = 207;
    public static final int SERVER_PEND_FAILED = 9998;
    public static final int SERVER_PEND_SUCCESS = 9997;
    public static final int RETRY_MAX_FAILED = 9999;
    public static final int UPLOAD_SUCCESS = 200;
    public static final int UPLOAD_SPACE_NOT_ENOUGH = 507;
    public static final int UPLOAD_PRIORITY_HIGHEST = 999;
    public static final int UPLOAD_NEW_BUFFER_SIZE = 8 * 1024;
    public static final int UPLOAD_NEW_BUFFER_SIZE_LARGE = 4000 * 1024;

    /**
     * A count preset on the task is returned unchanged, with no range check. Otherwise each limit
     * is exclusive: a 20 MB file gives 2 blocks, exactly 16 MB also gives 2, an empty file gives
     * 1, and 256 MB or more gives 5.
     */
    public int determineBlockCount(@NonNull UploadTask task, long totalLength) {
        if (task.getSetConnectionCount() != null) {
            return task.getSetConnectionCount();
        }

        final int blockCount;
        if (totalLength < ONE_CONNECTION_UPPER_LIMIT) {
            blockCount = 1;
        } else if (totalLength < TWO_CONNECTION_UPPER_LIMIT) {
            blockCount = 2;
        } else if (totalLength < THREE_CONNECTION_UPPER_LIMIT) {
            blockCount = 3;
        } else if (totalLength < FOUR_CONNECTION_UPPER_LIMIT) {
            blockCount = 4;
        } else {
            blockCount = 5;
        }

        return blockCount;
    }

    public ResumeAvailableResponseCheck resumeAvailableResponseCheck(final DownloadConnection.Connected connected,
                                                                     final int blockIndex,
                                                                     UploadBreakpointInfo uploadInfo) {
        return new ResumeAvailableResponseCheck(connected, blockIndex, uploadInfo);
    }

    /**
     * Bundles one connected response with the breakpoint info and block index so that inspect can
     * judge whether resuming that block may go on.
     */
    public static class ResumeAvailableResponseCheck {
        @NonNull
        public UploadBreakpointInfo info;
        @NonNull
        public DownloadConnection.Connected connected;
        public int blockIndex;

        public ResumeAvailableResponseCheck(@NonNull final DownloadConnection.Connected connected, final int blockIndex,
                                     @NonNull UploadBreakpointInfo info) {
            this.connected = connected;
            this.info = info;
            this.blockIndex = blockIndex;
        }

        /**
         * A non-zero current offset on the block counts as a resumed request for both checks. The
         * precondition check runs first, so a 412 response surfaces as ResumeFailedException and
         * never reaches the cancel check.
         */
        public void inspect() throws IOException {
            UploadBlockInfo blockInfo = info.getBlock(blockIndex);

            final ResumeFailedCause resumeFailedCause = OkUpload.with().uploadStrategy()
                    .getPreconditionFailedCause(connected.getResponseCode(),
                            blockInfo.getCurrentOffset() != 0, info,
                            connected.getResponseHeaderField("Etag"));

            if (resumeFailedCause != null) {
                throw new ResumeFailedException(resumeFailedCause);
            }

            final boolean isServerCanceled = OkDownload.with().downloadStrategy()
                    .isServerCanceled(connected.getResponseCode(),
                            blockInfo.getCurrentOffset() != 0);
            if (isServerCanceled) {
                throw new ServerCanceledException(connected.getResponseCode(),
                        blockInfo.getCurrentOffset());
            }
        }
    }

    /**
     * The checks run in a fixed order and the first match wins. For example, stored ETag "a",
     * response ETag "b" and code 200 give RESPONSE_ETAG_CHANGED. A 201 or 205 counts only when
     * isAcceptRange is true, and null means resuming may go on.
     */
    @Nullable
    public ResumeFailedCause getPreconditionFailedCause(int responseCode, boolean isAcceptRange,
                                                        @NonNull UploadBreakpointInfo breakpointInfo,
                                                        @Nullable String newUnmatchedEtag) {
        final String currentEtag = breakpointInfo.getEtag();
        if (responseCode == HttpURLConnection.HTTP_PRECON_FAILED) {
            // The precondition failed cause HTTP status code is 412.
            // Usually it comes from server checking of HTTP If-* headers.
            return ResumeFailedCause.RESPONSE_PRECONDITION_FAILED;
        } else if (!Util.isEmpty(currentEtag) && !Util.isEmpty(newUnmatchedEtag)
                && !newUnmatchedEtag.equals(currentEtag)) {
            // The precondition failed cause ETag is changed.
            return ResumeFailedCause.RESPONSE_ETAG_CHANGED;
        } else if (responseCode == HttpURLConnection.HTTP_CREATED && isAcceptRange) {
            // The precondition failed cause Range request is not handled cause of created response.
            // Only happen on partial request because of precondition If-Range not matched.
            // A 201 response from a Range GET method MUST include a Content-Range header field
            // describing the range included with this entity, and a content length based on that
            // same range, and MIGHT include an entity-tag and other entity-headers which would have
            // been returned if the entity-body had been the result of a standard GET
            return ResumeFailedCause.RESPONSE_CREATED_RANGE_NOT_FROM_0;
        } else if (responseCode == HttpURLConnection.HTTP_RESET && isAcceptRange) {
            // The precondition failed cause Range request is not handled cause of reset response.
            // Only happen on partial request because of precondition If-Range not matched.
            return ResumeFailedCause.RESPONSE_RESET_RANGE_NOT_FROM_0;
        }

        return null;
    }

    /**
     * Any matching info found is removed from the store before the checks, so it is dropped even
     * when this method returns false.
     */
    public boolean inspectAnotherSameInfo(@NonNull UploadTask task, @NonNull UploadBreakpointInfo info,
                                            long currentInfoInstanceId) {
        UploadBreakpointStore breakpointStore = OkUpload.with().breakpointStore();
        final UploadBreakpointInfo anotherInfo = breakpointStore
                .findAnotherInfoFromCompare(task, info);

        if (anotherInfo == null) return false;

        breakpointStore.remove(anotherInfo.getId());

        // Reuse needs more progress than the threshold: another info with progress at or below it
        // is discarded.
        if (anotherInfo.getTotalOffset()
                <= OkDownload.with().downloadStrategy().reuseIdledSameInfoThresholdBytes()) {
            return false;
        }

        // A null ETag on the other info passes this check, and only a differing non-null ETag
        // blocks reuse.
        if (anotherInfo.getEtag() != null
                && !anotherInfo.getEtag().equals(info.getEtag())) {
            return false;
        }

        if (anotherInfo.getTotalLength() != currentInfoInstanceId) return false;

        // Reuse another info.
        info.reuseBlocks(anotherInfo);
        Util.d(TAG, "Reuse another same info: " + info);
        return true;
    }

    /**
     * Without the permission this returns quietly, so an offline device is not caught here and
     * fails later on the request.
     */
    public void inspectNetworkAvailable() throws UnknownHostException {
        if (isHasAccessNetworkStatePermission == null) {
            isHasAccessNetworkStatePermission = Util.checkPermission("android.permission.ACCESS_NETWORK_STATE");
        }
        // Without the permission the network state can't be checked
        if (!isHasAccessNetworkStatePermission) return;

        if (manager == null) {
            // The manager is cached and shared with inspectNetworkOnWifi.
            manager = (ConnectivityManager) OkDownload.with().context().getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        if (!Util.isNetworkAvailable(manager)) {
            throw new UnknownHostException("network is not available!");
        }
    }

    /**
     * The preference checks come before the permission check, so when non-Wi-Fi transfer is
     * allowed the task passes even without the permission.
     */
    public void inspectNetworkOnWifi(@NonNull UploadTask task) throws IOException {
        if (isHasAccessNetworkStatePermission == null) {
            isHasAccessNetworkStatePermission = Util.checkPermission("android.permission.ACCESS_NETWORK_STATE");
        }

        // Tasks without a queue follow the app setting, queued tasks follow the album backup setting
        if (TextUtils.isEmpty(task.getQueueId())) {
            if (CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")) {
                return;
            }
        } else if (CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "albumAutoBackUpUnWifi")) {
            return;
        }

        if (!isHasAccessNetworkStatePermission) {
            throw new IOException("required for access network state but don't have the permission of Manifest.permission.ACCESS_NETWORK_STATE, please declare this permission first on your AndroidManifest, so we can handle the case of downloading required wifi state.");
        }

        if (manager == null) {
            manager = (ConnectivityManager) OkDownload.with().context().getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        if (Util.isNetworkNotOnWifiType(manager)) {
            throw new NetworkPolicyException();
        }
    }

    /**
     * 10L * 1024L is 10240 bytes.
     */
    public long reuseIdledSameInfoThresholdBytes() {
        return 10L * 1024L;
    }

    /**
     * Any code other than 200 or 206 counts as canceled. A 200 counts as canceled only when
     * responseService is true, for example a full response to a resumed request: 206 gives false,
     * 200 with true gives true, and 404 gives true.
     */
    public boolean isServerCanceled(int responseCode, boolean responseService) {
        if (responseCode != 206 && responseCode != 200) {
            return true;
        }

        return responseCode == 200 && responseService;
    }

    public boolean isUseMultiBlock(boolean isSupportRange) {
        // Both conditions are needed: an input stream that cannot seek forces a single block even
        // when the server supports ranges.
        if (!OkUpload.with().inputStreamFactory().supportSeek()) return false;
        return isSupportRange;
    }


    /**
     * Called only when checking valid info finish.
     *
     * @param task The task about to check valid with database.
     */
    public void validInfoOnCompleted(@NonNull UploadTask task, @NonNull UploadStore store) {
        // If the store has no info for this id, a fresh info with one block built from offset 0
        // and the task's file size is made, so the task always gets a non-null info.
        UploadBreakpointInfo info = store.getAfterCompleted(task.getId());
        if (info == null) {
            info = new UploadBreakpointInfo(task.getId(), task.getUrl(), task.getFilePath(), task.getFilename(),
                    task.getContentResolverId());
            long totalLength = task.getFileSize();
            info.addBlock(new UploadBlockInfo(0, totalLength, totalLength));
        }

        UploadTask.TaskHideWrapper.setBreakpointInfo(task, info);
    }
}
