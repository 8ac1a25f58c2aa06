/*
 * One shared IOException, SIGNAL, with a fixed message; no other instance can be built, so
 * identity checks against SIGNAL are enough.
 */
package com.lorvito.updownload.core.exception;

import java.io.IOException;

/**
 * 表示的是，正在同步或者等待同步
 */
public class SyncStatusBusinessException extends IOException {
    public static final SyncStatusBusinessException SIGNAL = new SyncStatusBusinessException() {};

    private SyncStatusBusinessException() {
        super("SyncStatusBusiness");
    }

}
