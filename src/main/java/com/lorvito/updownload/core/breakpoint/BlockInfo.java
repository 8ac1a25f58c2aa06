/*
 * Describes one byte range of a download and how far it has been written. The progress is an
 * AtomicLong, so one thread can advance it while others read it. A block can be copied, or sent
 * through a Parcel as three longs in a fixed order.
 */
package com.lorvito.updownload.core.breakpoint;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One block of a download: where it starts in the file, how long it is and how much of it has
 * been written.
 */
public class BlockInfo implements Parcelable {
    public final long startOffset;
    public final long contentLength;
    /**
     * Bytes written so far, counted from startOffset rather than from the start of the file.
     */
    public final AtomicLong currentOffset;

    public BlockInfo(long startOffset, long contentLength) {
        this(startOffset, contentLength, 0);
    }

    public BlockInfo(long startOffset, long contentLength, long currentOffset) {
        this.startOffset = startOffset;
        this.contentLength = contentLength;
        this.currentOffset = new AtomicLong(currentOffset);
    }

    public long getCurrentOffset() { return currentOffset.get(); }
    public long getStartOffset() { return startOffset; }
    /**
     * Next file position to fetch. With startOffset 1000 and 200 bytes written, this is 1200.
     */
    public long getRangeLeft() { return startOffset + currentOffset.get(); }
    public long getContentLength() { return contentLength; }
    /**
     * Last byte of the block, inclusive. startOffset 1000 and contentLength 500 give 1499.
     */
    public long getRangeRight() { return startOffset + contentLength - 1; }
    public void increaseCurrentOffset(long increaseLength) { currentOffset.addAndGet(increaseLength); }
    public void resetCurrentOffset() { currentOffset.set(0); }

    public BlockInfo copy() {
        // Takes the progress as it is at this moment into a new AtomicLong, so later increases on
        // the original do not reach the copy.
        return new BlockInfo(startOffset, contentLength, currentOffset.get());
    }

    @Override
    public String toString() {
        return "[" + startOffset + ", " + getRangeRight() + ")-current:" + currentOffset;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startOffset);
        dest.writeLong(contentLength);
        dest.writeLong(currentOffset.get());
    }

    public static final Creator<BlockInfo> CREATOR = new Creator<BlockInfo>() {
        @Override
        public BlockInfo createFromParcel(Parcel in) {
            // Reads the three longs in the order writeToParcel wrote them, which is also the
            // parameter order of the three-argument constructor.
            return new BlockInfo(in.readLong(), in.readLong(), in.readLong());
        }

        @Override
        public BlockInfo[] newArray(int size) {
            return new BlockInfo[size];
        }
    };
}
