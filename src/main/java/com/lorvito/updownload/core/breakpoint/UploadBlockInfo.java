/*
 * Holds one block's byte range and how far it has been sent. currentOffset is an AtomicLong, so
 * upload threads can add progress while other threads read it. getRangeLeft is the next absolute
 * byte to send and getRangeRight the block's last byte. Example: start 100, length 50, current 20
 * gives left 120 and right 149.
 */
package com.lorvito.updownload.core.breakpoint;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntRange;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One block of an upload: where it starts in the file, how long it is and how much of it has been
 * sent.
 */
public class UploadBlockInfo implements Parcelable {
    @IntRange(from = 0)
    public final long startOffset;
    @IntRange(from = 0)
    public final long contentLength;
    public final AtomicLong currentOffset;

    public UploadBlockInfo(long startOffset, long contentLength) {
        this(startOffset, contentLength, 0);
    }

    public UploadBlockInfo(long startOffset, long contentLength, @IntRange(from = 0) long currentOffset) {
        // -1 is the only negative length accepted; any other negative length, and any negative
        // offset, throws.
        if (startOffset < 0 || (contentLength < 0 && contentLength != -1) || currentOffset < 0) {
            throw new IllegalArgumentException();
        }
        this.startOffset = startOffset;
        this.contentLength = contentLength;
        this.currentOffset = new AtomicLong(currentOffset);
    }

    /**
     * Reads the three longs in the order writeToParcel writes them, so the two must change
     * together.
     */
    protected UploadBlockInfo(Parcel in) {
        this.startOffset = in.readLong();
        this.contentLength = in.readLong();
        this.currentOffset = new AtomicLong(in.readLong());
    }

    public long getCurrentOffset() {
        return this.currentOffset.get();
    }

    public long getStartOffset() {
        return startOffset;
    }

    public long getRangeLeft() {
        return startOffset + currentOffset.get();
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getRangeRight() {
        return startOffset + contentLength - 1;
    }

    public void increaseCurrentOffset(@IntRange(from = 1) long increaseLength) {
        // addAndGet is atomic, so concurrent increments are not lost; nothing here stops the
        // offset passing contentLength.
        this.currentOffset.addAndGet(increaseLength);
    }

    /**
     * Clears progress so the block is sent again from its startOffset.
     */
    public void resetCurrentOffset() {
        this.currentOffset.set(0);
    }

    /**
     * Sets the offset to what is known to be uploaded already, e.g. the length the device holds.
     */
    public void resetCurrentOffset(@IntRange(from = 0) long currentOffset) {
        this.currentOffset.set(currentOffset);
    }

    public UploadBlockInfo copy() {
        // The copy gets its own AtomicLong, so progress added to it does not move this block.
        return new UploadBlockInfo(startOffset, contentLength, currentOffset.get());
    }

    @Override
    public String toString() {
        return "[" + startOffset + ", " + getRangeRight() + ")" + "-current:" + currentOffset;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startOffset);
        dest.writeLong(contentLength);
        dest.writeLong(currentOffset.get());
    }

    /**
     * Parcel uses this to rebuild blocks, and through newArray to rebuild block arrays, such as
     * the typed lists of records.
     */
    public static final Creator<UploadBlockInfo> CREATOR = new Creator<UploadBlockInfo>() {
        @Override
        public UploadBlockInfo createFromParcel(Parcel source) {
            return new UploadBlockInfo(source);
        }

        @Override
        public UploadBlockInfo[] newArray(int size) {
            return new UploadBlockInfo[size];
        }
    };
}
