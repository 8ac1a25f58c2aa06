/*
 * Adapts a java.net URLConnection to the upload connection interface, acting as both the request
 * side and the connected side, so execute hands back this same object. The URL constructors open
 * the connection with the proxy and timeouts of an optional Configuration, while the other
 * constructor wraps an already opened connection as given. Headers and request method have to be
 * set before execute, which connects and streams a request body. The response code, headers and
 * input stream are then read from that same connection, and release closes its input stream.
 * Factory creates instances that share one Configuration.
 */
package com.lorvito.updownload.core.connection;

import android.support.annotation.NonNull;

import com.lorvito.updownload.core.Util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class UploadUrlConnection implements UploadConnection, UploadConnection.Connected {
    public static final String TAG = "DownloadUrlConnection";

    /**
     * May be null, in which case the connection gets no proxy and keeps its default timeouts.
     */
    public Configuration configuration;
    public URL url;
    public URLConnection connection;

    public UploadUrlConnection(String url) throws IOException {
        this(url, null);
    }

    public UploadUrlConnection(String url, Configuration configuration) throws IOException {
        this(new URL(url), configuration);
    }

    public UploadUrlConnection(URL url, Configuration configuration) throws IOException {
        this.configuration = configuration;
        this.url = url;

        configUrlConnection();
    }

    /**
     * Wraps an already opened connection as is: configuration stays null and configUrlConnection
     * is not run, so redirect and timeout settings are left untouched.
     */
    public UploadUrlConnection(URLConnection connection) {
        this.connection = connection;
        this.url = connection.getURL();
    }

    @Override
    public void addHeader(String name, String value) {
        this.connection.addRequestProperty(name, value);
    }

    public void configUrlConnection() throws IOException {
        Util.d(TAG, "config connection for " + url);
        // The proxy is used only when both the configuration and its proxy are non-null.
        this.connection = configuration != null && configuration.proxy != null
                ? url.openConnection(configuration.proxy)
                : url.openConnection();

        // With redirect following off, a 3xx reply reaches the caller through getResponseCode and
        // the Location header instead of being followed.
        if (this.connection instanceof HttpURLConnection) {
            ((HttpURLConnection) this.connection).setInstanceFollowRedirects(false);
        }

        if (configuration != null) {
            // The boxed fields are null when never set, which keeps the connection's own default.
            if (configuration.readTimeout != null) {
                this.connection.setReadTimeout(configuration.readTimeout);
            }
            if (configuration.connectTimeout != null) {
                this.connection.setConnectTimeout(configuration.connectTimeout);
            }
        }
    }

    @Override
    public Connected createDir(String fileName) throws IOException {
        return null;
    }

    @Override
    public Connected createDirs(String path) throws IOException {
        return null;
    }

    @Override
    public Connected execute(MultipartBody body) throws IOException {
        // URLConnection.getRequestProperties throws IllegalStateException once connected, so
        // execute fails here, before writing anything, if the connection is already connected.
        this.getRequestProperties();
        // As in the OkHttp connection, only the body of part 0 is sent when there is a part.
        final RequestBody requestBody = body.size() > 0 ? body.part(0).body() : body;
        this.connection.setDoOutput(true);
        // The Content-Type header is replaced only when the body declares a type; otherwise any
        // header added earlier stays.
        if (requestBody.contentType() != null) {
            this.connection.setRequestProperty("Content-Type", requestBody.contentType().toString());
        }
        this.connection.connect();
        final BufferedSink sink = Okio.buffer(Okio.sink(this.connection.getOutputStream()));
        requestBody.writeTo(sink);
        // Closing the buffered sink flushes its remaining bytes to the connection's output stream;
        // without it the tail of the body would not be sent.
        sink.close();
        return this;
    }

    @Override
    public Connected executeChunk(String mUploadUrl, long newOffset, long fileSize, MultipartBody requestBody) throws IOException {
        return null;
    }

    @Override
    public Connected executeEnd(String mUploadUrl, String fileName, long size) throws IOException {
        return null;
    }

    @Override
    public Connected executeError(String error) throws IOException {
        return null;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public String getRedirectLocation() {
        return "";
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        return this.connection.getRequestProperties();
    }

    @Override
    public String getRequestProperty(String key) {
        return this.connection.getRequestProperty(key);
    }

    @Override
    public Response getResponse() {
        return null;
    }

    @Override
    public int getResponseCode() throws IOException {
        // Non-HTTP connections, such as file URLs, have no status code and report 0.
        if (connection instanceof HttpURLConnection)
            return ((HttpURLConnection) connection).getResponseCode();
        return 0;
    }

    @Override
    public String getResponseHeaderField(String name) {
        return this.connection.getHeaderField(name);
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return this.connection.getHeaderFields();
    }

    @Override
    public void release() {
        // Any IOException here, for example getInputStream failing on an HTTP error status, is
        // swallowed so release does not propagate it.
        try {
            final InputStream is = this.connection.getInputStream();
            if (is != null) is.close();
        } catch (IOException ignored) {
        }
    }

    @SuppressWarnings("RedundantThrows") @Override public boolean setRequestMethod(@NonNull String method)
        throws ProtocolException {
        // Non-HTTP connections return false rather than throwing; HttpURLConnection throws
        // ProtocolException for a method it does not accept.
        if (this.connection instanceof HttpURLConnection) {
            ((HttpURLConnection) this.connection).setRequestMethod(method);
            return true;
        }
        return false;
    }

    /**
     * Fluent builder where each setter returns this so calls chain, e.g. new
     * Configuration().readTimeout(5000).connectTimeout(3000).
     */
    @SuppressWarnings("WeakerAccess") public static class Configuration {
        public Proxy proxy;
        public Integer readTimeout;
        public Integer connectTimeout;

        public Configuration proxy(Proxy proxy) {
            this.proxy = proxy;
            return this;
        }

        public Configuration readTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Configuration connectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }
    }

    public static class Factory implements UploadConnection.Factory {

        /**
         * Null for the no-argument constructor, giving connections with no proxy and default
         * timeouts.
         */
        public final Configuration configuration;

        @SuppressWarnings("WeakerAccess") public Factory() {
            this(null);
        }

        public Factory(Configuration configuration) {
            this.configuration = configuration;
        }

        @Override
        public UploadConnection create(String url) throws IOException {
            return new UploadUrlConnection(url, this.configuration);
        }

        public UploadConnection create(URL url) throws IOException {
            return new UploadUrlConnection(url, this.configuration);
        }
    }
}
