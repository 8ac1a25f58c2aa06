/*
 * Streams a task's file as an octet-stream HTTP request body, resuming from the length stored in
 * the task's info when there is one. writeTo reads the file in buffer-sized chunks, checks the
 * cache's interrupt flag before each write and advances the info's current length. It reports
 * every chunk to the chain, which is flushed when the callback dispatcher signals a progress
 * moment. contentLength uses the same stored length, so the declared size matches the bytes
 * writeTo sends.
 */
package com.lorvito.updownload.core.upload;

import okio.BufferedSink;

import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.exception.InterruptException;

import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProgressRequestBody extends RequestBody {
    public static final String TAG = "ProgressRequestBody";

    public final byte[] buffer;
    public final UploadCache cache;
    public final UploadTask task;
    public final UploadChain chain;

    public ProgressRequestBody(UploadCache cache, UploadTask task, UploadChain chain) {
        this.cache = cache;
        this.task = task;
        this.chain = chain;

        // Small files get an 8192-byte buffer and larger ones a 4096000-byte buffer, so a large
        // upload needs far fewer reads.
        if (Util.isSmallFile(task.getFileSize())) {
            buffer = new byte[8192];
        } else {
            buffer = new byte[4096000];
        }
    }

    /**
     * Declares only the bytes still to send: with a file size of 1000 and a stored current length
     * of 400 it returns 600, the same span that writeTo covers after seeking to 400.
     */
    @Override
    public long contentLength() throws IOException {
        if (task.getInfo() != null) {
            return task.getFileSize() - task.getInfo().getCurrentLength();
        } else {
            return task.getFileSize();
        }
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(task.getFilePath(), "r");
        long uploadedLength = 0;
        int readLength;
        if (task.getInfo() != null) {
            uploadedLength = task.getInfo().getCurrentLength();
            // Starts reading at the stored offset so that a resumed upload does not resend bytes
            // that were already uploaded.
            randomAccessFile.seek(uploadedLength);
        }
        try {
            while ((readLength = randomAccessFile.read(buffer)) != -1) {
                // The interrupt flag is checked after each read and before the write, so the chunk
                // just read is dropped and the body stops with InterruptException.SIGNAL.
                if (cache.isInterrupt()) { throw InterruptException.SIGNAL; }

                sink.write(buffer, 0, readLength);
                uploadedLength = uploadedLength + readLength;

                // Storing the running total in the info lets a later attempt seek to where this
                // one stopped.
                if (task.getInfo() != null) {
                    task.getInfo().setCurrentLength(uploadedLength);
                }

                chain.onSyncToFilesystemSuccess(readLength);
                chain.increaseCallbackBytes(readLength);

                // Each chunk is added to the chain's count, but that count is flushed only when
                // the dispatcher reports a progress moment, which limits how often progress is
                // pushed.
                if (chain.getCallbackDispatcher().isFetchProcessMoment(task)) {
                    chain.flushNoCallbackIncreaseBytes();
                }
            }
        } finally {
            // Closing in finally frees the file even when an interrupt or a sink error ends the
            // loop early.
            randomAccessFile.close();
            task.getFilename();
        }
    }
}
