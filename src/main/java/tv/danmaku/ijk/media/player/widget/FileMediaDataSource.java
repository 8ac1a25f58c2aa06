/*
 * Serves a local file to the player by byte position through IMediaDataSource: the constructor
 * opens it read-only and caches its length for getSize, readAt reads at a requested offset, and
 * close releases the handle and zeroes the size.
 */
package tv.danmaku.ijk.media.player.widget;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class FileMediaDataSource implements IMediaDataSource {

    public RandomAccessFile mFile;
    public long mFileSize;

    public FileMediaDataSource(File file) throws IOException {
        mFile = new RandomAccessFile(file, "r");
        mFileSize = mFile.length();
    }

    @Override
    public void close() throws IOException {
        mFileSize = 0;
        mFile.close();
        mFile = null;
    }

    @Override
    public long getSize() throws IOException {
        return mFileSize;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size)
            throws IOException {
        // Seeking only on a mismatch skips the call when reads are sequential.
        if(mFile.getFilePointer() != position){
             mFile.seek(position);
        }

        if(size == 0){
            return 0;
        }

        return mFile.read(buffer, offset, size);
    }

}
