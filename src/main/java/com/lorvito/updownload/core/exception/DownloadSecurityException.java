/*
 * An IOException that carries a caller-supplied message about a download security failure.
 */
package com.lorvito.updownload.core.exception;

import java.io.IOException;

public class DownloadSecurityException extends IOException {
    public DownloadSecurityException(String message) {
        super(message);
    }
}
