/*
 * Describes a writable download target that supports positioned writes, setting its length,
 * flushing and closing. Factory builds one from either a content Uri or a File with a given flush
 * buffer size, and reports whether seek is supported.
 */
package com.lorvito.updownload.core.file;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface DownloadOutputStream {
    void write(byte[] b, int off, int len) throws IOException;

    void flushAndSync() throws IOException;

    void setLength(long newLength) throws IOException;

    void seek(long offset) throws IOException;

    void close() throws IOException;

    interface Factory {
        boolean supportSeek();

        DownloadOutputStream create(Context context, Uri uri, int flushBufferSize)
                throws FileNotFoundException;

        DownloadOutputStream create(Context context, File file, int flushBufferSize)
                throws FileNotFoundException;
    }
}
