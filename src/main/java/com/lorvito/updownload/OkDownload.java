/*
 * OkDownload holds one shared set of download parts: the two dispatchers, the breakpoint store,
 * the connection and output stream factories, and the file and download strategies. with() builds
 * it on first use from UpDownloadManager's app context. setSingletonInstance installs a custom
 * instance, but only before with() has created one. The Builder fills each part left unset with a
 * default, such as an SQLite breakpoint store and an OkHttp3 connection factory.
 */
package com.lorvito.updownload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

import com.lorvito.updownload.core.breakpoint.BreakpointStore;
import com.lorvito.updownload.core.breakpoint.BreakpointStoreOnSQLite;
import com.lorvito.updownload.core.connection.DownloadConnection;
import com.lorvito.updownload.core.connection.DownloadOkHttp3Connection;
import com.lorvito.updownload.core.dispatcher.CallbackDispatcher;
import com.lorvito.updownload.core.dispatcher.DownloadDispatcher;
import com.lorvito.updownload.core.download.DownloadStrategy;
import com.lorvito.updownload.core.file.DownloadOutputStream;
import com.lorvito.updownload.core.file.DownloadUriOutputStream;
import com.lorvito.updownload.core.file.ProcessFileStrategy;

/**
 * The download engine's singleton: the record store, the dispatchers, the connection and output
 * stream factories and the strategies. UpDownloadManager.init builds it once.
 */
public class OkDownload {
    /**
     * Volatile so the double-checked lock in with() hands other threads a fully built instance; it
     * keeps the context the Builder picked, the application context when there is one.
     */
    @SuppressLint("StaticFieldLeak")
    static volatile OkDownload singleton;

    private final DownloadDispatcher downloadDispatcher;
    private final CallbackDispatcher callbackDispatcher;
    private final BreakpointStore breakpointStore;
    private final DownloadConnection.Factory connectionFactory;
    private final DownloadOutputStream.Factory outputStreamFactory;
    private final ProcessFileStrategy processFileStrategy;
    private final DownloadStrategy downloadStrategy;
    private final Context context;

    OkDownload(Builder b) {
        this.context = b.context;
        this.downloadDispatcher = b.downloadDispatcher;
        this.callbackDispatcher = b.callbackDispatcher;
        // The Builder calls this part downloadStore, but it is exposed as breakpointStore.
        this.breakpointStore = b.downloadStore;
        this.connectionFactory = b.connectionFactory;
        this.outputStreamFactory = b.outputStreamFactory;
        this.processFileStrategy = b.processFileStrategy;
        this.downloadStrategy = b.downloadStrategy;
    }

    public DownloadDispatcher downloadDispatcher() { return downloadDispatcher; }
    public CallbackDispatcher callbackDispatcher() { return callbackDispatcher; }
    public BreakpointStore breakpointStore() { return breakpointStore; }
    public DownloadConnection.Factory connectionFactory() { return connectionFactory; }
    public DownloadOutputStream.Factory outputStreamFactory() { return outputStreamFactory; }
    public ProcessFileStrategy processFileStrategy() { return processFileStrategy; }
    public DownloadStrategy downloadStrategy() { return downloadStrategy; }
    public Context context() { return context; }

    /**
     * The first null test skips the lock once the instance exists, and the second, inside the
     * lock, stops two threads from both building one. It throws IllegalStateException while
     * UpDownloadManager has no app context, so nothing may call it before that is set.
     */
    public static OkDownload with() {
        if (singleton == null) {
            synchronized (OkDownload.class) {
                if (singleton == null) {
                    if (UpDownloadManager.getInstance().getAppContext() == null) {
                        throw new IllegalStateException("context == null");
                    }
                    singleton = new Builder(UpDownloadManager.getInstance().getAppContext()).build();
                }
            }
        }
        return singleton;
    }

    /**
     * The check runs before and again inside the lock, so a call after with() has built the
     * instance, or a second call, throws IllegalArgumentException instead of replacing the
     * existing instance.
     */
    public static void setSingletonInstance(@NonNull OkDownload okDownload) {
        if (singleton != null) {
            throw new IllegalArgumentException("OkDownload must be null.");
        }
        synchronized (OkDownload.class) {
            if (singleton != null) {
                throw new IllegalArgumentException("OkDownload must be null.");
            }
            singleton = okDownload;
        }
    }

    public static class Builder {
        DownloadDispatcher downloadDispatcher;
        CallbackDispatcher callbackDispatcher;
        BreakpointStore downloadStore;
        DownloadConnection.Factory connectionFactory;
        DownloadOutputStream.Factory outputStreamFactory;
        ProcessFileStrategy processFileStrategy;
        DownloadStrategy downloadStrategy;
        final Context context;

        public Builder(@NonNull Context context) {
            // Prefers the application context so the static singleton does not keep a short-lived
            // context such as an Activity; falls back to the given context when that is null.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder downloadDispatcher(@NonNull DownloadDispatcher d) { this.downloadDispatcher = d; return this; }
        public Builder callbackDispatcher(@NonNull CallbackDispatcher d) { this.callbackDispatcher = d; return this; }
        public Builder downloadStore(@NonNull BreakpointStore s) { this.downloadStore = s; return this; }
        public Builder connectionFactory(@NonNull DownloadConnection.Factory f) { this.connectionFactory = f; return this; }
        public Builder outputStreamFactory(@NonNull DownloadOutputStream.Factory f) { this.outputStreamFactory = f; return this; }
        public Builder processFileStrategy(@NonNull ProcessFileStrategy s) { this.processFileStrategy = s; return this; }
        public Builder downloadStrategy(@NonNull DownloadStrategy s) { this.downloadStrategy = s; return this; }

        /**
         * Fills each unset part with its default, so setters may be called in any order, or not at
         * all, before this.
         */
        public OkDownload build() {
            if (downloadDispatcher == null) downloadDispatcher = new DownloadDispatcher();
            if (callbackDispatcher == null) callbackDispatcher = new CallbackDispatcher();
            if (downloadStore == null) downloadStore = new BreakpointStoreOnSQLite(context);
            if (connectionFactory == null) connectionFactory = new DownloadOkHttp3Connection.Factory();
            if (outputStreamFactory == null) outputStreamFactory = new DownloadUriOutputStream.Factory();
            if (processFileStrategy == null) processFileStrategy = new ProcessFileStrategy();
            if (downloadStrategy == null) downloadStrategy = new DownloadStrategy();
            return new OkDownload(this);
        }
    }
}
