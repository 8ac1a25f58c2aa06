/*
 * Describes one download request. Headers are added before execute, execute sends the request and
 * returns its answer, and release frees it. Factory makes one connection for each url.
 */
package com.lorvito.updownload.core.connection;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * One HTTP GET of a download.
 */
public interface DownloadConnection {
    void addHeader(String name, String value);

    Connected execute() throws IOException;

    /**
     * Called once the body has been read; after it the answer is no longer usable.
     */
    void release();

    Map<String, List<String>> getRequestProperties();

    /** The answer of the GET. */
    interface Connected {
        int getResponseCode() throws IOException;

        InputStream getInputStream() throws IOException;

        Map<String, List<String>> getResponseHeaderFields();

        String getResponseHeaderField(String name);

        String getRedirectLocation();
    }

    interface Factory {
        DownloadConnection create(String url) throws IOException;
    }
}
