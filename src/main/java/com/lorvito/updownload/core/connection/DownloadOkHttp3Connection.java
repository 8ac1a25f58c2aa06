/*
 * Carries out a download GET with a shared OkHttp client. The same object is both the connection
 * and its Connected answer. The builder collects headers until execute builds the request and runs
 * it synchronously; the getters then read the stored response until release closes it. The Factory
 * builds its client lazily on the first create.
 */
package com.lorvito.updownload.core.connection;

import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A download GET made with OkHttp; all connections of a factory share one client.
 */
public class DownloadOkHttp3Connection implements DownloadConnection, DownloadConnection.Connected {
    @NonNull final OkHttpClient client;
    @NonNull final Request.Builder requestBuilder;
    Request request;
    Response response;

    DownloadOkHttp3Connection(@NonNull OkHttpClient client, @NonNull String url) {
        this.client = client;
        // a task holds the server path; the GET goes to the current server, as uploads do
        this.requestBuilder = new Request.Builder().url(url.startsWith("http") ? url : app.net.ServerConfig.DEFAULT_URL + url);
    }

    @Override
    public void addHeader(String name, String value) {
        requestBuilder.addHeader(name, value);
    }

    @Override
    public Connected execute() throws IOException {
        request = requestBuilder.build();
        // Blocks the calling thread until headers arrive; network failures surface as IOException.
        response = client.newCall(request).execute();
        return this;
    }

    @Override
    public void release() {
        request = null;
        // Closing the response frees its body and connection; afterwards the header getters return
        // null and the stream getters throw.
        if (response != null) response.close();
        response = null;
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        // Before execute there is no request yet, so the headers come from a fresh build of the
        // builder.
        return request != null ? request.headers().toMultimap() : requestBuilder.build().headers().toMultimap();
    }

    @Override
    public int getResponseCode() throws IOException {
        if (response == null) throw new IOException("Please invoke execute first!");
        return response.code();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (response == null) throw new IOException("Please invoke execute first!");
        final ResponseBody body = response.body();
        if (body == null) throw new IOException("no body found on response!");
        // The stream reads from the network as it is consumed, so release must wait until reading
        // is done.
        return body.byteStream();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return response == null ? null : response.headers().toMultimap();
    }

    @Override
    public String getResponseHeaderField(String name) {
        return response == null ? null : response.header(name);
    }

    @Override
    public String getRedirectLocation() {
        final Response priorRes = response == null ? null : response.priorResponse();
        // OkHttp follows redirects itself; priorResponse is set only when the final response came
        // after one. Example: a redirect code answered by a successful 200 returns the 200's url,
        // while a direct 200 returns null.
        if (priorRes != null && response.isSuccessful()
                && com.lorvito.updownload.RedirectUtil.isRedirect(priorRes.code())) {
            return response.request().url().toString();
        }
        return null;
    }

    public static class Factory implements DownloadConnection.Factory {
        private OkHttpClient.Builder clientBuilder;
        /**
         * volatile, so a thread that skips the lock still sees a fully built client.
         */
        private volatile OkHttpClient client;

        @NonNull
        public OkHttpClient.Builder builder() {
            if (clientBuilder == null) clientBuilder = new OkHttpClient.Builder();
            return clientBuilder;
        }

        public Factory setBuilder(@NonNull OkHttpClient.Builder builder) {
            this.clientBuilder = builder;
            return this;
        }

        @Override
        public DownloadConnection create(String url) throws IOException {
            if (client == null) {
                // The lock is the class, so all factories share it even though each keeps its own
                // client.
                synchronized (Factory.class) {
                    if (client == null) {
                        client = clientBuilder != null ? clientBuilder.build() : new OkHttpClient();
                        // The builder is dropped once used, so builder() calls after the first
                        // create make a new builder that this client never uses.
                        clientBuilder = null;
                    }
                }
            }
            return new DownloadOkHttp3Connection(client, url);
        }
    }
}
