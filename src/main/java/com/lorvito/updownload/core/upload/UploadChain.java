/*
 * Runs as a Callable on a worker thread, one instance per block index, and returns that index when
 * done. call records the thread for cancel, and start picks the chunk path or the newer path from
 * task.isUsedNewUpload. Any IOException goes to the shared input stream and the UploadCache, and
 * call then swallows it, so the outcome is read from the cache, not from the returned value. Each
 * chain holds at most one connection at a time; it is created lazily on the redirect location or
 * the task URL and released when call ends. Progress is collected in noCallbackIncreaseBytes and
 * reported in one fetchProgress callback per flush.
 */
package com.lorvito.updownload.core.upload;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.breakpoint.UploadBlockInfo;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadStore;
import com.lorvito.updownload.core.connection.UploadConnection;
import com.lorvito.updownload.core.dispatcher.UploadCallbackDispatcher;
import com.lorvito.updownload.core.exception.ChunkFailedException;
import com.lorvito.updownload.core.exception.InterruptException;
import com.lorvito.updownload.core.exception.NoPermissionsException;
import com.lorvito.updownload.core.exception.PreAllocateException;
import com.lorvito.updownload.core.exception.RetryException;
import com.lorvito.updownload.core.exception.WaitPendingBusinessException;
import com.lorvito.updownload.core.interceptor.UploadFetchDataInterceptor;
import com.lorvito.updownload.core.interceptor.connect.UploadCallServerInterceptor;
import com.lorvito.updownload.core.interceptor.connect.UploadCallServerNewInterceptor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads one block of a task. The chunk upload reads the block slice by slice and sends each
 * slice (one request for a small file, ranged chunks for a large one); the newer upload streams
 * the rest of the file in one request and is retried from the device's offset when it breaks.
 * Every sent byte advances the block in the store and is reported as progress.
 */
public class UploadChain implements Callable<Integer> {
    public static final String TAG = "UploadChain";
    /** Attempts of the newer upload after a broken request. */
    public static final int MAX_RETRY_COUNT = 3;
    /** Files up to 4 MiB (4,194,304 bytes) go up in one request, larger ones in chunks. */
    public static final long SINGLE_CHUNK_MAX_SIZE = 4096L * 1024L;

    public final int blockIndex;
    @NonNull
    public final UploadTask task;
    @NonNull
    public final UploadBreakpointInfo info;
    @NonNull
    public final UploadCache cache;
    @NonNull
    public final UploadStore store;
    /**
     * Passed to fetchStart as this block's expected byte count.
     */
    public final long contentLength;
    @NonNull
    public final UploadCallbackDispatcher callbackDispatcher;

    /**
     * Read and replaced only inside the two synchronized methods below.
     */
    public volatile UploadConnection connection;
    /**
     * The body of the next request; uploadSlices sets an empty array for an empty file.
     */
    public byte[] blockBody;
    public long noCallbackIncreaseBytes;
    /**
     * Once a retry sets it, it stays true for the rest of this chain.
     */
    public boolean retry;
    /**
     * Set in call's finally whether start succeeded or failed, so a chain runs at most once and a
     * later cancel does nothing.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);
    /**
     * Null until call starts, and cancel does nothing while it is null.
     */
    public volatile Thread currentThread;

    public static UploadChain createChain(int blockIndex, UploadTask task,
                                          @NonNull UploadBreakpointInfo info,
                                          @NonNull UploadCache cache,
                                          @NonNull UploadStore store, long contentLength) {
        return new UploadChain(blockIndex, task, info, cache, store, contentLength);
    }

    private UploadChain(int blockIndex, @NonNull UploadTask task,
                        @NonNull UploadBreakpointInfo info, @NonNull UploadCache cache,
                        @NonNull UploadStore store, long contentLength) {
        this.blockIndex = blockIndex;
        this.task = task;
        this.info = info;
        this.cache = cache;
        this.store = store;
        this.contentLength = contentLength;
        this.callbackDispatcher = OkUpload.with().callbackDispatcher();
    }

    public int getBlockIndex() {
        return blockIndex;
    }

    @NonNull
    public UploadTask getTask() {
        return task;
    }

    @NonNull
    public UploadBreakpointInfo getInfo() {
        return info;
    }

    @NonNull
    public UploadCache getCache() {
        return cache;
    }

    public UploadBlockInfo getBlockInfo() {
        return info.getBlock(blockIndex);
    }

    @NonNull
    public UploadCallbackDispatcher getCallbackDispatcher() {
        return callbackDispatcher;
    }

    public long getContentLength() {
        return contentLength;
    }

    /** True while the newer upload is sent again after a broken request. */
    public boolean isRetry() {
        return retry;
    }

    /** A file of at most 4 MiB goes up in one request, without chunk ranges and merge. */
    public boolean isSingleUploadChunk() {
        return info.getFileSize() <= SINGLE_CHUNK_MAX_SIZE;
    }

    public byte[] getBlockBody() {
        return blockBody;
    }

    public void setBlockBody(@Nullable byte[] blockBody) {
        this.blockBody = blockBody;
    }

    public boolean isFinished() {
        return finished.get();
    }

    @NonNull
    public synchronized UploadConnection getConnectionOrCreate() throws IOException {
        // Checked even when a connection already exists, so no new request starts once the upload
        // is stopping.
        if (cache.isInterrupt()) throw InterruptException.SIGNAL;

        if (connection == null) {
            final String url;
            final String redirectLocation = cache.getRedirectLocation();
            // The redirect is read only when a connection is created, so a redirect set later
            // applies from the next new connection on.
            if (redirectLocation != null) {
                url = redirectLocation;
            } else {
                url = task.getUrl();
            }

            Util.d(TAG, "create connection on url: " + url);
            connection = OkUpload.with().connectionFactory().create(url);
            final Map<String, List<String>> userHeaders = task.getHeaderMapFields();
            if (userHeaders != null) {
                Util.addUserRequestHeaderField(userHeaders, connection);
            }
        }
        return connection;
    }

    public synchronized void releaseConnection() {
        if (connection != null) {
            connection.release();
            Util.d(TAG, "release connection " + connection + " task[" + task.getId()
                    + "] block[" + blockIndex + "]");
        }
        // Nulled in every case, so the next getConnectionOrCreate builds a fresh connection and
        // adds the user headers again.
        connection = null;
    }

    /**
     * Bytes the device has taken: the block's offset moves on in the store.
     */
    public void onSyncToFilesystemSuccess(long increaseBytes) throws IOException {
        store.onSyncToFilesystemSuccess(info, blockIndex, increaseBytes);
    }

    public void increaseCallbackBytes(long increaseBytes) {
        this.noCallbackIncreaseBytes += increaseBytes;
    }

    public void flushNoCallbackIncreaseBytes() {
        // Zero skips the callback, so listeners never get an empty progress event.
        if (noCallbackIncreaseBytes == 0) return;

        callbackDispatcher.dispatch().fetchProgress(task, blockIndex, noCallbackIncreaseBytes);
        // Example: 8192 and then 4096 bytes added before a flush give a single fetchProgress of
        // 12288, after which the counter restarts at 0.
        noCallbackIncreaseBytes = 0;
    }

    /**
     * Stops a running chain by interrupting its thread; the request then fails and ends it.
     */
    public void cancel() {
        // A chain that has not started, or has already finished, is left alone, since its former
        // thread may already be running other work.
        if (finished.get() || this.currentThread == null) return;
        currentThread.interrupt();
    }

    @Override
    public Integer call() throws Exception {
        // Guards against the same chain being run a second time; finished is never reset.
        if (isFinished()) {
            throw new IllegalAccessException("The chain has been finished!");
        }
        this.currentThread = Thread.currentThread();

        try {
            start();
        } catch (IOException ignored) {
            // recorded in the cache, which the call reads when all chains are done
        } finally {
            // Runs after success and failure alike: the chain is marked done and its connection
            // freed before the index is returned.
            finished.set(true);
            releaseConnection();
        }
        return blockIndex;
    }

    public void start() throws IOException {
        try {
            // A chain that starts after another chain has failed, or after a cancel, stops before
            // any callback.
            if (cache.isInterrupt()) throw InterruptException.SIGNAL;
            callbackDispatcher.dispatch().fetchStart(task, blockIndex, contentLength);

            final long uploadedBytes;
            if (task.isUsedNewUpload()) {
                uploadedBytes = uploadWhole();
            } else {
                uploadedBytes = uploadSlices();
            }

            flushNoCallbackIncreaseBytes();
            // Reached only without an exception; on failure the stream is notified through
            // catchBlockConnectException instead.
            cache.getInputStream().done(blockIndex);
            callbackDispatcher.dispatch().fetchEnd(task, blockIndex, uploadedBytes);
        } catch (IOException e) {
            // The stream is told first and the cache records the cause second; the rethrow lets
            // call's finally run.
            cache.getInputStream().catchBlockConnectException(blockIndex);
            cache.catchException(e);
            throw e;
        }
    }

    /**
     * Chunk upload: one slice at a time from the block's offset, never past the block's end.
     */
    private long uploadSlices() throws IOException {
        // Both interceptors are built once per call of this method and reused for every slice of
        // the block.
        final UploadFetchDataInterceptor fetchInterceptor = new UploadFetchDataInterceptor(
                blockIndex, cache.getInputStream(), task);
        final UploadCallServerInterceptor connectInterceptor = new UploadCallServerInterceptor();
        final UploadBlockInfo blockInfo = getBlockInfo();

        long uploadedBytes = 0;
        // An empty file is still sent once, so it is made on the device.
        if (blockInfo.getContentLength() == 0) {
            setBlockBody(new byte[0]);
            sendSlice(connectInterceptor);
            // Returns 0 bytes: nothing was read, yet one request with an empty body was sent.
            return 0;
        }

        while (true) {
            // Checked once per slice, so a stop takes effect between slices, not inside one.
            if (cache.isInterrupt()) throw InterruptException.SIGNAL;

            // Recomputed on each pass from the block's current offset.
            final long remain = blockInfo.getContentLength() - blockInfo.getCurrentOffset();
            if (remain <= 0) break;
            // Example: with an 8192-byte read buffer and 5000 bytes left, bufferSize is 5000, so
            // the last slice ends exactly at the block end; the int cast cannot overflow because
            // the value is at most the buffer length.
            fetchInterceptor.bufferSize = (int) Math.min(fetchInterceptor.readBuffer.length, remain);

            final long fetched = fetchInterceptor.interceptFetch(this);
            // A fetch result of -1 ends the loop early and returns the bytes counted so far.
            if (fetched == -1) break;

            sendSlice(connectInterceptor);
            // Counted only after the slice's request succeeded, because a failed request throws
            // first.
            uploadedBytes += fetched;
        }
        return uploadedBytes;
    }

    private void sendSlice(UploadCallServerInterceptor connectInterceptor) throws IOException {
        // Reuses or creates the chain's connection; the finally below releases it after every
        // slice, whatever the response code.
        final UploadConnection connection = getConnectionOrCreate();
        callbackDispatcher.dispatch().connectStart(task, blockIndex,
                connection.getRequestProperties());
        final UploadConnection.Connected connected = connectInterceptor.interceptConnect(this);
        final int responseCode = connected.getResponseCode();
        callbackDispatcher.dispatch().connectEnd(task, blockIndex, responseCode,
                headerFields(connected));
        try {
            // Any 2xx code passes here, while uploadWhole accepts only exactly 200.
            if (responseCode / 100 != 2) {
                throw failure(responseCode);
            }
        } finally {
            connection.release();
        }
    }

    /**
     * Newer upload: the rest of the file in one request. A broken request is sent again, asking
     * the device for its offset first, up to MAX_RETRY_COUNT times.
     */
    private long uploadWhole() throws IOException {
        final UploadCallServerNewInterceptor connectInterceptor = new UploadCallServerNewInterceptor();
        // Example: resuming at 1000 bytes with the device reaching 5000 returns 4000, counting
        // bytes sent across retried requests too.
        final long startLength = info.getCurrentLength();
        int retryCount = 0;
        UploadConnection.Connected connected;
        while (true) {
            if (cache.isInterrupt()) throw InterruptException.SIGNAL;
            try {
                final UploadConnection connection = getConnectionOrCreate();
                callbackDispatcher.dispatch().connectStart(task, blockIndex,
                        connection.getRequestProperties());
                connected = connectInterceptor.interceptConnect(this);
                break;
            } catch (RetryException e) {
                if (cache.isInterrupt()) throw InterruptException.SIGNAL;
                retryCount++;
                // Example: retryCount goes 1, 2, 3 with a sleep after each; the fourth
                // RetryException exceeds MAX_RETRY_COUNT and is rethrown after the server code is
                // recorded, so at most four requests are made.
                if (retryCount > MAX_RETRY_COUNT) {
                    task.setServerCode(UploadStrategy.RETRY_MAX_FAILED);
                    throw e;
                }
                Util.d(TAG, "retry upload " + task.getFilename() + " because of " + e.getMessage());
                // a fresh connection: the request builder keeps the headers of the broken one
                releaseConnection();
                retry = true;
                try {
                    Thread.sleep(Util.getSleepTime(retryCount));
                } catch (InterruptedException ie) {
                    // An interrupt during the sleep, as cancel causes, ends the chain through the
                    // interrupt signal instead of another retry.
                    throw InterruptException.SIGNAL;
                }
            }
        }

        final int responseCode = connected.getResponseCode();
        callbackDispatcher.dispatch().connectEnd(task, blockIndex, responseCode,
                headerFields(connected));
        // Checked before the body is read, so a failed response is never parsed for the pending
        // flag.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            throw failure(responseCode);
        }
        // the device still has to encrypt the file: the task waits for it
        if (isWaitPending(connected)) {
            throw WaitPendingBusinessException.SIGNAL;
        }
        return info.getCurrentLength() - startLength;
    }

    /**
     * Every branch stores the code on the task first; the caller throws the result, which
     * UploadCache.catchException maps to noPermission, preAllocateFailed or chunkUploadFailed.
     */
    private IOException failure(int responseCode) {
        switch (responseCode) {
            case HttpURLConnection.HTTP_FORBIDDEN:
                task.setServerCode(responseCode);
                return NoPermissionsException.SIGNAL;
            case UploadStrategy.UPLOAD_SPACE_NOT_ENOUGH:
                task.setServerCode(responseCode);
                // The space asked for is the whole file size, not the bytes still to send.
                return new PreAllocateException(task.getFileSize(), 0);
            default:
                task.setServerCode(responseCode);
                return ChunkFailedException.SIGNAL;
        }
    }

    private boolean isWaitPending(UploadConnection.Connected connected) {
        Response response = connected.getResponse();
        // No response or no body counts as not pending.
        if (response == null || response.body() == null) return false;
        try {
            // string() consumes the OkHttp body, so it cannot be read again afterwards; malformed
            // JSON or a missing key also counts as not pending.
            JSONObject jsonObject = new JSONObject(response.body().string());
            return jsonObject.optBoolean("encrypt_pending", false);
        } catch (IOException | JSONException e) {
            return false;
        }
    }

    @NonNull
    private static Map<String, List<String>> headerFields(UploadConnection.Connected connected) {
        final Map<String, List<String>> fields = connected.getResponseHeaderFields();
        // Callbacks always get a non-null map, empty when the connection has no headers.
        return fields == null ? Collections.<String, List<String>>emptyMap() : fields;
    }
}
