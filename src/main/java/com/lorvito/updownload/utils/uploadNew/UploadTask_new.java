/*
 * Runs queued uploads from a breakpoint store on a pool of three threads. excute takes the newest
 * stored record and builds an UploadTask from it. It registers the task in currentTask and hands
 * it to uploadSingleTask, which marks it LOADING and submits the work. Multi-block files get
 * createDir, one chunk request per block from a resume index, then combineFile; single-block files
 * go as one multipart request. Status is kept in step in the store, the task and its breakpoint
 * info, and listeners hear of start, progress and end through the callback dispatcher.
 */
package com.lorvito.updownload.utils.uploadNew;

import a0.AppSettings;

import android.support.annotation.NonNull;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointStore;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.connection.UploadConnection;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import y3.MimeUtils;

public class UploadTask_new {
    @NonNull
    public final UploadBreakpointStore store = OkUpload.with().breakpointStore();
    /**
     * Three worker threads; any further submitted uploads wait in the pool's queue until a thread
     * is free.
     */
    public final ExecutorService tasks = Executors.newFixedThreadPool(3);
    /**
     * Tasks in flight, keyed by the id as a decimal string ("7" for id 7). excute adds an entry
     * and the worker removes it when it finishes, so a record that is already running is not
     * started twice. A concurrent map is used because the worker threads remove entries while
     * other threads read it.
     */
    public Map<String, UploadTask> currentTask = new ConcurrentHashMap<>();

    private boolean updateStatus(int id, int status) {
        return store.updateStatus(id, status);
    }

    private boolean updateStatus(UploadBreakpointInfo info, int status) {
        return updateStatus(info.getId(), status);
    }

    /**
     * Writes the status and the index of the block that just finished in one store call, so a
     * restart can resume after that block.
     */
    private boolean upgradeDb(UploadBreakpointInfo info, int index, int status) {
        return store.updateStatusAndBlockIndex(info, status, index);
    }

    /**
     * The store's result is not used here.
     */
    public void checkUploadingTask() {
        store.findUploadingTask();
    }

    /**
     * Starts at most one upload per call. It returns without work when more than three tasks are
     * registered, when the store has no newest record, or when that record is already running.
     * Being synchronized, two callers cannot both pick the same record before it is registered.
     */
    public synchronized void excute() {
        if (currentTask.size() > 3) {
            return;
        }

        UploadBreakpointInfo info = store.findNewestTask();
        if (info == null) return;
        if (currentTask.containsKey(info.getId()+"")) return;

        // The setting means uploads are allowed off Wi-Fi, so Wi-Fi is required only when it is
        // false.
        boolean isUploadWifiUpdownload = AppSettings.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload");

        UploadTask task = new UploadTask.Builder(info.getUrl(), info.getFilePath(), info.getFilename(), info.getContentResolverId(), info.getQueueId(), info.getUploadType())
                .setId(info.getId())
                .setPreAllocateLength(false)
                .setMinIntervalMillisCallbackProcess(500)//默认每间隔500毫秒触发fetchProgress
                .setWifiRequired(!isUploadWifiUpdownload)//设置是否只允许Wifi下载
                .setAutoCallbackToUIThread(true)//是否自动回调到主线程
                .setPriority(0)
                .setReadBufferSize(1 << 22)//Default read buffer size. 默认的读buffer大小。 4M
                .setFlushBufferSize(1 << 24)//Default flush buffer size. 默认的刷写buffer大小。 16M
                .setSyncBufferSize(1 << 25)//Default sync buffer size. 默认的回写buffer大小。 32M
                .setSyncBufferIntervalMillis(200)//Default sync buffer interval.默认的回写buffer最迟时间 200毫秒以内
                .setFileSize(info.getFileSize())
                .setEndCause(info.getEndCause())
                .setUserId(info.getUserId())
                .setDeviceId(info.getDeviceId())
                .setStartTime(System.currentTimeMillis())
                .addHeader("Ame-Dav-Method", "PUT")
                .build();
        // The task holds the same info object the store returned, and uploading() later reads the
        // end cause from that shared object.
        task.setBreakpointInfo(info);
        task.replaceListener(UpDownloadManager.getInstance().uploadListener4WithSpeed);//启动任务进度速度监听
        // The task is registered before submit, so a second excute call sees it at once.
        currentTask.put(task.getId()+"", task);
        uploadSingleTask(task);
    }

    /**
     * Marks an upload canceled in memory if it is running, and always in the store, returning the
     * store's result. A running chunk loop sees the change on the shared info at its next
     * between-block check.
     */
    public boolean parseTask(int id) {
        UploadTask task = currentTask.get(id + "");
        if (task != null) {
            task.setEndCause(EndCause.CANCELED.getIntValue());
            task.getInfo().setEndCause(EndCause.CANCELED.getIntValue());
        }
        return updateStatus(id, EndCause.CANCELED.getIntValue());
    }

    /**
     * Only the stored status changes; nothing starts until excute picks the record up.
     */
    public boolean resumeTask(int id) {
        return updateStatus(id, EndCause.WAITING.getIntValue());
    }

    /**
     * The LOADING status and the taskStart event happen on the calling thread; the transfer itself
     * runs on the pool.
     */
    public void uploadSingleTask(UploadTask task) {
        updateStatus(task.getInfo(), EndCause.LOADING.getIntValue());
        task.setEndCause(EndCause.LOADING.getIntValue());
        task.getInfo().setEndCause(EndCause.LOADING.getIntValue());
        OkUpload.with().callbackDispatcher().dispatch().taskStart(task);

        tasks.submit(new Runnable() {
            @Override
            public void run() {
                try {
                int blockIndex = computeFileCurrentBlocksIndex(task.getInfo());
                int blockCount = UploadFileUtil.getBlockCount(task.getInfo());

                // Chunked path: with blockCount 3 and a resume index of 1, blocks 1 and 2 are sent
                // in order and then merged.
                if (blockCount > 1) {
                    createDir(task);
                    for (int i = blockIndex; i < blockCount; i++) {
                        if (!uploadFileBlocks(task, blockCount, i)) {//一个大文件分片依次上传，失败了停止
                            // An IOException inside uploadFileBlocks has already reported ERROR,
                            // which makes uploading() false and prevents a second taskEnd. A
                            // cancel also makes it false, so no error is reported for it.
                            if (uploading(task.getInfo())) {
                                updateStatus(task.getInfo(), EndCause.ERROR.getIntValue());
                                task.setEndCause(EndCause.ERROR.getIntValue());
                                task.getInfo().setEndCause(EndCause.ERROR.getIntValue());
                                OkUpload.with().callbackDispatcher().dispatch().taskEnd(task, EndCause.ERROR, null);
                            }
                            currentTask.remove(task.getId()+"");
                            return;
                        } else {//成功了则更新数据库进度
                            // Progress is saved after each block so a restart resumes after it.
                            upgradeDb(task.getInfo(), i, EndCause.LOADING.getIntValue());
                            // Cancel check between blocks: a CANCELED status set by parseTask on
                            // the shared info stops the loop after the current block.
                            if (!uploading(task.getInfo())) {
                                updateStatus(task.getInfo(), EndCause.CANCELED.getIntValue());
                                return;
                            }
                        }
                    }
                    // combineFile reports the final outcome itself.
                    combineFile(task);//合并
                } else if (uploadFileBlocks(task)) {
                    updateStatus(task.getInfo(), EndCause.COMPLETED.getIntValue());
                    task.setEndCause(EndCause.COMPLETED.getIntValue());
                    task.getInfo().setEndCause(EndCause.COMPLETED.getIntValue());
                    OkUpload.with().callbackDispatcher().dispatch().taskEnd(task, EndCause.COMPLETED, null);
                } else if (uploading(task.getInfo())) {
                    updateStatus(task.getInfo(), EndCause.ERROR.getIntValue());
                    task.setEndCause(EndCause.ERROR.getIntValue());
                    task.getInfo().setEndCause(EndCause.ERROR.getIntValue());
                    OkUpload.with().callbackDispatcher().dispatch().taskEnd(task, EndCause.ERROR, null);
                }
                } finally {
                // The slot is freed on every exit, exceptions included, so excute can start the
                // record again.
                currentTask.remove(task.getId()+ "");
                }
            }
        });
    }

    //大文件切片计算
    private int computeFileCurrentBlocksIndex(UploadBreakpointInfo info) {
        //计算出还没上传的大文件分片index = 当前上传进度/一片大小
        long currentLength = info.getCurrentLength();//已经上传完成的大小
        // The block size is 4 MiB (4194304 bytes). A length of 8388608 resumes at block 2. A
        // length of 5000000 is not a multiple, so the upload restarts from block 0.
        if (currentLength == 0) {
            return 0;
        } else {//如果上次断点上传有余出，重来
            if (currentLength % (1024 * 1024 * 4) != 0) {
                return 0;
            } else {
                return (int) (currentLength / (1024 * 1024 * 4));//新的块
            }
        }
    }

    /**
     * True only while the shared info still says LOADING; ERROR, CANCELED or any other cause makes
     * it false.
     */
    private boolean uploading(UploadBreakpointInfo info) {
        return info.getEndCause() == EndCause.LOADING.getIntValue();
    }

    /**
     * 小文件单个文件上传
     */
    private boolean uploadFileBlocks(UploadTask task) {
        boolean isSuccess = false;
        UploadConnection uploadConnection = null;
        try {
            UploadFileUtil uploadFileUtil = new UploadFileUtil();
            // The whole file is read as block 0 of a one-block split. A null result counts as
            // failure without any end event sent from here.
            byte[] bytes = uploadFileUtil.getBlock(task.getInfo(), 1, 0);
            if (bytes == null) {
                return isSuccess;
            }
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // The MIME type comes from the file path's extension.
            RequestBody fileBody = RequestBody.create(MediaType.parse(MimeUtils.getMimeType(MimeUtils.getFileExtension(task.getFilePath()))), bytes);
            builder.addFormDataPart("file", task.getFilename(), fileBody);
            uploadConnection = OkUpload.with().connectionFactory().create(task.getUrl());
            UploadConnection.Connected connected = uploadConnection.execute(builder.build());
            // Success means a connection result came back with a 2xx response code.
            isSuccess = connected != null && connected.getResponseCode() / 100 == 2;

            if (connected != null) {
                // Progress is sent only at moments the dispatcher allows, with the block's byte
                // count as the amount.
                if (OkUpload.with().callbackDispatcher().isFetchProcessMoment(task)) {
                    OkUpload.with().callbackDispatcher().dispatch().fetchProgress(task, 1, bytes.length);
                }
            }
        } catch (IOException e) {
            // The end state is reported here before returning false, so the caller's uploading()
            // check is false and it sends no second taskEnd.
            e.printStackTrace();
            task.setEndCause(EndCause.ERROR.getIntValue());
            task.getInfo().setEndCause(EndCause.ERROR.getIntValue());
            updateStatus(task.getInfo(), EndCause.ERROR.getIntValue());
            OkUpload.with().callbackDispatcher().dispatch().taskEnd(task, EndCause.ERROR, null);
            isSuccess = false;
        } finally {
            // Released on every path; on the early null-bytes return the connection was never
            // created, so it is still null.
            if (uploadConnection != null) uploadConnection.release();
        }
        return isSuccess;
    }

    /**
     * 切片上传
     */
    private boolean uploadFileBlocks(final UploadTask task, final int blockCount, int blockIndex) {
        boolean isSuccess = false;
        UploadConnection uploadConnection = null;
        try {
            UploadFileUtil uploadFileUtil = new UploadFileUtil();
            byte[] bytes = uploadFileUtil.getBlock(task.getInfo(), blockCount, blockIndex);
            if (bytes == null) {
                return isSuccess;
            }
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            RequestBody fileBody = RequestBody.create(MediaType.parse(MimeUtils.getMimeType(MimeUtils.getFileExtension(task.getFilePath()))), bytes);
            builder.addFormDataPart("file", task.getFilename(), fileBody);
            uploadConnection = OkUpload.with().connectionFactory().create(task.getUrl());
            // The range is inclusive and keyed by the file MD5. Block 2 of 4194304 bytes covers
            // 8388608 to 12582911. The 4L keeps the offset math in long, so offsets past 2 GiB do
            // not overflow int.
            UploadConnection.Connected connected = uploadConnection.executeChunk(task.getMd5(), blockIndex * 4L * 1024 * 1024, blockIndex * 4L * 1024 * 1024 + bytes.length - 1L, builder.build());
            isSuccess = connected != null && connected.getResponseCode() / 100 == 2;

            if (connected != null) {
                if (OkUpload.with().callbackDispatcher().isFetchProcessMoment(task)) {
                    // Unlike the single-file path, the block index is passed along with the
                    // block's byte count.
                    OkUpload.with().callbackDispatcher().dispatch().fetchProgress(task, blockIndex, bytes.length);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            task.setEndCause(EndCause.ERROR.getIntValue());
            task.getInfo().setEndCause(EndCause.ERROR.getIntValue());
            updateStatus(task.getInfo(), EndCause.ERROR.getIntValue());
            OkUpload.with().callbackDispatcher().dispatch().taskEnd(task, EndCause.ERROR, null);
            isSuccess = false;
        } finally {
            if (uploadConnection != null) uploadConnection.release();
        }
        return isSuccess;
    }

    /**
     * 创建文件夹，大文件切片上传准备工作
     */
    private void createDir(UploadTask task) {
        // Prepares a server-side location keyed by the file MD5 before any chunk is sent. An
        // IOException is only printed, so the chunk loop goes on after it.
        UploadConnection uploadConnection = null;
        try {
            uploadConnection = OkUpload.with().connectionFactory().create(task.getUrl());
            uploadConnection.createDir(task.getMd5());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (uploadConnection != null) uploadConnection.release();
        }
    }

    /**
     * 通知服务器切片全部上传完毕
     */
    private void combineFile(UploadTask task) {
        UploadConnection uploadConnection = null;
        try {
            // MERGING is sent through taskEnd before the merge request. Listeners then get a
            // second taskEnd with COMPLETED, MERGE_FAILED or ERROR.
            updateStatus(task.getInfo(), EndCause.MERGING.getIntValue());
            task.setEndCause(EndCause.MERGING.getIntValue());
            task.getInfo().setEndCause(EndCause.MERGING.getIntValue());
            OkUpload.with().callbackDispatcher().dispatch().taskEnd(task, EndCause.MERGING, null);

            uploadConnection = OkUpload.with().connectionFactory().create(task.getUrl());
            long size = task.getFileSize();
            // The merge request carries the URL, the MD5 and the total file size from the task.
            UploadConnection.Connected connected = uploadConnection.executeEnd(task.getUrl(), task.getMd5(), size);
            if (connected.getResponseCode() / 100 == 2) {
                updateStatus(task.getInfo(), EndCause.COMPLETED.getIntValue());
                task.setEndCause(EndCause.COMPLETED.getIntValue());
                task.getInfo().setEndCause(EndCause.COMPLETED.getIntValue());
                OkUpload.with().callbackDispatcher().dispatch().taskEnd(task, EndCause.COMPLETED, null);
            } else {
                // A non-2xx reply is recorded as MERGE_FAILED, which keeps it apart from a
                // transport ERROR.
                updateStatus(task.getInfo(), EndCause.MERGE_FAILED.getIntValue());
                task.setEndCause(EndCause.MERGE_FAILED.getIntValue());
                task.getInfo().setEndCause(EndCause.MERGE_FAILED.getIntValue());
                OkUpload.with().callbackDispatcher().dispatch().taskEnd(task, EndCause.MERGE_FAILED, null);
            }
        } catch (IOException e) {
            // An IOException while merging is reported as ERROR in the store, the task and the
            // info.
            e.printStackTrace();
            updateStatus(task.getInfo(), EndCause.ERROR.getIntValue());
            task.setEndCause(EndCause.ERROR.getIntValue());
            task.getInfo().setEndCause(EndCause.ERROR.getIntValue());
            OkUpload.with().callbackDispatcher().dispatch().taskEnd(task, EndCause.ERROR, null);
        } finally {
            if (uploadConnection != null) uploadConnection.release();
        }
    }
}
