package com.lorvito.updownload.core.exception;

import java.io.IOException;

/**
 * The server answered a block request with a code that ends the transfer.
 */
public class ServerCanceledException extends IOException {
    public final int responseCode;

    public ServerCanceledException(int responseCode, long currentOffset) {
        super("Response code can't handled on internal " + responseCode
                + " with current offset " + currentOffset);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
