/*
 * Runs one upload task on a worker thread, from loading its saved breakpoint record to reporting
 * how it ended. It may first convert a HEIF source to JPG and then announces the start. Its loop
 * loads or creates the breakpoint info, builds a cache around a process stream, and checks the
 * remote and local state. That check decides whether blocks restart from zero or resume, and the
 * blocks then go out as chains on a shared pool. A precondition failure allows one more pass after
 * the stored record is removed. After the loop the cache's flags select an end cause, which on the
 * older path may include a merge request for files above 4 MiB. `cancel()` can run from another
 * thread, and the `canceled` and `finishing` flags, both set under this object's lock, make sure
 * only one of cancelling or ending wins.
 */
package com.lorvito.updownload.core.upload;

import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import app.util.CommonUtils;

import com.lorvito.heif.HEIFUtils;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.NamedRunnable;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.breakpoint.UploadBlockInfo;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadStore;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.cause.ResumeFailedCause;
import com.lorvito.updownload.core.connection.UploadConnection;
import com.lorvito.updownload.core.exception.ChunkFailedException;
import com.lorvito.updownload.core.exception.NoPermissionsException;
import com.lorvito.updownload.core.exception.PreAllocateException;
import com.lorvito.updownload.core.exception.WaitPendingBusinessException;
import com.lorvito.updownload.core.file.MultiPointInputStream;
import com.lorvito.updownload.core.file.UploadProcessFileStrategy;
import com.lorvito.updownload.utils.RenameFileUtils;
import com.lorvito.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 维护请求被执行所需要的数据参数，代表一个请求执行（或尚未执行），可以通过它取消一个请求。
 */
public class UploadCall extends NamedRunnable implements Comparable<UploadCall> {

    public static final String TAG = "UploadCall";
    //执行请求的线程池
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(6);

    /**
     * Caps the loop: with one allowed retry, `execute` makes at most two passes.
     */
    public static final int MAX_COUNT_RETRY_FOR_PRECONDITION_FAILED = 1;

    public final UploadTask task;
    public final boolean asyncExecuted;
    /**
     * Breakpoint persistence used for lookup, creation, updates, removal before a retry, and the
     * start and end hooks.
     */
    @NonNull
    public final UploadStore store;
    /**
     * Holds the chains that are running inside `startBlocks` so that `cancel()` can reach them.
     * Chains are added only after all of them are submitted and are removed in that method's
     * `finally`.
     */
    @NonNull
    public final ArrayList<UploadChain> blockChainList;

    /**
     * Null until the first `createCache`, or replaced by a `PreError` on early failures, and
     * rebuilt on every loop pass. It is volatile because `cancel()` reads it from another thread.
     */
    @SuppressWarnings("WeakerAccess")
    @Nullable
    public volatile UploadCache cache;

    /**
     * Written only inside `cancel()` under the lock and polled by `execute` between steps, so a
     * cancel takes effect at the next check, not mid-step.
     */
    public volatile boolean canceled;
    /**
     * Set by `inspectTaskEnd` under the lock and again after the loop, and once it is true
     * `cancel()` returns false.
     */
    public volatile boolean finishing;
    /**
     * The thread running `execute`, which `cancel()` interrupts when no chains are running yet.
     */
    public volatile Thread currentThread;


    public static UploadCall create(UploadTask task, boolean asyncExecuted,
                                    @NonNull UploadStore store) {
        return new UploadCall(task, asyncExecuted, store);
    }

    public UploadCall(UploadTask task, boolean asyncExecuted, @NonNull UploadStore store) {
        this(task, asyncExecuted, new ArrayList<UploadChain>(), store);
    }

    public UploadCall(UploadTask task, boolean asyncExecuted, @NonNull ArrayList<UploadChain> blockChainList,
               @NonNull UploadStore store) {
        // The label passed to `NamedRunnable` reads "download call: " plus the task id.
        super("download call: " + task.getId());
        this.task = task;
        this.asyncExecuted = asyncExecuted;
        this.blockChainList = blockChainList;
        this.store = store;
    }

    /**
     * Interruption is ignored here, and `cancel()` relies on the `canceled` flag checks and chain
     * cancellation instead.
     */
    @Override
    public void interrupted(InterruptedException e) {
        // do nothing.
    }

    /**
     * The loop body breaks out on every path except a granted precondition retry, so all outcomes
     * meet at the end-cause step that follows it.
     */
    @Override
    public void execute() throws InterruptedException {
        // Recorded first so a cancel that arrives during HEIF conversion or the remote check can
        // still interrupt this thread.
        currentThread = Thread.currentThread();
        OkUpload upload = OkUpload.with();
        final UploadProcessFileStrategy fileStrategy = upload.processFileStrategy();
        int retryCount = 0;
        UploadBreakpointInfo info = null;

        // Conversion runs before the start callback and before the store lookup, so the URL, path
        // and size read from then on are the JPG ones.
        convertHeif2JpgIfNeed();
        inspectTaskStart();
        do {
            // An empty URL becomes a `PreError` cache, so the end step below still runs with a
            // non-null cache and reports a cause.
            if (task.getUrl().length() <= 0) {
                cache = new UploadCache.PreError(
                        new IOException("unexpected url: " + task.getUrl()));
                break;
            }

            if (canceled) {
                break;
            }

            // Reuses the stored record for this task id or creates one, then attaches it to the
            // task, which later code reads back through `task.getInfo()`.
            try {
                // 获取对应id的断点信息
                info = store.get(task.getId());
                if (info == null) {
                    info = store.createAndInsert(task);
                }
                setInfoToTask(info);
            } catch (IOException e) {
                cache = new UploadCache.PreError(e);
                break;
            }
            if (canceled) {
                break;
            }

            // The cache must exist before `createRemoteCheck`, which reads the field. The local
            // copy pins this pass's instance for the rest of the pass.
            cache = createCache(info);
            final UploadCache cache = this.cache;

            //断点道请求信息有效性检测
            UploadBreakpointRemoteCheck remoteCheck = createRemoteCheck(info);
            // If the remote length is over the strategy's limit, the end cause PRE_ALLOCATE_FAILED
            // is written to the task and its info and persisted, and the cache is marked so the
            // end step can report it.
            try {
                //执行检测
                remoteCheck.check();
                if (!fileStrategy.isAllowUploadMaxSizeFile(remoteCheck.getInstanceLength())) {
                    task.setEndCause(EndCause.PRE_ALLOCATE_FAILED.getIntValue());
                    if (task.getInfo() != null) {
                        task.getInfo().setEndCause(EndCause.PRE_ALLOCATE_FAILED.getIntValue());
                    }
                    cache.setPreAllocateFailed(new IOException("upper max upload size"));
                    updateTask();
                    break;
                }
                if (canceled) {
                    break;
                }

                //需要更新一次
                info.setFileSize(remoteCheck.getInstanceLength());
                // After a good check the record takes the remote length, queue id and upload type,
                // and is persisted as LOADING before any block starts.
                info.setQueueId(task.getQueueId());
                info.setUploadType(task.getUploadType());
                info.setEndCause(EndCause.LOADING.getIntValue());
                task.setEndCause(EndCause.LOADING.getIntValue());
                store.update(info);
            } catch (IOException e) {
                cache.catchException(e);
                break;
            }
            cache.setRedirectLocation(task.getRedirectLocation());

            OkUpload.with().uploadStrategy().inspectAnotherSameInfo(task, info,
                    remoteCheck.getInstanceLength());
            if (canceled) {
                break;
            }

            // Chooses between the two block layouts (`assembleBlock` or `assembleBlockNew`) and
            // the two start paths (`start` or `startNewUpload`).
            final boolean usedNewUpload = task.isUsedNewUpload();
            try {
                UploadBreakpointLocalCheck localCheck = createLocalCheck(info,
                        remoteCheck.getInstanceLength());
                localCheck.check();
                // A dirty local state drops the process data and rebuilds the blocks from offset
                // zero, and listeners get `uploadFromBeginning` with the local check's cause.
                if (localCheck.isDirty()) {
                    if (!usedNewUpload) {
                        Util.d(TAG, "breakpoint invalid: upload from beginning because of " +
                                "local check is dirty " + task.getId() + " " + localCheck);
                        fileStrategy.discardProcess(task);
                        assembleBlockAndCallbackFromBeginning(
                                info, remoteCheck, localCheck.getCauseOrThrow());
                    } else {
                        Util.d(TAG, "breakpoint invalid: upload from beginning because of " +
                                "local check is dirty " + task.getFilename() + "  " + localCheck);
                        fileStrategy.discardProcess(task);
                        assembleBlockAndCallbackFromBeginningNew(
                                info, remoteCheck, localCheck.getCauseOrThrow());
                    }
                } else {
                    // A clean state resumes. On the new path, block 0's offset is first reset to
                    // the record's current length before listeners get `uploadFromBreakpoint`.
                    if (!usedNewUpload) {
                        Util.d(TAG, "breakpoint invalid: upload from uploadFromBreakpoint because " +
                                "of remote check not resumable " + task.getId() + " " + remoteCheck);
                        upload.callbackDispatcher().dispatch()
                                .uploadFromBreakpoint(task, info);
                    } else {
                        Util.d(TAG, "breakpoint invalid: upload from uploadFromBreakpoint because " +
                                "of remote check not resumable " + task.getFilename() + " " + remoteCheck);
                        // 以info记录的当前长度重置第一块的偏移
                        String filename = task.getFilename();
                        long fileOffset = info.getCurrentLength();
                        if (info.getBlock(0) != null) {
                            long blockOffset = info.getBlock(0).getCurrentOffset();

                            info.getBlock(0).resetCurrentOffset(info.getCurrentLength());
                        }
                        upload.callbackDispatcher().dispatch()
                                .uploadFromBreakpoint(task, info);
                    }
                }
            } catch (IOException e) {
                cache.setUnknownError(e);
                break;
            }
            // Both start methods block until their chains finish or are cancelled, and their
            // outcome is read afterwards from the cache's flags.
            if (usedNewUpload) {
                startNewUpload(cache, info);
            } else {
                start(cache, info);
            }
            if (canceled) {
                break;
            }

            // Only a precondition failure retries. On the first one the stored record is removed
            // so the next pass looks it up again and creates a fresh one if absent, and a second
            // failure ends with ERROR.
            boolean retry = false;
            if (cache.isPreconditionFailed()) {
                if (retryCount < MAX_COUNT_RETRY_FOR_PRECONDITION_FAILED) {
                    retry = true;
                    retryCount++;
                    //清除断点信息后重试
                    store.remove(task.getId());
                }
            }

            if (!retry) {
                break;
            }
        } while (true);

        // True only when start() already ended the task through inspectTaskEnd.
        final boolean endedInStart = finishing;
        // Set before reading the cache so a `cancel()` arriving now returns false and cannot race
        // the end callbacks.
        finishing = true;
        // The field should already be empty after `startBlocks`, and clearing it here also covers
        // passes that never reached that method.
        blockChainList.clear();

        final UploadCache cache = this.cache;
        // A canceled call sends no end callback here, and neither does one that stopped before a
        // cache was made. cancel() has already told the dispatcher about it. A task already ended
        // in start() is not ended again.
        if (canceled || cache == null || endedInStart) {
            return;
        }

        // The first matching flag wins. For example, a cache flagged both unknown error and
        // pre-allocate failed ends as ERROR, and only a cache with none of these flags reaches the
        // success branch.
        EndCause endCause;
        Exception realCause = null;
        if (cache.isServerCanceled() || cache.isUnknownError() || cache.isPreconditionFailed()
                || cache.isChunkUploadFailed()) {
            endCause = EndCause.ERROR;
            realCause = cache.getRealCause();
        } else if (cache.isFileBusyAfterRun()) {
            endCause = EndCause.FILE_BUSY;
        } else if (cache.isPreAllocateFailed()) {
            endCause = EndCause.PRE_ALLOCATE_FAILED;
            realCause = cache.getRealCause();
        } else if (cache.isNetworkPolicy()) {
            endCause = EndCause.NETWORK_POLICY;
            realCause = cache.getRealCause();
        } else if (cache.isWaitPendingBusiness()) {
            endCause = EndCause.WAIT_PENDING;
            realCause = cache.getRealCause();
            // The wait-pending outcome also records 207 as the task's server code before the end
            // hooks run.
            task.setServerCode(207);
        } else if (cache.isNoPermission()) {
            endCause = EndCause.NO_PERMISSIONS;
            realCause = cache.getRealCause();
        } else {
            // On the older path a success with a recorded size above 4,194,304 bytes needs a merge
            // request. For example, 5,000,000 bytes triggers it, while exactly 4,194,304 bytes
            // ends as COMPLETED directly, since the test is strictly greater.
            if (!task.isUsedNewUpload()) {
                if (info != null && (info.getFileSize() > 4096L * 1024L)) {
                    //当传输记录中的总字节大于4096*1024字节，发送 处理合并分块 的请求
                    UploadConnection connection = null;
                    try {
                        // MERGING is persisted and announced through `taskEnd` before the merge
                        // request, so listeners get a second `taskEnd` from `inspectTaskEnd` with
                        // the final cause.
                        endCause = EndCause.MERGING;
                        connection = OkUpload.with().connectionFactory().create(task.getUrl());
                        long size = info.getFileSize();
                        if (size == 0L) {
                            size = task.getFileSize();
                        }
                        task.setEndCause(endCause.getIntValue());
                        if (task.getInfo() != null) {
                            task.getInfo().setEndCause(endCause.getIntValue());
                        }
                        updateTask();
                        OkUpload.with().callbackDispatcher().dispatch()
                                .taskEnd(task, endCause, null);
                        UploadConnection.Connected connected = connection.executeEnd(task.getUrl(), task.getMd5(), size);
                        // Any 2xx code counts as success, for example 204 / 100 == 2. Other codes
                        // give MERGE_FAILED with a message exception, and an IOException gives
                        // ERROR with no real cause.
                        if ((connected.getResponseCode() / 100) == 2) {
                            endCause = EndCause.COMPLETED;
                        } else {
                            endCause = EndCause.MERGE_FAILED;
                            realCause = new Exception("合并分块出错了");
                        }
                    } catch (IOException e) {
                        endCause = EndCause.ERROR;
                        e.printStackTrace();
                    } finally {
                        // The connection is released whether the merge succeeded, was refused or
                        // threw.
                        if (connection != null) {
                            connection.release();
                        }
                    }

                } else {
                    //当传输记录中的总字节不大于4096*1024字节，执行 处理完成 的逻辑
                    endCause = EndCause.COMPLETED;
                }
            } else {
                // The new path has already confirmed completion in `uploadCompletedTrial` or
                // through its chains, so it records 200 and COMPLETED.
                task.setServerCode(HttpURLConnection.HTTP_OK);
                endCause = EndCause.COMPLETED;
                String filename = task.getFilename();
            }
        }
        // Hands the chosen cause to the shared end routine, which is a no-op if a cancel won the
        // lock first.
        inspectTaskEnd(cache, endCause, realCause);
    }


    @SuppressWarnings("WeakerAccess")
    @Nullable
    public File getFile() {
        return task.getFile();
    }

    /**
     * Runs after `execute` returns on every path, so the dispatcher is told even for cancelled or
     * failed calls.
     */
    @Override
    public void finished() {
        OkUpload.with().uploadDispatcher().finish(this);
        Util.d(TAG, "call is finished " + task.getId());
    }


    /**
     * Sends the confirmation request used once every block reports full: a multipart form with an
     * empty `file` part named after the task's file (spaces encoded), along with the ETag,
     * signature and size. It needs `task.getInfo()` to be non-null, which `execute` guarantees by
     * attaching the record first.
     */
    private void uploadCompletedTrial() {


        UploadConnection.Connected connected = null;
        UploadConnection connection = null;
        try {
            connection = OkUpload.with().connectionFactory().create(task.getUrl());

            final Map<String, List<String>> requestHeaderFields = task.getHeaderMapFields();
            if (requestHeaderFields != null) {
                Util.addUserRequestHeaderField(requestHeaderFields, connection);
            }

            //okhttp MediaType
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            String extension = FileUtils.getFileExtension(task.getFilePath());
            // 获取文件的MimeType
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            RequestBody fileBody = RequestBody.create(MediaType.parse(TextUtils.isEmpty(type) ? "file/*" : type), new byte[]{});
            builder.addFormDataPart("file", CommonUtils.encodeUrlSpaces(task.getFilename()), fileBody);
            final long contentLength = task.getInfo().getFileSize();
            connected = connection.executeNew(task.getETag(), task.getSignature(), contentLength, contentLength, task.getUrl(), builder.build());

            final int responseCode = connected.getResponseCode();

            // A 507 code gives a pre-allocate failure and 403 gives no-permission with the code
            // saved. A 200 code ends the upload unless the body reports pending encryption. Any
            // other code is a chunk failure with the code saved.
            switch (responseCode) {
                case 507:
                    IOException ex = new PreAllocateException(task.getFileSize(), 0);
                    cache.catchException(ex);
                    throw ex;
                case HttpURLConnection.HTTP_FORBIDDEN:  //无权限
                    IOException noPermission = NoPermissionsException.SIGNAL;
                    task.setServerCode(connected.getResponseCode());
                    cache.catchException(noPermission);
                    throw noPermission;
                case HttpURLConnection.HTTP_OK:
                    // 服务端仍在等待加密时按等待状态处理
                    if (isWaitPending(connected)) {
                        // Pending encryption is reported as the wait-pending signal, which the end
                        // step turns into WAIT_PENDING.
                        IOException waitPending = WaitPendingBusinessException.SIGNAL;
                        cache.catchException(waitPending);
                        throw waitPending;
                    }
                    //任务结束
                    OkUpload.with().callbackDispatcher().dispatch().fetchEnd(task, 0, task.getFileSize());
                    return;
            }

            // 其他响应码都视为分块上传失败
            IOException chunkFailed = ChunkFailedException.SIGNAL;
            // Every thrown IOException lands in the catch below, which also receives failures from
            // `create` and `executeNew` and passes them to the cache.
            task.setServerCode(connected.getResponseCode());
            cache.catchException(chunkFailed);
            throw chunkFailed;

        } catch (IOException e) {
            cache.catchException(e);
        } finally {
            if (connection != null) {
                connection.release();
            }
        }
    }

    /**
     * Rebuilds the block layout from the remote length and range support, then notifies listeners
     * so progress starts from zero.
     */
    public void assembleBlockAndCallbackFromBeginning(
            @NonNull UploadBreakpointInfo info,
            @NonNull UploadBreakpointRemoteCheck remoteCheck,
            @NonNull ResumeFailedCause resumeFailedCause) {
        // 1. 重置分块
        Util.assembleBlock(task, info, remoteCheck.getInstanceLength(), remoteCheck.isAcceptRange());
        // 2. 要告诉调用层，以便给个初始值，通知校验失败，重新从下标为0，开始上传
        OkUpload.with().callbackDispatcher().dispatch()
                .uploadFromBeginning(task, info, resumeFailedCause);
    }

    /**
     * Does the same as the method above, but uses `assembleBlockNew` for the new upload path.
     */
    public void assembleBlockAndCallbackFromBeginningNew(
            @NonNull UploadBreakpointInfo info,
            @NonNull UploadBreakpointRemoteCheck remoteCheck,
            @NonNull ResumeFailedCause resumeFailedCause) {
        // 1. 重置分块
        Util.assembleBlockNew(task, info, remoteCheck.getInstanceLength(), remoteCheck.isAcceptRange());
        // 2. 要告诉调用层，以便给个初始值，通知校验失败，重新从下标为0，开始上传
        OkUpload.with().callbackDispatcher().dispatch()
                .uploadFromBeginning(task, info, resumeFailedCause);
    }

    /**
     * Delegates to `UploadTask.equals`, letting the dispatcher find the call that owns a given
     * task.
     */
    public boolean equalsTask(@NonNull UploadTask task) {
        return this.task.equals(task);
    }

    /**
     * stop flying task immediately.
     *
     * @return true if cancel success. false if the task has already canceled or is finishing.
     */
    public boolean cancel() {
        // The lock makes cancelling and `inspectTaskEnd` exclusive, so a task is never both ended
        // and cancelled. A second cancel, or one that comes after finishing has started, returns
        // false.
        synchronized (this) {
            if (canceled) {
                return false;
            }
            if (finishing) {
                return false;
            }
            canceled = true;
        }

        long startCancelTime = SystemClock.uptimeMillis();
        // The dispatcher is told first, and then the cache is flagged so the chains and the end
        // step see a user cancel.
        OkUpload.with().uploadDispatcher().flyingCanceled(this);

        final UploadCache cache = this.cache;
        if (cache != null) {
            cache.setUserCanceled();
        }

        // Iterates a snapshot array, because `startBlocks` adds and removes chains on another
        // thread. Without running chains the worker may be blocked in a check or request, so its
        // thread is interrupted instead.
        final Object[] chains = blockChainList.toArray();
        if (chains == null || chains.length == 0) {
            if (currentThread != null) {
                Util.d(TAG, "interrupt thread with cancel operation because of chains are not running "
                        + task.getId());
                currentThread.interrupt();
            }
        } else {
            for (Object chain : chains) {
                if (!(chain instanceof UploadChain)) continue;
                ((UploadChain) chain).cancel();
            }
        }

        // The shared input stream is cancelled asynchronously too, and the elapsed time is only
        // logged.
        if (cache != null) {
            cache.getInputStream().cancelAsync();
        }

        long endCancelTime = SystemClock.uptimeMillis();
        long consume = endCancelTime - startCancelTime;
        Util.d(TAG, "cancel task " + task.getId() + " consume: " + consume + "ms");
        return true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isFinishing() {
        return finishing;
    }

    /**
     * Sorts higher priorities first: for priorities 5 and 2 the result is 2 - 5 = -3, so the
     * priority-5 call orders ahead.
     */
    @Override
    public int compareTo(@NonNull UploadCall call) {
        return call.getPriority() - getPriority();
    }

    public int getPriority() {
        return task.getPriority();
    }

    /**
     * Attaches the record to the task, after which `task.getInfo()` returns it for the rest of the
     * call.
     */
    public void setInfoToTask(@NonNull UploadBreakpointInfo info) {
        UploadTask.TaskHideWrapper.setBreakpointInfo(task, info);
    }

    /**
     * Builds one chain per block that still needs data. When the record's size is 0, the
     * full-block test is skipped and every block gets a chain. The local list shadows the field,
     * which only `startBlocks` fills.
     */
    public void start(UploadCache cache, UploadBreakpointInfo info) throws InterruptedException {
        final int blockCount = info.getBlockCount();
        final List<UploadChain> blockChainList = new ArrayList<>(info.getBlockCount());
        final List<Integer> requireStreamBlocks = new ArrayList<>();

        for (int i = 0; i < blockCount; i++) {
            final UploadBlockInfo blockInfo = info.getBlock(i);

            if (info.getFileSize() != 0 && Util.isCorrectFull(blockInfo.getCurrentOffset(), blockInfo.getContentLength())) {
                continue;
            }
            Util.resetBlockIfDirty(blockInfo);
            UploadChain chain = UploadChain.createChain(i, task, info, cache, store, blockInfo.getContentLength());
            blockChainList.add(chain);
            requireStreamBlocks.add(chain.getBlockIndex());
        }

        if (canceled) {
            return;
        }
        // Tells the input stream which block indexes will read from it, and this is set before the
        // empty-list branch below.
        cache.getInputStream().setRequireStreamBlocks(requireStreamBlocks);

        // With no blocks left after an earlier merge failure, the merge is retried here and the
        // task is ended through `inspectTaskEnd`. That call sets `finishing`, which tells
        // `execute` not to end it again. Any other empty case returns and lets `execute` decide.
        if (blockChainList.isEmpty()) {
            if (task.getEndCause() == EndCause.MERGE_FAILED.getIntValue()) {
                UploadConnection connection = null;
                EndCause endCause;
                Exception realCause = null;
                try {
                    endCause = EndCause.MERGING;
                    connection = OkUpload.with().connectionFactory().create(task.getUrl());
                    long size = info.getFileSize();
                    if (size == 0L) {
                        size = task.getFileSize();
                    }
                    task.setEndCause(endCause.getIntValue());
                    if (task.getInfo() != null) {
                        task.getInfo().setEndCause(endCause.getIntValue());
                    }
                    updateTask();
                    OkUpload.with().callbackDispatcher().dispatch()
                            .taskEnd(task, endCause, null);
                    UploadConnection.Connected connected = connection.executeEnd(task.getUrl(), task.getMd5(), size);
                    if ((connected.getResponseCode() / 100) == 2) {
                        endCause = EndCause.COMPLETED;
                    } else {
                        endCause = EndCause.MERGE_FAILED;
                        realCause = new Exception("合并分块出错了");
                    }
                } catch (IOException e) {
                    endCause = EndCause.ERROR;
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.release();
                    }
                }
                inspectTaskEnd(cache, endCause, realCause);
            }
            return;
        } else {
            // Files above 4 MiB get a server directory keyed by the MD5 before blocks start. A
            // failure there is only printed, and the blocks still run.
            if (info.getFileSize() > 1024L * 1024L * 4L) {
                UploadConnection connection = null;
                try {
                    connection = OkUpload.with().connectionFactory().create(task.getUrl());
                    connection.createDir(task.getMd5());
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.release();
                    }
                }
            }

        }

        startBlocks(blockChainList);
    }


    // 分块上传
    public void startNewUpload(UploadCache cache, UploadBreakpointInfo info) throws InterruptedException {
        // Selects blocks with the same test as `start`, and the stream's required block list is
        // set only when some blocks remain.
        final int blockCount = info.getBlockCount();
        final List<UploadChain> blockChainList = new ArrayList<>(info.getBlockCount());
        final List<Integer> requireStreamBlocks = new ArrayList<>();
        for (int i = 0; i < blockCount; i++) {
            final UploadBlockInfo blockInfo = info.getBlock(i);
            if (info.getFileSize() != 0 && Util.isCorrectFull(blockInfo.getCurrentOffset(), blockInfo.getContentLength())) {
                info.getFilename();
                blockInfo.getCurrentOffset();
                blockInfo.getContentLength();
                continue;
            }
            Util.resetBlockIfDirty(blockInfo);
            UploadChain chain = UploadChain.createChain(i, task, info, cache, store, blockInfo.getContentLength());
            blockChainList.add(chain);
            requireStreamBlocks.add(chain.getBlockIndex());
        }

        if (canceled) {
            return;
        }

        // When every block is already full, the server is asked to confirm the whole file instead
        // of starting chains.
        if (blockChainList.isEmpty()) {
            //块级别全部完成，需要请求上传完成测试接口确认是否所有块都完整了，如果成功则认为总体上传成功更新数据。
            uploadCompletedTrial();
        } else {
            cache.getInputStream().setRequireStreamBlocks(requireStreamBlocks);
            //有块需要上传，执行各个子块的上传逻辑
            startBlocks(blockChainList);
        }

    }

    /**
     * Submits every chain and only then publishes them to the field, so `cancel()` sees them all
     * at once. Chain exceptions are swallowed here, and an interrupt while waiting propagates. The
     * `finally` cancels every future, which does nothing to those already finished, and
     * unpublishes the chains.
     */
    public void startBlocks(List<UploadChain> tasks) throws InterruptedException {
        List<Future<Integer>> futures = new ArrayList<>(tasks.size());
        try {
            for (UploadChain chain : tasks) {
                futures.add(submitChain(chain));
            }
            blockChainList.addAll(tasks);

            for (Future future : futures) {
                if (!future.isDone()) {
                    try {
                        future.get();
                    } catch (CancellationException e) {
                    } catch (ExecutionException e) {
                    }
                }
            }
        } finally {
            for (Future<Integer> future : futures) {
                future.cancel(true);
            }
            blockChainList.removeAll(tasks);
        }
    }

    /**
     * All calls share the six-thread pool, so at most six chains run at once across the whole
     * process.
     */
    public Future<Integer> submitChain(UploadChain chain) {
        return EXECUTOR.submit(chain);
    }

    /**
     * Each cache wraps a fresh process stream from the file strategy for this task and record.
     */
    public UploadCache createCache(@NonNull UploadBreakpointInfo info) {
        final MultiPointInputStream inputStream = OkUpload.with()
                .processFileStrategy()
                .createProcessStream(task, info, store);
        return new UploadCache(inputStream);
    }


    /**
     * Passes the current `cache` field, so `createCache` must run first, as `execute` does.
     */
    @NonNull
    public UploadBreakpointRemoteCheck createRemoteCheck(@NonNull UploadBreakpointInfo info) {
        return new UploadBreakpointRemoteCheck(this.cache, task, info);
    }

    /**
     * The local check compares the record against the remote length and decides whether the
     * breakpoint is dirty.
     */
    @NonNull
    public UploadBreakpointLocalCheck createLocalCheck(@NonNull UploadBreakpointInfo info,
                                                long responseInstanceLength) {
        return new UploadBreakpointLocalCheck(task, info, responseInstanceLength);
    }

    /**
     * Prefers the record already on the task, then falls back to the store, and returns null if
     * the store throws.
     */
    public UploadBreakpointInfo toBreakpointInfo() {
        UploadBreakpointInfo info = null;
        if (task.getInfo() != null) {
            info = task.getInfo();
        } else {
            try {
                info = store.get(task.getId());
                if (info == null) {
                    info = store.createAndInsert(task);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    //heif转jpg，并更新任务的url、本地路径及文件大小
    private void convertHeif2JpgIfNeed() {
        // The JPG path is the source path with its last extension replaced, passed through
        // `renameFilePath`. For example, `/a/IMG_1.heic` becomes `/a/IMG_1.jpg` before renaming.
        // If conversion fails, the task is left unchanged.
        if (FileUtils.isHeifFile(task.getFilePath()) && UpDownloadManager.canHeifCovertJpg) {
            String saveFilePath = task.getFilePath();
            String jpgFilePath = saveFilePath.substring(0, saveFilePath.lastIndexOf(".")) + ".jpg";
            jpgFilePath = RenameFileUtils.renameFilePath(jpgFilePath);
            boolean convertResult = HEIFUtils.heif2jpg(saveFilePath, jpgFilePath);
            task.getFilePath();
            // The URL's extension is switched the same way, and the URL, path and size are updated
            // on both the task and its record. The size stays 0 if reading the length throws.
            if (convertResult) {
                //内存更新
                String jpgUrl = task.getUrl();
                jpgUrl = jpgUrl.substring(0, jpgUrl.lastIndexOf(".")) + ".jpg";
                File file = new File(jpgFilePath);
                long fileSize = 0;
                try {
                    fileSize = file.length();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                task.setUrl(jpgUrl);
                task.setFilePath(jpgFilePath);
                task.setFileSize(fileSize);
                if (task.getInfo() != null) {
                    task.getInfo()
                            .setUrl(jpgUrl);
                    task.getInfo().setFilePath(jpgFilePath);
                    task.getInfo().setFileSize(fileSize);
                }
            }

        }
    }

    /**
     * Persists the task's record, and a store failure is only printed, so callers continue either
     * way.
     */
    private void updateTask() {
        try {
            store.update(task.getInfo());
        } catch (IOException io) {
            io.printStackTrace();
        }
    }

    /**
     * update heif -> jpg local path and  database  path
     */
    private void updateHeifConvertJpgFilePathIfNeed() {
        // Runs only while the filename is HEIF but the path ends in `.jpg`, and it restores the
        // filename's suffix on the path. For example, filename `IMG_1.heic` with path
        // `/a/IMG_1.jpg` gives `/a/IMG_1.heic`.
        if (UpDownloadManager.canHeifCovertJpg && FileUtils.isHeifFile(task.getFilename()) && task.getFilePath().endsWith(".jpg")) {
            String updateLocalPath = task.getFilePath();
            String filename = task.getFilename();
            String suffix = filename.substring(filename.lastIndexOf("."));
            updateLocalPath = updateLocalPath.substring(0, updateLocalPath.lastIndexOf(".")) + suffix;
            task.setFilePath(updateLocalPath);
            if(task.getInfo()!=null){
                task.getInfo().setFilePath(updateLocalPath);
            }
            updateTask();
        }
    }


    //清理heif 临时转码jpg图片
    private void deleteHeifConvertJpgLocalFileIfNeed() {
        // Must run before the path is restored, since it deletes whatever `.jpg` the path still
        // points to.
        if (UpDownloadManager.canHeifCovertJpg) {
            if (FileUtils.isHeifFile(task.getFilename()) && task.getFilePath().endsWith(".jpg")) {
                FileUtils.deleteFile(task.getFilePath());
            }
        }

    }


    /**
     * inspect task start
     */
    private void inspectTaskStart() {
        // The store is marked before listeners hear of the start.
        store.onTaskStart(task.getId());
        OkUpload.with().callbackDispatcher().dispatch().taskStart(task);
    }

    /**
     * inspect task end
     */
    private void inspectTaskEnd(UploadCache cache, @NonNull EndCause cause,
                                @Nullable Exception realCause) {
        // CANCELED is never a valid cause here, because cancellation is reported through
        // `cancel()` and the dispatcher.
        if (cause == EndCause.CANCELED) {
            // can't recognize cancelled on here.
            throw new IllegalAccessError("can't recognize cancelled on here");
        }

        // If a cancel already won, this returns without writing a cause or calling back, and
        // otherwise `finishing` blocks any later cancel.
        synchronized (this) {
            if (canceled) return;
            finishing = true;
        }

        task.setEndCause(cause.getIntValue());

        if (task.getInfo() != null) {
            task.getInfo().setEndCause(cause.getIntValue());
        }
        // The store is told whether the older block path was used, along with the server code and
        // cause.
        store.onTaskEnd(task.getId(), !task.isUsedNewUpload(), task.getServerCode(), cause, realCause);

        // Only COMPLETED and WAIT_PENDING clean up. The temporary JPG is deleted before the path
        // is restored, and then the store and file strategy finish the process stream.
        if (cause == EndCause.COMPLETED || cause == EndCause.WAIT_PENDING) {
            deleteHeifConvertJpgLocalFileIfNeed();
            updateHeifConvertJpgFilePathIfNeed();
            store.markFileClear(task.getId());
            OkUpload.with().processFileStrategy()
                    .completeProcessStream(cache.getInputStream(), task);
        }
        OkUpload.with().callbackDispatcher().dispatch()
                .taskEnd(task, cause, realCause);

    }

    //是否处于等待加密状态
    private boolean isWaitPending(UploadConnection.Connected connected) {
        // Reads the whole body as text and parses it as JSON. For example,
        // `{"encrypt_pending":true}` gives true, while a missing key, a missing body or a read or
        // parse error gives false.
        boolean isPending = false;
        Response response = connected.getResponse();
        if (response != null) {
            if (response.body() != null) {
                String msg = null;
                try {
                    msg = response.body().string();
                    JSONObject jsonObject = new JSONObject(msg);
                    if (jsonObject.has("encrypt_pending")) {
                        isPending = jsonObject.getBoolean("encrypt_pending");
                        task.getFilename();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return isPending;
    }
}
