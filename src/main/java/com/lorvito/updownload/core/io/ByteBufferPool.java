/*
 * Recycles 4 MB byte arrays between borrowers: getByteBuffer reuses an idle array, else allocates
 * while fewer than POOL_SIZE exist, else waits on mLock until returnByteBuffer moves an array back
 * to idleSet and notifies. Borrowers must return each array, or once all are out later callers
 * block.
 */
package com.lorvito.updownload.core.io;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * ByteBufferPool
 * <p>最多创建8个byte数组，全部在用时请求方等待，直到有数组被归还后再从空闲数组中获取
 */

public class ByteBufferPool {
    public static final String TAG = "ByteBufferPool";

    /**
     * An array moves from idleSet to activeSet when lent and back when returned; arrays hash by
     * identity, so the sets track instances, not contents.
     */
    public Set<byte[]> activeSet;
    public Set<byte[]> idleSet;
    //pool锁
    public final Object mLock = new Object();
    public static final int POOL_SIZE = 8;

    public ByteBufferPool() {
        activeSet = Collections.synchronizedSet(new HashSet<byte[]>());
        idleSet = Collections.synchronizedSet(new HashSet<byte[]>());
    }

    /**
     * Hands out 4 MB buffers and creates at most POOL_SIZE of them (8 × 4 MB = 32 MB). When all
     * are in use, the caller waits for a return and then retries; an interrupted wait returns null.
     */
    synchronized public byte[] getByteBuffer() {
        byte[] mByte = null;
        if (idleSet.size() > 0) {
            mByte = idleSet.iterator().next();
        }
        if (mByte != null) {
            idleSet.remove(mByte);
            activeSet.add(mByte);
        } else {
            if (activeSet.size() + idleSet.size() >= POOL_SIZE) {
                // returnByteBuffer does not take this instance's monitor, so it can run and notify
                // while a borrower waits here holding it.
                synchronized (mLock) {
                    try {
                        if (idleSet.isEmpty()) {
                            mLock.wait();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                        return null;
                    }
                }
                return getByteBuffer();
            } else {
                // 4 MB
                mByte = new byte[4194304];
                activeSet.add(mByte);
            }
        }
        return mByte;
    }

    public void returnByteBuffer(byte[] byteBuffer) {
        if (byteBuffer != null) {
            activeSet.remove(byteBuffer);
            idleSet.add(byteBuffer);
            synchronized (mLock) {
                mLock.notify();
            }
        }
    }

}
