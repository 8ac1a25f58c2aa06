/*
 * OkUpload mirrors the download engine for uploads: one shared upload dispatcher, callback
 * dispatcher, UploadStore, connection and input stream factories, and file and upload strategies.
 * with() builds the instance lazily from UpDownloadManager's app context. setSingletonInstance can
 * install a custom one, but only before that happens. The constructor hands the store to the
 * dispatcher, so the dispatcher and breakpointStore() work on the same store.
 */
package com.lorvito.updownload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

import com.lorvito.updownload.core.breakpoint.UploadBreakpointStoreOnSQLite;
import com.lorvito.updownload.core.breakpoint.UploadStore;
import com.lorvito.updownload.core.connection.UploadConnection;
import com.lorvito.updownload.core.connection.UploadOkHttp3Connection;
import com.lorvito.updownload.core.dispatcher.UploadCallbackDispatcher;
import com.lorvito.updownload.core.dispatcher.UploadDispatcher;
import com.lorvito.updownload.core.file.UploadInputStream;
import com.lorvito.updownload.core.file.UploadProcessFileStrategy;
import com.lorvito.updownload.core.file.UploadUriInputStream;
import com.lorvito.updownload.core.upload.UploadStrategy;

/**
 * The upload engine's singleton: the breakpoint store, the dispatchers, the connection and input
 * stream factories and the strategies. UpDownloadManager.init builds it once.
 */
public class OkUpload {
    /**
     * Volatile for the double-checked lock in with(); the context it keeps is the one the Builder
     * chose, the application context when available.
     */
    @SuppressLint("StaticFieldLeak")
    static volatile OkUpload singleton;

    private final UploadDispatcher uploadDispatcher;
    private final UploadCallbackDispatcher callbackDispatcher;
    private final UploadStore breakpointStore;
    private final UploadConnection.Factory connectionFactory;
    private final UploadInputStream.Factory inputStreamFactory;
    private final UploadProcessFileStrategy processFileStrategy;
    private final UploadStrategy uploadStrategy;
    private final Context context;

    /**
     * Takes every part ready-made; the Builder supplies a default for any part left unset.
     */
    OkUpload(Context context, UploadDispatcher uploadDispatcher, UploadCallbackDispatcher callbackDispatcher,
             UploadStore store, UploadConnection.Factory connectionFactory,
             UploadInputStream.Factory inputStreamFactory, UploadProcessFileStrategy processFileStrategy,
             UploadStrategy uploadStrategy) {
        this.context = context;
        this.uploadDispatcher = uploadDispatcher;
        this.callbackDispatcher = callbackDispatcher;
        this.breakpointStore = store;
        this.connectionFactory = connectionFactory;
        this.inputStreamFactory = inputStreamFactory;
        this.processFileStrategy = processFileStrategy;
        this.uploadStrategy = uploadStrategy;
        // Links the dispatcher to the same store this instance exposes, whether both are Builder
        // defaults or were passed in by the caller.
        this.uploadDispatcher.setUploadStore(store);
    }

    public UploadDispatcher uploadDispatcher() {
        return uploadDispatcher;
    }

    public UploadCallbackDispatcher callbackDispatcher() {
        return callbackDispatcher;
    }

    public UploadStore breakpointStore() {
        return breakpointStore;
    }

    public UploadConnection.Factory connectionFactory() {
        return connectionFactory;
    }

    public UploadInputStream.Factory inputStreamFactory() {
        return inputStreamFactory;
    }

    public UploadProcessFileStrategy processFileStrategy() {
        return processFileStrategy;
    }

    public UploadStrategy uploadStrategy() {
        return uploadStrategy;
    }

    public Context context() {
        return this.context;
    }

    /**
     * The outer null test avoids locking once the instance exists, and the inner test stops a
     * second build when two threads race. It throws IllegalStateException if UpDownloadManager has
     * no app context yet.
     */
    public static OkUpload with() {
        if (singleton == null) {
            synchronized (OkUpload.class) {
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
     * Throws IllegalArgumentException if an instance already exists, checked both outside and
     * inside the lock, so this must run before the first with() call.
     */
    public static void setSingletonInstance(@NonNull OkUpload okUpload) {
        if (singleton != null) {
            throw new IllegalArgumentException("OkUpload must be null.");
        }
        synchronized (OkUpload.class) {
            if (singleton != null) {
                throw new IllegalArgumentException("OkUpload must be null.");
            }
            singleton = okUpload;
        }
    }

    /**
     * Its fields are private, so only the setters below and build can change them.
     */
    public static class Builder {
        private UploadDispatcher uploadDispatcher;
        private UploadCallbackDispatcher callbackDispatcher;
        private UploadStore uploadStore;
        private UploadConnection.Factory connectionFactory;
        private UploadProcessFileStrategy processFileStrategy;
        private UploadStrategy uploadStrategy;
        private UploadInputStream.Factory inputStreamFactory;
        private final Context context;

        public Builder(@NonNull Context context) {
            // Uses the application context when there is one, so the static instance does not hold
            // a short-lived context; otherwise keeps the context given.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder uploadDispatcher(@NonNull UploadDispatcher uploadDispatcher) {
            this.uploadDispatcher = uploadDispatcher;
            return this;
        }

        public Builder callbackDispatcher(@NonNull UploadCallbackDispatcher callbackDispatcher) {
            this.callbackDispatcher = callbackDispatcher;
            return this;
        }

        public Builder uploadStore(@NonNull UploadStore uploadStore) {
            this.uploadStore = uploadStore;
            return this;
        }

        public Builder connectionFactory(@NonNull UploadConnection.Factory connectionFactory) {
            this.connectionFactory = connectionFactory;
            return this;
        }

        public Builder inputStreamFactory(@NonNull UploadInputStream.Factory inputStreamFactory) {
            this.inputStreamFactory = inputStreamFactory;
            return this;
        }

        public Builder processFileStrategy(@NonNull UploadProcessFileStrategy processFileStrategy) {
            this.processFileStrategy = processFileStrategy;
            return this;
        }

        public Builder uploadStrategy(@NonNull UploadStrategy uploadStrategy) {
            this.uploadStrategy = uploadStrategy;
            return this;
        }

        /**
         * Defaults: an UploadBreakpointStoreOnSQLite on the Builder's context,
         * UploadOkHttp3Connection and UploadUriInputStream factories, and new dispatchers and
         * strategies. All of these then go to the constructor, which links the dispatcher to the
         * store.
         */
        public OkUpload build() {
            if (uploadDispatcher == null) uploadDispatcher = new UploadDispatcher();
            if (callbackDispatcher == null) callbackDispatcher = new UploadCallbackDispatcher();
            if (uploadStore == null) uploadStore = new UploadBreakpointStoreOnSQLite(context);
            if (connectionFactory == null) connectionFactory = new UploadOkHttp3Connection.Factory();
            if (inputStreamFactory == null) inputStreamFactory = new UploadUriInputStream.Factory();
            if (processFileStrategy == null) processFileStrategy = new UploadProcessFileStrategy();
            if (uploadStrategy == null) uploadStrategy = new UploadStrategy();
            return new OkUpload(context, uploadDispatcher, callbackDispatcher, uploadStore,
                    connectionFactory, inputStreamFactory, processFileStrategy, uploadStrategy);
        }
    }
}
