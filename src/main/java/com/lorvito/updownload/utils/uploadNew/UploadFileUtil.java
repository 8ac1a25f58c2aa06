/*
 * Cuts a file into 4 MB blocks for chunked upload: getBlockCount gives the number of blocks for a
 * breakpoint's file size, and getBlock reads one block by index through a reusable 4 MB buffer. A
 * full-size block is that buffer itself, so the next getBlock call on the same instance overwrites
 * it.
 */
package com.lorvito.updownload.utils.uploadNew;

import com.lorvito.aop.timetrace.TimeTrace;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 分片上传, 分块读取file
 */
public class UploadFileUtil {

    // 4 MB 分片缓冲
    public byte[] result = new byte[4194304];

    public static int getBlockCount(UploadBreakpointInfo info) {

        long fileSize = info.getFileSize();
        int blockCount;
        // Ceiling division with a minimum of one: for example, 10485760 bytes is two full blocks
        // plus 2097152, so 3.
        if (fileSize < 4194304L) {
            blockCount = 1;
        } else {
            long remainder = fileSize % 4194304L;
            blockCount = remainder != 0 ? (int) ((fileSize / 4194304L) + 1) : (int) (fileSize / 4194304L);
        }
        return blockCount;
    }

    @TimeTrace(name = "file getBlock time")
    public byte[] getBlock(UploadBreakpointInfo info, int blockCount, int blockSequence) {
        final byte[] data;

        long fileSize = info.getFileSize();
        int size = 0;
        long offset = 0;
        if (fileSize < 4194304L) {
            size = (int) fileSize;
            offset = 0;
        } else if (blockSequence < blockCount - 1) {
            size = 4194304;
            offset = blockSequence * 4194304L;
        } else {
            size = (int) (fileSize % 4194304L);
            offset = blockSequence * 4194304L;
        }
        RandomAccessFile mRandomAccessFile = null;
        try {
            mRandomAccessFile = new RandomAccessFile(info.getFilePath(), "r");
            mRandomAccessFile.seek(offset);
            int lenth = mRandomAccessFile.read(result);
            if (lenth == -1) {

                return null;
            }

            // A shorter read is copied into a new array of the computed size.
            if (lenth == 4194304L) {

                return result;
            } else {
                data = new byte[size];
                System.arraycopy(result, 0, data, 0, size);
                return data;

            }


        } catch (IOException e) {
            // I/O errors are printed and fall through to return null, as at end of file.
            e.printStackTrace();
        } finally {
            if (mRandomAccessFile != null) {
                try {
                    mRandomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }
}
