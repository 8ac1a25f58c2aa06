/*
 * Opens an upload source named by a Uri as a read-only RandomAccessFile, so upload code can seek
 * to any byte position and read from there. The constructor picks how to open it from the Uri
 * scheme: "content" goes through the content resolver and a /proc/self/fd path, "file" uses the
 * Uri path, and any other value is used whole as a file path. The nested Factory builds instances
 * from a Uri or a File and reports that seeking is supported.
 */
package com.lorvito.updownload.core.file;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public class UploadUriInputStream  implements UploadInputStream {
    public RandomAccessFile accessFile = null;

    public UploadUriInputStream(Context context,Uri uri, int blockIndex) throws FileNotFoundException {
        // content:// uris are opened through the content resolver and reopened by descriptor path
        if ("content".equals(uri.getScheme())) {
            ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
            // openFileDescriptor may return null, which is turned into FileNotFoundException so
            // callers see one failure type.
            if (pfd == null) {
                throw new FileNotFoundException(uri.toString());
            }
            try {
                // Opening the /proc/self/fd path on Linux creates a new descriptor for the
                // RandomAccessFile, which is why the ParcelFileDescriptor can be closed in the
                // finally block right after.
                this.accessFile = new RandomAccessFile("/proc/self/fd/" + pfd.getFd(), "r");
            } finally {
                try {
                    pfd.close();
                } catch (IOException ignored) {
                }
            }
            return;
        }
        // file:// uris carry the real path in their path part
        File file = new File("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        this.accessFile = new RandomAccessFile(file, "r");
    }

    @Override
    public ByteBuffer read(int blockIndex, int contentLength) throws IOException {
        return null;
    }

    @Override
    public int read(byte[] b, int offset, int length) throws IOException {
        // Follows the RandomAccessFile contract and returns -1 at end of file.
        return accessFile.read(b, offset, length);
    }

    @Override
    public void setLength(long newLength) {

    }

    @Override
    public void seek(long offset) throws IOException {
        // Later reads continue from the offset set here.
        accessFile.seek(offset);
    }

    @Override
    public void flushAndSync() throws IOException {

    }

    @Override
    public void close() throws IOException {
        accessFile.close();
    }

    public static class Factory implements UploadInputStream.Factory {
        @Override
        public UploadInputStream create(Context context, Uri uri, int blockCount) throws FileNotFoundException {
            return new UploadUriInputStream(context, uri, blockCount);
        }

        @Override
        public UploadInputStream create(Context context, File file, int blockCount) throws FileNotFoundException {
            // The File is wrapped as a "file" Uri, so it takes the getPath() branch of the
            // constructor.
            return new UploadUriInputStream(context, Uri.fromFile(file), blockCount);
        }

        @Override
        public boolean supportSeek() {
            return true;
        }
    }
}
