/*
 * Decides whether a stored breakpoint can be used to resume an upload. check derives infoRight
 * from the breakpoint's blocks and total length, and outputStreamSupport from the configured
 * input-stream and file strategies. It marks the check dirty when either test fails.
 * getCauseOrThrow then turns the first false flag into a ResumeFailedCause.
 */
package com.lorvito.updownload.core.upload;

import android.support.annotation.NonNull;

import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.cause.ResumeFailedCause;

public class UploadBreakpointLocalCheck {

    public final long responseInstanceLength;

    public final UploadTask task;
    public final UploadBreakpointInfo info;

    public boolean dirty;
    public boolean fileExist;
    public boolean infoRight;
    public boolean outputStreamSupport;

    public UploadBreakpointLocalCheck(@NonNull UploadTask task,
                                      @NonNull UploadBreakpointInfo info,
                                      long responseInstanceLength) {
        this.task = task;
        this.info = info;
        this.responseInstanceLength = responseInstanceLength;
    }

    public void check() {
        infoRight = isInfoRightToResume();
        outputStreamSupport = isOutputStreamSupportResume();
        // This check does not look for a missing file, so file existence is not a failure cause.
        fileExist = true;
        dirty = !(infoRight && outputStreamSupport);
    }

    /**
     * Before check runs, every flag is false, so this returns INFO_DIRTY. After a clean check,
     * every flag is true and it throws, so it is meant for dirty results.
     */
    @NonNull
    public ResumeFailedCause getCauseOrThrow() {
        if (!infoRight) {
            return ResumeFailedCause.INFO_DIRTY;
        } else if (!fileExist) {
            return ResumeFailedCause.FILE_NOT_EXIST;
        } else if (!outputStreamSupport) {
            return ResumeFailedCause.OUTPUT_STREAM_NOT_SUPPORT;
        } else {
            throw new IllegalStateException("No cause find with dirty: " + dirty);
        }
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * @return true can to resume with info (not dirty)
     */
    public boolean isInfoRightToResume() {
        // Resume needs at least one block, no chunked transfer and a positive length for every
        // block. The total must also equal the response length when that length is positive. For
        // example, a total of 1000 against 1200 fails, while a response length of 0 skips the
        // comparison.
        final int blockCount = info.getBlockCount();
        if (blockCount <= 0) return false;
        if (info.isChunked()) return false;

        if (responseInstanceLength > 0) {
            if (info.getTotalLength() != responseInstanceLength) return false;
        }

        for (int i = 0; i < blockCount; i++) {
            if (info.getBlock(i).getContentLength() <= 0) return false;
        }

        return true;
    }

    /**
     * @return true can to resume with output stream (not dirty)
     */
    public boolean isOutputStreamSupportResume() {
        // A seekable input stream always allows resuming. Without one, only a single block whose
        // length the file strategy does not pre-allocate can resume.
        if (OkUpload.with().inputStreamFactory().supportSeek()) return true;
        if (info.getBlockCount() == 1 &&
                !OkUpload.with().processFileStrategy().isPreAllocateLength(task)) return true;
        else return false;
    }

    @Override
    public String toString() {
        return "fileExist[" + fileExist + "] infoRight[" + infoRight + "] "
                + "outputStreamSupport[" + outputStreamSupport + "] " + super.toString();
    }

}
