/*
 * Carries a caller-supplied message and, as an IOException, travels through IO-throwing method
 * signatures.
 */
package com.lorvito.updownload.core.exception;

import java.io.IOException;

/**
 * 有报错可以重试
 */
public class RetryException extends IOException {
    public RetryException(String message) {
        super(message);
    }
}
