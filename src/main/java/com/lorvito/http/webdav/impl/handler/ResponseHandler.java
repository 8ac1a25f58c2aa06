package com.lorvito.http.webdav.impl.handler;

import java.io.IOException;

import okhttp3.Response;

/**
 * Interface for converting a Response to the desired type.
 * 
 */
public interface ResponseHandler<T> {

    /**
     * Returns a object which presents the response data.
     * 
     * @param r
     *            The Okhttp3 Response.
     * @return The desired object
     * @throws IOException
     *             If an IO error occurs.
     */
    T handleResponse(Response r) throws IOException;
}
