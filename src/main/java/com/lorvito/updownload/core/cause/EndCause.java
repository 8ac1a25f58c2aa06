package com.lorvito.updownload.core.cause;

/**
 * How a transfer task ended, or the state it is stored in. The int value is what the breakpoint
 * stores keep in their end_cause column; 0 is a task that was never stored.
 */
public enum EndCause {
    UNKNOWN(0),
    COMPLETED(1),
    ERROR(2),
    CANCELED(3),
    FILE_BUSY(4),
    SAME_TASK_BUSY(5),
    PRE_ALLOCATE_FAILED(6),
    WAITING(7),
    LOADING(8),
    NETWORK_POLICY(9),
    NO_PERMISSIONS(10),
    MERGING(11),
    MERGE_FAILED(12),
    WAIT_PENDING(13),
    PEND_FAILED(14),
    P2P_FAILED(15);

    private final int intValue;

    EndCause(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public static EndCause mapIntToValue(int value) {
        for (EndCause cause : values()) {
            if (cause.intValue == value) return cause;
        }
        return UNKNOWN;
    }

    /**
     * The task has ended with a result (done or failed) and is no longer waiting, running,
     * merging (MERGING: its chunks are up and the device is joining them) or paused (CANCELED).
     */
    public static boolean isComplete(int value) {
        EndCause cause = mapIntToValue(value);
        switch (cause) {
            case UNKNOWN:
            case WAITING:
            case LOADING:
            case CANCELED:
            case MERGING:
                return false;
            default:
                return true;
        }
    }

    /**
     * The file reached the device: uploaded, or uploaded and waiting for the server to finish it
     * (WAIT_PENDING). A file whose chunks are still being merged (MERGING) has not.
     */
    public static boolean isBackupCompleted(int value) {
        return value == COMPLETED.intValue || value == WAIT_PENDING.intValue;
    }

    public static boolean isUploadComplete(int value) {
        return isBackupCompleted(value);
    }

    /**
     * Queued, transferring, merging (MERGING) or paused (CANCELED): the tasks a backup's pause sets
     * CANCELED and its resume sets WAITING, and the album backup list shows as backing up.
     */
    public static boolean isBackuping(int value) {
        return value == UNKNOWN.intValue || value == WAITING.intValue || value == LOADING.intValue || value == CANCELED.intValue
                || value == MERGING.intValue;
    }

    /** Ended without reaching the device. */
    public static boolean isBackupFailed(int value) {
        return isComplete(value) && !isBackupCompleted(value);
    }

    public static boolean isAutoBackupFailed(int value) {
        return isBackupFailed(value);
    }
}
