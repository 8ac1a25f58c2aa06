/*
 * Reads the next slice of one block from the shared multi-point input stream and hands it to the
 * upload chain as the block body. Each fetch first throws if the chain cache is marked
 * interrupted, then applies the network check, then reads up to bufferSize bytes. It returns the
 * number of bytes read, or -1 when the block has nothing left, and in that case the chain's body
 * is not touched.
 */
package com.lorvito.updownload.core.interceptor;

import android.support.annotation.NonNull;

import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.dispatcher.UploadCallbackDispatcher;
import com.lorvito.updownload.core.exception.InterruptException;
import com.lorvito.updownload.core.file.MultiPointInputStream;
import com.lorvito.updownload.core.upload.UploadChain;

import java.io.IOException;

public class UploadFetchDataInterceptor implements Interceptor.UploadFetch {
    public final int blockIndex;
    public final MultiPointInputStream inputStream;
    public final UploadTask task;
    public byte[] readBuffer;
    public final UploadCallbackDispatcher dispatcher;
    public int bufferSize;

    public UploadFetchDataInterceptor(int blockIndex, @NonNull MultiPointInputStream inputStream,
                                       UploadTask task) {
        this.blockIndex = blockIndex;
        bufferSize = task.getReadBufferSize();
        this.inputStream = inputStream;
        // Allocated once and reused across fetches, so a full read hands this same array to the
        // chain and the next fetch overwrites its contents.
        readBuffer = new byte[task.getReadBufferSize()];
        this.task = task;
        this.dispatcher = OkUpload.with()
                .callbackDispatcher();
    }

    @Override
    public long interceptFetch(UploadChain chain) throws IOException {

        if (chain.getCache()
                .isInterrupt()) {
            // Throws a shared signal instance instead of building a new exception on each
            // interrupt.
            throw InterruptException.SIGNAL;
        }
        //移动网络上传夹层
        OkUpload.with()
                .uploadStrategy()
                .inspectNetworkOnWifi(chain.getTask());
        final int readLen = inputStream.read(blockIndex, readBuffer, bufferSize);

        // readLen == -1: nothing more to read for this block
        if (readLen == -1){
            return readLen;
        }
        // With an 8192-byte buffer and a 3000-byte read, the else branch copies exactly 3000
        // bytes, so the body length equals the bytes actually read; the connect interceptor uses
        // that length for progress and the range end.
        if (readLen == readBuffer.length){
            chain.setBlockBody(readBuffer);
        } else {
            byte[] tmp = new byte[readLen];
            System.arraycopy(readBuffer,0, tmp,0, readLen);
            chain.setBlockBody(null);
            chain.setBlockBody(tmp);
        }

        return readLen;
    }

}
