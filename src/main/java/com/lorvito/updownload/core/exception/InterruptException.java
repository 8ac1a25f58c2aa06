package com.lorvito.updownload.core.exception;

import java.io.IOException;

/**
 * Thrown to stop a running transfer that was canceled or paused.
 */
public class InterruptException extends IOException {
    public static final InterruptException SIGNAL = new InterruptException() {
        @Override
        public void printStackTrace() {
            throw new IllegalAccessError("Stack is ignored for signal");
        }
    };

    private InterruptException() {
        super("Interrupted");
    }
}
