/*
 * Carries both sizes from a failed free-space check, in the message and in fields, so a caller can
 * tell how short the space was; the message puts free space first, then required space.
 */
package com.lorvito.updownload.core.exception;

import java.io.IOException;

/**
 * The storage has less free space than the transfer needs.
 */
public class PreAllocateException extends IOException {
    public final long requireSpace;
    public final long freeSpace;

    public PreAllocateException(long requireSpace, long freeSpace) {
        super("There is Free space less than Require space: " + freeSpace + " < " + requireSpace);
        this.requireSpace = requireSpace;
        this.freeSpace = freeSpace;
    }

    public long getRequireSpace() {
        return requireSpace;
    }

    public long getFreeSpace() {
        return freeSpace;
    }
}
