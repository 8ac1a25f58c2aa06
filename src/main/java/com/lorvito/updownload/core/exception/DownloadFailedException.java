/*
 * One reusable IOException, SIGNAL, marks a failed download; the private constructor stops other
 * instances being created.
 */
package com.lorvito.updownload.core.exception;

import java.io.IOException;

public class DownloadFailedException extends IOException {
    public static final DownloadFailedException SIGNAL = new DownloadFailedException() {};

    private DownloadFailedException() {
        super("Download Failed");
    }

}
