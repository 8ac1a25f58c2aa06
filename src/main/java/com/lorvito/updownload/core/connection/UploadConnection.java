/*
 * Declares the calls an upload makes on one device connection: creating one or several
 * directories, sending a whole multipart body or one chunk, reporting an error or end, a
 * sha1-and-signature send, a length query, a delete, and the getEncryptFile and getPwd reads.
 * Every call returns a Connected for reading the response. Headers and the request method are set
 * on the connection, and release frees it.
 */
package com.lorvito.updownload.core.connection;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.Response;

/**
 * One HTTP connection to the device used by an upload: the WebDAV and chunk-upload calls it makes,
 * each answering with the connected response.
 */
public interface UploadConnection {
    int NO_RESPONSE_CODE = 0;
    /**
     * 206 is the HTTP Partial Content status.
     */
    int RESPONSE_CODE_PARTIAL_CONTENT = 206;

    void addHeader(String name, String value);

    /**
     * createDirs is a second directory call beside createDir; both return the response to check.
     */
    Connected createDir(String key) throws IOException;

    Connected createDirs(String key) throws IOException;

    Connected execute(MultipartBody requestBody) throws IOException;

    Connected executeChunk(String sno, long dsize, long doffset, String key, MultipartBody requestBody) throws IOException;

    Connected executeError(String serialNumber) throws IOException;

    Connected executeEnd(String len, String serialNumber, long dsize) throws IOException;

    Connected executeNew(String sha1, String signature, long offset, long dsize, String path, MultipartBody requestBody) throws IOException;

    Connected getCurrentLength(String name, long length, String user) throws IOException;

    Connected deleteFile(String filePath) throws IOException;

    Connected getEncryptFile() throws IOException;

    Connected getPwd() throws IOException;

    void release();

    /**
     * Shows the headers as they stand, for logging or for a listener's connect event.
     */
    Map<String, List<String>> getRequestProperties();

    String getRequestProperty(String key);

    boolean setRequestMethod(@NonNull String method) throws ProtocolException;

    /** The answer of a call made on the connection. */
    interface Connected {
        int getResponseCode() throws IOException;

        InputStream getInputStream() throws IOException;

        @Nullable
        Map<String, List<String>> getResponseHeaderFields();

        @Nullable
        String getResponseHeaderField(String name);

        String getRedirectLocation();

        /**
         * Gives the raw OkHttp Response, for anything the other getters do not expose.
         */
        Response getResponse();
    }

    interface Factory {
        /**
         * Makes one connection for each url.
         */
        UploadConnection create(String url) throws IOException;
    }
}
