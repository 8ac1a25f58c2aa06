/*
 * Tells whether an HTTP status code counts as a redirect, and holds a redirect limit of ten.
 */
package com.lorvito.updownload;

import java.net.HttpURLConnection;

/**
 * HTTP redirect codes the connections follow.
 */
public final class RedirectUtil {
    public static final int MAX_REDIRECT_TIMES = 10;
    static final int HTTP_TEMPORARY_REDIRECT = 307;
    static final int HTTP_PERMANENT_REDIRECT = 308;

    private RedirectUtil() {
    }

    /**
     * True for 300, 301, 302, 303, 307 and 308; 304 and 305 are not counted.
     */
    public static boolean isRedirect(int code) {
        return code == HttpURLConnection.HTTP_MOVED_PERM
                || code == HttpURLConnection.HTTP_MOVED_TEMP
                || code == HttpURLConnection.HTTP_SEE_OTHER
                || code == HttpURLConnection.HTTP_MULT_CHOICE
                || code == HTTP_TEMPORARY_REDIRECT
                || code == HTTP_PERMANENT_REDIRECT;
    }
}
