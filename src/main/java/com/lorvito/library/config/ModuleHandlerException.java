/*
 * Unchecked exception that load throws to wrap any scan or init failure.
 */
package com.lorvito.library.config;

public class ModuleHandlerException extends RuntimeException {
    public ModuleHandlerException(String detailMessage) {
        super(detailMessage);
    }
}
