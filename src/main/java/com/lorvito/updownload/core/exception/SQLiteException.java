/*
 * An IOException with a caller message; unlike Android's own SQLiteException, it is checked rather
 * than a runtime exception.
 */
package com.lorvito.updownload.core.exception;

import java.io.IOException;

/**
 * 数据库相关异常
 */
public class SQLiteException extends IOException {
    public SQLiteException(String message) {
        super(message);
    }
}
