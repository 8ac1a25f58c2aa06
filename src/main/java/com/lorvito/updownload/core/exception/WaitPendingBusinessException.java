/*
 * One shared IOException, SIGNAL, with a fixed message; no other instance can be built, so callers
 * can compare against SIGNAL directly.
 */
package com.lorvito.updownload.core.exception;

import java.io.IOException;

public class WaitPendingBusinessException extends IOException {
    public static final WaitPendingBusinessException SIGNAL = new WaitPendingBusinessException() {};

    private WaitPendingBusinessException() {
        super("WaitPendingBusiness");
    }

}
