package com.lorvito.updownload.core.upload;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.connection.UploadConnection;
import com.lorvito.updownload.core.exception.PreAllocateException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks an upload before it runs: the length to send is the local file's, and ranged (chunked)
 * sending is possible for the chunk upload. A resumed upload of the newer kind asks the device how
 * much of the file it already holds and continues from there.
 */
public class UploadBreakpointRemoteCheck {
    public static final String TAG = "UploadBreakpointRemoteCheck";

    public boolean acceptRange;
    public long instanceLength;
    @Nullable
    public final UploadCache cache;
    @NonNull
    public final UploadTask task;
    @NonNull
    public final UploadBreakpointInfo info;

    public UploadBreakpointRemoteCheck(@Nullable UploadCache cache, @NonNull UploadTask task,
                                       @NonNull UploadBreakpointInfo info) {
        this.cache = cache;
        this.task = task;
        this.info = info;
    }

    public void check() throws IOException {
        // 1. the length to upload is the local file's
        final File file = task.getFile();
        if (file == null || !file.exists()) {
            throw new FileNotFoundException("upload file not exist: " + task.getFilePath());
        }
        final long instanceLength = file.length();

        // 2. the chunk upload sends any range of the file; the newer upload streams it whole
        final boolean isAcceptRange = !task.isUsedNewUpload();

        // 3. a resumed newer upload continues from the offset the device holds
        if (task.isUsedNewUpload() && info.getBlockCount() > 0) {
            final UploadConnection connection = OkUpload.with().connectionFactory()
                    .create(task.getUrl());
            try {
                final Map<String, List<String>> requestHeaderFields = task.getHeaderMapFields();
                if (requestHeaderFields != null) {
                    Util.addUserRequestHeaderField(requestHeaderFields, connection);
                }
                OkUpload.with().callbackDispatcher().dispatch()
                        .connectTrialStart(task, connection.getRequestProperties());
                final UploadConnection.Connected connected = connection.getCurrentLength(
                        task.getETag(), instanceLength, task.getUrl());
                final int responseCode = connected.getResponseCode();
                final Map<String, List<String>> responseHeaderFields =
                        connected.getResponseHeaderFields();
                OkUpload.with().callbackDispatcher().dispatch()
                        .connectTrialEnd(task, responseCode, responseHeaderFields == null
                                ? Collections.<String, List<String>>emptyMap() : responseHeaderFields);

                if (responseCode == 507) {
                    throw new PreAllocateException(instanceLength, 0);
                }
                if (responseCode / 100 == 2) {
                    info.setCurrentLength(parseCurrentLength(connected));
                } else if (responseCode == 404) {
                    // nothing of the file is on the device
                    info.setCurrentLength(0);
                }
            } finally {
                connection.release();
            }
        }

        this.acceptRange = isAcceptRange;
        this.instanceLength = instanceLength;
    }

    /**
     * The "offset" of the JSON answer; 0 when it cannot be read.
     */
    private long parseCurrentLength(UploadConnection.Connected connected) {
        long currentOffset = 0L;
        Response response = connected.getResponse();
        if (response != null && response.body() != null) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().string());
                currentOffset = jsonObject.optLong("offset", 0L);
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
        return currentOffset;
    }

    public boolean isAcceptRange() {
        return acceptRange;
    }

    public long getInstanceLength() {
        return instanceLength;
    }

    @Override
    public String toString() {
        return "acceptRange[" + acceptRange + "] instanceLength[" + instanceLength + "] "
                + super.toString();
    }
}
