/*
 * Declares the hooks of the download and upload chains. Connect hooks perform a request and return
 * its connected result. Fetch hooks return a long count. Both kinds may throw IOException to stop
 * the chain.
 */
package com.lorvito.updownload.core.interceptor;

import android.support.annotation.NonNull;

import com.lorvito.updownload.core.connection.DownloadConnection;
import com.lorvito.updownload.core.connection.UploadConnection;
import com.lorvito.updownload.core.download.DownloadChain;
import com.lorvito.updownload.core.upload.UploadChain;

import java.io.IOException;

public interface Interceptor {

    interface Connect {
        @NonNull
        DownloadConnection.Connected interceptConnect(DownloadChain chain) throws IOException;
    }

    interface Fetch {
        long interceptFetch(DownloadChain chain) throws IOException;
    }

    interface UploadConnect {
        @NonNull
        UploadConnection.Connected interceptConnect(UploadChain chain) throws IOException;
    }

    interface UploadFetch {
        long interceptFetch(UploadChain chain) throws IOException;
    }
}
