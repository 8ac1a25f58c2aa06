/*
 * One reusable IOException, SIGNAL, reports missing permissions; the private constructor stops
 * other instances being created.
 */
package com.lorvito.updownload.core.exception;

import java.io.IOException;

public class NoPermissionsException extends IOException {
    public static final NoPermissionsException SIGNAL = new NoPermissionsException() {};

    private NoPermissionsException() {
        super("No Permissions");
    }

}
