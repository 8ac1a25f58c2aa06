/*
 * Writes a download through a RandomAccessFile opened in read-write mode, so each block can seek
 * to its own offset and the file can be sized ahead with setLength. The Factory reports seeking as
 * supported and builds the stream either from a File or from a Uri's path.
 */
package com.lorvito.updownload.core.file;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Writes a download into a local file through a seekable RandomAccessFile.
 */
public class DownloadUriOutputStream implements DownloadOutputStream {
    @NonNull private final RandomAccessFile file;

    public DownloadUriOutputStream(@NonNull File target) throws FileNotFoundException {
        File parent = target.getParentFile();
        // Missing parent directories are made first because opening a RandomAccessFile fails with
        // FileNotFoundException when the directory does not exist; the result of mkdirs is not
        // checked, so a failure surfaces at the open below.
        if (parent != null && !parent.exists()) parent.mkdirs();
        this.file = new RandomAccessFile(target, "rw");
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        file.write(b, off, len);
    }

    @Override
    public void flushAndSync() throws IOException {
        // Syncing the descriptor forces the written bytes to the storage device; RandomAccessFile
        // keeps no buffer of its own, so there is nothing to flush before it.
        file.getFD().sync();
    }

    @Override
    public void setLength(long newLength) throws IOException {
        file.setLength(newLength);
    }

    @Override
    public void seek(long offset) throws IOException {
        file.seek(offset);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }

    public static class Factory implements DownloadOutputStream.Factory {
        @Override
        public boolean supportSeek() {
            return true;
        }

        @Override
        public DownloadOutputStream create(Context context, Uri uri, int flushBufferSize) throws FileNotFoundException {
            // Only the path part of the Uri is taken and opened as a local file.
            return new DownloadUriOutputStream(new File(uri.getPath()));
        }

        @Override
        public DownloadOutputStream create(Context context, File file, int flushBufferSize) throws FileNotFoundException {
            return new DownloadUriOutputStream(file);
        }
    }
}
