/*
 * Per-call state that the block chains and the caller read and write from different threads: the
 * multi-point input stream the chains pull data from, a redirect URL, and a set of volatile stop
 * flags. catchException maps each exception type to one flag and keeps the exception as realCause.
 * isInterrupt ORs all the flags, so once any one is set, every chain that checks it stops. No
 * method here clears a flag, so a cache serves a single call. PreError builds a cache that has no
 * input stream and is already in the unknown-error state.
 */
package com.lorvito.updownload.core.upload;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.exception.ChunkFailedException;
import com.lorvito.updownload.core.exception.InterruptException;
import com.lorvito.updownload.core.exception.NetworkPolicyException;
import com.lorvito.updownload.core.exception.NoPermissionsException;
import com.lorvito.updownload.core.exception.PreAllocateException;
import com.lorvito.updownload.core.exception.ResumeFailedException;
import com.lorvito.updownload.core.exception.ServerCanceledException;
import com.lorvito.updownload.core.exception.WaitPendingBusinessException;
import com.lorvito.updownload.core.file.MultiPointInputStream;

import java.io.IOException;
import java.net.SocketException;

/**
 * The state one upload call shares with its block chains: the input stream, the redirect
 * location, and flags telling why the upload stopped, with the exception that caused it.
 */
public class UploadCache {
    public static final String TAG = "UploadCache";

    /**
     * When set, each new connection a chain creates goes to this URL instead of the task's.
     */
    public String redirectLocation;
    /**
     * Null only in a PreError, where getInputStream throws rather than return it.
     */
    public final MultiPointInputStream inputStream;

    public volatile boolean preconditionFailed;
    public volatile boolean userCanceled;
    public volatile boolean serverCanceled;
    public volatile boolean unknownError;
    public volatile boolean fileBusyAfterRun;
    public volatile boolean preAllocateFailed;
    public volatile boolean networkPolicy;
    public volatile boolean waitPendingBusiness;
    public volatile boolean noPermission;
    public volatile boolean chunkUploadFailed;
    /**
     * Every setter except setUserCanceled overwrites it, so it holds the cause passed with the
     * last flag set.
     */
    public volatile IOException realCause;

    public UploadCache(@NonNull MultiPointInputStream inputStream) {
        this.inputStream = inputStream;
    }

    /**
     * Used only by PreError, which has no data to stream.
     */
    private UploadCache() {
        this.inputStream = null;
    }

    @NonNull
    public MultiPointInputStream getInputStream() {
        // Guards the PreError case, so a caller never gets a null stream.
        if (inputStream == null) throw new IllegalArgumentException();
        return inputStream;
    }

    public void setRedirectLocation(@Nullable String redirectLocation) {
        this.redirectLocation = redirectLocation;
    }

    @Nullable
    public String getRedirectLocation() {
        return redirectLocation;
    }

    public boolean isPreconditionFailed() {
        return preconditionFailed;
    }

    public boolean isUserCanceled() {
        return userCanceled;
    }

    public boolean isServerCanceled() {
        return serverCanceled;
    }

    public boolean isUnknownError() {
        return unknownError;
    }

    public boolean isFileBusyAfterRun() {
        return fileBusyAfterRun;
    }

    public boolean isPreAllocateFailed() {
        return preAllocateFailed;
    }

    public boolean isNetworkPolicy() {
        return networkPolicy;
    }

    public boolean isWaitPendingBusiness() {
        return waitPendingBusiness;
    }

    public boolean isNoPermission() {
        return noPermission;
    }

    public boolean isChunkUploadFailed() {
        return chunkUploadFailed;
    }

    public IOException getRealCause() {
        return realCause;
    }

    /**
     * True once any flag is set: the block chains stop at their next step.
     */
    public boolean isInterrupt() {
        return preconditionFailed || userCanceled || serverCanceled || unknownError
                || fileBusyAfterRun || preAllocateFailed || networkPolicy || waitPendingBusiness
                || noPermission || chunkUploadFailed;
    }

    public void setPreconditionFailed(IOException realCause) {
        this.preconditionFailed = true;
        this.realCause = realCause;
    }

    /**
     * No cause is stored, so realCause keeps the value from any earlier setter, or stays null.
     */
    public void setUserCanceled() {
        this.userCanceled = true;
    }

    public void setServerCanceled(IOException realCause) {
        this.serverCanceled = true;
        this.realCause = realCause;
    }

    public void setUnknownError(IOException realCause) {
        this.unknownError = true;
        this.realCause = realCause;
    }

    public void setPreAllocateFailed(IOException realCause) {
        this.preAllocateFailed = true;
        this.realCause = realCause;
    }

    public void setNetworkPolicy(IOException realCause) {
        this.networkPolicy = true;
        this.realCause = realCause;
    }

    public void setWaitPendingBusiness(IOException realCause) {
        this.waitPendingBusiness = true;
        this.realCause = realCause;
    }

    public void setNoPermission(IOException realCause) {
        this.noPermission = true;
        this.realCause = realCause;
    }

    public void setChunkUploadFailed(IOException realCause) {
        this.chunkUploadFailed = true;
        this.realCause = realCause;
    }

    /**
     * Sets the flag that fits the exception. After a user cancel, and for the interrupt signal,
     * nothing is recorded.
     */
    public void catchException(IOException e) {
        // Checked first, so the exceptions a canceled chain throws while stopping do not set a
        // second flag.
        if (isUserCanceled()) return; // ignored

        // The first matching branch wins. Example: a ChunkFailedException sets chunkUploadFailed
        // and realCause, and isInterrupt then returns true.
        if (e instanceof ResumeFailedException) {
            setPreconditionFailed(e);
        } else if (e instanceof ServerCanceledException) {
            setServerCanceled(e);
        } else if (e instanceof PreAllocateException) {
            setPreAllocateFailed(e);
        } else if (e instanceof NetworkPolicyException) {
            setNetworkPolicy(e);
        } else if (e instanceof WaitPendingBusinessException) {
            setWaitPendingBusiness(e);
        } else if (e instanceof NoPermissionsException) {
            setNoPermission(e);
        } else if (e instanceof ChunkFailedException) {
            setChunkUploadFailed(e);
        } else if (e != InterruptException.SIGNAL) {
            setUnknownError(e);
            // Any other exception still sets unknownError; only the log line is skipped for a
            // SocketException.
            if (!(e instanceof SocketException)) {
                // we know socket exception, so ignore it, otherwise print stack trace.
                Util.d(TAG, "catch unknown error " + e);
            }
        }
    }

    /**
     * The cache of a call that failed before its breakpoint info was ready.
     */
    public static class PreError extends UploadCache {
        public PreError(IOException realCause) {
            // Calls the private constructor, which leaves inputStream null.
            super();
            // Set at construction, so isInterrupt is true from the start and getRealCause returns
            // the given cause.
            setUnknownError(realCause);
        }
    }
}
