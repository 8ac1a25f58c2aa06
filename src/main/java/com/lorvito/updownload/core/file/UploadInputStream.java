/*
 * Describes a readable upload source with seek, length setting, flushing and closing, which reads
 * either into a caller's array or into a returned ByteBuffer. Factory creates one from a Uri or a
 * File and reports whether seek works, which MultiPointInputStream checks before positioning each
 * block.
 */
package com.lorvito.updownload.core.file;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

public interface UploadInputStream {
    int read(byte[] b, int off, int len) throws IOException;
    /**
     * MultiPointInputStream treats a returned buffer whose limit is 0 as end of data.
     */
    ByteBuffer read(int off, int len) throws IOException;

    void flushAndSync() throws IOException;

    void setLength(long newLength) throws IOException;

    void seek(long offset) throws IOException;

    void close() throws IOException;

    interface Factory {
        boolean supportSeek();

        UploadInputStream create(Context context, Uri uri, int flushBufferSize)
                throws FileNotFoundException;

        UploadInputStream create(Context context, File file, int flushBufferSize)
                throws FileNotFoundException;
    }
}
