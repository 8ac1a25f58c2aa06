/*
 * Implements an upload connection over OkHttp that drives a chunked upload: a folder is created
 * under the user's uploads area, chunks are POSTed to numbered paths under it, and a final request
 * with the method header set to MOVE and a Destination header merges them into the target path.
 * Other calls query the uploaded offset, purge a file, read the encrypt queue or fetch an app
 * password. Every call shares one Request.Builder and stores the last built request and response
 * in fields, which the Connected getters then read, so a result must be read before the next call
 * and freed with release(). Several calls retry network failures with Util.getSleepTime backoff
 * and return this with the last response kept. The nested Factory builds one OkHttpClient lazily
 * and resolves relative URLs against ServerConfig.DEFAULT_URL.
 */
package com.lorvito.updownload.core.connection;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import app.net.ServerConfig;
import app.net.UserSettings;

import com.lorvito.commonmodel.NextCloudAuth;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.updownload.RedirectUtil;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.exception.RetryException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.utils.AppUtils;
import app.util.CommonUtils;

import app.data.service.UserManager;

import com.google.gson.reflect.TypeToken;

public class UploadOkHttp3Connection implements UploadConnection, UploadConnection.Connected {
    public static final String TAG = "UploadOkHttp3Connection";
    @NonNull
    public final OkHttpClient client;
    /**
     * Reused by every call on this connection, so headers, URL and method set by one call stay on
     * the builder for the next unless that call overwrites them.
     */
    @NonNull
    public final Request.Builder requestBuilder;
    /**
     * Last request and response built or received by any call; each network call overwrites them
     * and the Connected getters read whichever is current.
     */
    public Request request;
    public Response response;
    /**
     * Cached base of the uploads area, filled on first use by getDirs.
     */
    public String dirs;
    /**
     * Counts retries after the first attempt, so the retry loops below make at most four attempts
     * in all, not counting waits for status 429.
     */
    public static final int MAX_RETRY = 3;
    public static final int MAX_CREATE_DIR_RETRY = 3;
    public static final int MAX_MERGE_RETRY = 3;

    /**
     * Starts the builder with the URL already set, so the header getters can build a request
     * before any call has run.
     */
    public UploadOkHttp3Connection(@NonNull OkHttpClient client, @NonNull String url) {
        this(client, new Request.Builder().url(url));
    }

    public UploadOkHttp3Connection(@NonNull OkHttpClient client, @NonNull Request.Builder requestBuilder) {
        this.client = client;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void addHeader(String name, String value) {
        // header replaces any earlier value with the same name, unlike addHeader, which appends
        // another one.
        requestBuilder.header(name, value);
    }

    @Override
    public UploadConnection.Connected createDir(String key) throws IOException {
        boolean isNeedRetry;
        int retryCount = 0;
        // addHeader appends, so if the same builder already carries this header, the request holds
        // it twice.
        requestBuilder.addHeader("Ame-Dav-Method", "MKCOL");
        requestBuilder.url(getDirs() + key);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // The folder is requested with a POST of an empty JSON body; the header above carries the
        // WebDAV method name.
        requestBuilder.post(RequestBody.create(mediaType, ""));
        request = requestBuilder.build();
        do {
            isNeedRetry = false;
            try {
                response = client.newCall(request).execute();
            } catch (SocketException e) {
                e.printStackTrace();
                isNeedRetry = true;
            } catch (SocketTimeoutException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (UnknownHostException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (SSLException e) {
                isNeedRetry = true;
                e.printStackTrace();
            }
            // Stop on any 2xx, and also on 405, 403 or 507, without retrying; the caller tells
            // these apart through getResponseCode.
            if (!isNeedRetry && response != null
                    && ((response.code() / 100 == 2) || response.code() == 405
                    || response.code() == 403 || response.code() == 507)) {
                break;
            }
            // With MAX_CREATE_DIR_RETRY 3, failures raise the count to 1, 2 and 3 with a sleep
            // each time, and the fourth failure makes it 4, which breaks before releaseResponse,
            // so the last failed response is kept.
            retryCount++;
            if (retryCount > MAX_CREATE_DIR_RETRY) {
                break;
            }
            // Closing the failed response frees its connection and clears the field, so an
            // exception on the next try leaves response null instead of stale.
            releaseResponse();
            try {
                Thread.sleep(Util.getSleepTime(retryCount));
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        } while (true);
        return this;
    }

    @Override
    public UploadConnection.Connected createDirs(String key) throws IOException {
        // An empty or null key returns null instead of this, and nothing is sent.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        boolean isNeedRetry;
        String signature = UserSettings.getInstance().getNextCloudPwd();
        // The app password is fetched only when none is stored; the fetched settings are saved for
        // later calls.
        if (TextUtils.isEmpty(signature)) {
            UploadConnection.Connected connected = getPwd();
            // getPwd sets the shared builder's URL and GET method, but both are replaced below
            // before the MKCOL request is built.
            if (connected.getResponseCode() == HttpURLConnection.HTTP_OK) {
                Response response = connected.getResponse();
                ResponseBody responseBody;
                if (response != null && (responseBody = response.body()) != null) {
                    try {
                        String responseText = responseBody.string();
                        // An anonymous TypeToken subclass keeps the generic type so Gson can build
                        // NextCloudResponse of NextCloudAuth.
                        Type type = new TypeToken<NextCloudResponse<NextCloudAuth>>() {
                        }.getType();
                        Gson parser = new Gson();
                        NextCloudResponse<NextCloudAuth> authResponse = (NextCloudResponse<NextCloudAuth>) parser.fromJson(responseText, type);
                        UserSettings.getInstance().setNextCloudPwd(authResponse.getOcs().getData().getApppassword());
                        UserSettings.getInstance().setMaxUploadSize(authResponse.getOcs().getData().getMaxUploadSize());
                        UserSettings.getInstance().setShareCanUpload(authResponse.getOcs().getData().isCanUpload());
                        UserSettings.getInstance().setShareCanDownload(authResponse.getOcs().getData().isCanDownload());
                        UserSettings.getInstance().setShareCanDelete(authResponse.getOcs().getData().isCanDelete());
                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Frees the password response before the folder request overwrites the same field.
            releaseResponse();
        }

        String fullKey;
        // A key without a scheme is appended to DEFAULT_URL; since the test is a prefix check,
        // "https" keys are taken as full URLs too.
        if(!key.startsWith("http")){
            StringBuilder builder = new StringBuilder();
            fullKey =AppUtils.appendTwoStrings(builder, ServerConfig.DEFAULT_URL , key);
        }else{
            fullKey = key;
        }

        int retryCount = 0;
        // header, unlike addHeader in createDir, keeps a single method header even when the
        // builder already has one.
        requestBuilder.header("Ame-Dav-Method", "MKCOL");
        requestBuilder.url(fullKey);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        requestBuilder.post(RequestBody.create(mediaType, ""));
        request = requestBuilder.build();
        do {
            isNeedRetry = false;
            try {
                response = client.newCall(request).execute();
            } catch (SocketException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (SocketTimeoutException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (UnknownHostException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (SSLException e) {
                isNeedRetry = true;
                e.printStackTrace();
            }
            if (!isNeedRetry && response != null
                    && ((response.code() / 100 == 2) || response.code() == 405
                    || response.code() == 403 || response.code() == 507)) {
                break;
            }
            retryCount++;
            if (retryCount > MAX_CREATE_DIR_RETRY) {
                break;
            }
            releaseResponse();
            try {
                Thread.sleep(Util.getSleepTime(retryCount));
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        } while (true);
        return this;
    }

    public String getDirs() {
        // Built once from the current user's id and kept, so later user changes do not alter it
        // for this connection.
        if (TextUtils.isEmpty(dirs)) {
            dirs = ServerConfig.DEFAULT_URL + "/remote.php/dav/uploads/" + UserManager.getInstance().getUser().getUserId() + "/";
        }
        return dirs;
    }

    @Override
    public UploadConnection.Connected execute(MultipartBody requestBody) throws IOException {
        // When the multipart has parts, only the first part's body is posted, raw and without
        // multipart framing; an empty multipart is posted as it is.
        if (requestBody.size() > 0) {
            requestBuilder.post(requestBody.part(0).body());
        } else {
            requestBuilder.post(requestBody);
        }
        request = requestBuilder.build();
        boolean isNeedRetry;
        int retryCount = 0;
        do {
            isNeedRetry = false;
            try {
                response = client.newCall(request).execute();
            } catch (SocketException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (SocketTimeoutException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (UnknownHostException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (SSLException e) {
                isNeedRetry = true;
                e.printStackTrace();
            }
            // Unlike folder creation, 405 is not a final answer here and is retried.
            if (!isNeedRetry && response != null
                    && ((response.code() / 100 == 2) || response.code() == 403 || response.code() == 507)) {
                break;
            }
            retryCount++;
            if (retryCount > MAX_RETRY) {
                break;
            }
            releaseResponse();
            try {
                Thread.sleep(Util.getSleepTime(retryCount));
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        } while (true);
        return this;
    }

    @Override
    public UploadConnection.Connected executeChunk(String sno, long dsize, long doffset, String key, MultipartBody requestBody) throws IOException {
        // With sno "abc", dsize 1048576 and doffset 0 the chunk path is getDirs() followed by
        // "abc/1048576-0", plus any use_usb query taken from key.
        final StringBuilder builder = new StringBuilder(getDirs()).append(sno);
        builder.append("/").append(dsize).append("-").append(doffset);
        requestBuilder.url(builder.toString() + getUsbParameter(key));
        boolean isNeedRetry;
        if (requestBody.size() > 0) {
            requestBuilder.post(requestBody.part(0).body());
        } else {
            requestBuilder.post(requestBody);
        }
        request = requestBuilder.build();
        int retryCount = 0;
        do {
            isNeedRetry = false;

            try {
                response = client.newCall(request).execute();
            } catch (SocketException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (SocketTimeoutException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (UnknownHostException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (SSLException e) {
                isNeedRetry = true;
                e.printStackTrace();
            }
            // code stays 0 when the attempt threw or got no response, so the 429 test below cannot
            // match on a stale value.
            int code = 0;
            if (!isNeedRetry && response != null && ((code = response.code()) / 100 == 2 || code == 403 || code == 507))
                break;
            // Server busy: wait and try again without counting a retry
            if (!isNeedRetry && response != null && code == 429) {
                try {
                    Thread.sleep(Util.getBusyWaitTime());
                    releaseResponse();
                    continue;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
            // Here the limit is tested before the increment: counts 0, 1 and 2 lead to sleeps, and
            // the fourth failure finds count 3 and stops, again keeping the last response.
            if (retryCount >= MAX_RETRY) {
                break;
            }
            retryCount++;
            releaseResponse();
            try {
                Thread.sleep(Util.getSleepTime(retryCount));
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        } while (true);
        return this;
    }

    @Override
    public UploadConnection.Connected executeError(String serialNumber) throws IOException {
        // Sent once without retry; any IOException reaches the caller, and the method returns null
        // while the response stays in the field until release.
        requestBuilder.header("Ame-Dav-Method", "DELETE");
        requestBuilder.url(ServerConfig.DEFAULT_URL + "/remote.php/dav/uploads/" + UserManager.getInstance().getUser().getUserId() + "/" + serialNumber);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, "");
        requestBuilder.post(requestBody);
        request = requestBuilder.build();
        response = client.newCall(request).execute();
        return null;
    }

    @Override
    public UploadConnection.Connected executeEnd(String len, String serialNumber, long dsize) throws IOException {
        // Without len or a user id, the Destination header is len unchanged.
        String destination = len;
        boolean isNeedRetry;
        requestBuilder.header("Ame-Dav-Method", "MOVE");
        StringBuilder pathBuilder;
        String userId = AppUtils.getCurrentUserId();
        if(!TextUtils.isEmpty(len) && !TextUtils.isEmpty(userId)){
            String path = len;
            // The query, such as a use_usb parameter, is cut off the destination path; it travels
            // on the request URL instead through getUsbParameter.
            int index = len.lastIndexOf('?');
            if (-1 != index) {
                path = len.substring(0, index);
            }
            // String.split takes userId as a regular expression, and the limit of 2 splits only at
            // its first match, so deeper occurrences stay in the second part.
            String[] destArray = path.split(userId, 2);
            pathBuilder = new StringBuilder(AppUtils.appendTwoStrings(new StringBuilder(),destArray[0] , userId));
            // If userId does not occur, the array has one element and the destination becomes the
            // query-free path with userId appended.
            if (destArray.length > 1) {
                // The leading "/" yields an empty first segment, which restores the slash after
                // userId. A space is encoded as "%20". The example ends as
                // ".../files/u1/A%20B/c.txt" once the trailing slash is deleted.
                String[] subDir = destArray[1].split("/");
                for (String dir : subDir) {
                    try {
                        dir = URLEncoder.encode(dir, "UTF-8").replace("+", "%20");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    pathBuilder.append(dir).append("/");
                }
                pathBuilder.deleteCharAt(pathBuilder.length() - 1);
            }
            destination = pathBuilder.toString();
        }

        // OC-Total-Length carries the full file size dsize so the merged file can be checked
        // against it.
        requestBuilder.header("Destination", destination);
        requestBuilder.header("OC-Total-Length", String.valueOf(dsize));
        requestBuilder.header("time_out", "6000");
        // The merge request goes to the upload folder's ".file" path, for example getDirs()
        // followed by "abc/.file".
        pathBuilder = new StringBuilder(getDirs()).append(serialNumber);
        pathBuilder.append("/").append(".file");
        requestBuilder.url(pathBuilder.toString() + getUsbParameter(len));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, "");
        requestBuilder.post(requestBody);
        request = requestBuilder.build();
        int retryCount = 0;
        do {
            isNeedRetry = false;
            try {
                response = client.newCall(request).execute();
            } catch (SocketException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (SocketTimeoutException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (UnknownHostException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (SSLException e) {
                isNeedRetry = true;
                e.printStackTrace();
            }
            // Only 2xx counts as success; the status check below stops on final errors without
            // retrying.
            if (!isNeedRetry && response != null && (response.code() / 100 == 2)) break;
            // 400, 500, 403 and 507 end the loop at once with that response kept for the caller.
            if (response != null && (response.code() == 400 || response.code() == 500
                    || response.code() == 403 || response.code() == 507)) {
                break;
            }
            // As in executeChunk, counts 0 to 2 sleep and retry, so at most four merge attempts
            // are made.
            if (retryCount >= MAX_MERGE_RETRY) {
                break;
            }
            retryCount++;
            releaseResponse();
            try {
                Thread.sleep(Util.getSleepTime(retryCount));
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        } while (true);
        return this;
    }

    /**
     * Returns the key's tail from its last "?use_usb=", so "x/a.txt?use_usb=1" gives "?use_usb=1";
     * keys without it, or empty ones, give "".
     */
    public String getUsbParameter(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        if (key.contains("?use_usb=")) {
            return key.substring(key.lastIndexOf("?use_usb="));
        } else {
            return "";
        }
    }

    @Override
    public UploadConnection.Connected executeNew(String sha1, String signature, long offset, long dsize, String path, MultipartBody requestBody) throws IOException {
        // Offset is sent as "offset/dsize", for example "1048576/5242880"; these headers are
        // appended, so a reused builder repeats them.
        requestBuilder.addHeader("Offset", offset + "/" + dsize);
        requestBuilder.addHeader("ETag", sha1);
        requestBuilder.addHeader("Signature", signature);
        requestBuilder.url(ServerConfig.DEFAULT_URL + "/~/upload" + path);
        if (requestBody.size() > 0) {
            requestBuilder.post(requestBody.part(0).body());
        } else {
            requestBuilder.post(requestBody);
        }
        request = requestBuilder.build();
        // Sent once; network failures become RetryException so the caller decides whether to
        // repeat, while SSLException falls through to the status check.
        try {
            response = client.newCall(request).execute();
        } catch (ProtocolException e) {
            throw new RetryException("ProtocolException executeNew");
        } catch (SocketException e) {
            throw new RetryException("SocketException");
        } catch (SocketTimeoutException e) {
            throw new RetryException("SocketTimeoutException");
        } catch (UnknownHostException e) {
            throw new RetryException("UnknownHostException");
        } catch (SSLException e) {
            // left to the response check below
        }
        // 200, 403, 507 and 555 return normally, and the caller reads the code to tell success
        // from refusal.
        if ((response != null) && ((response.code() == 200) || response.code() == 403 || response.code() == 507 || response.code() == 555)) {
            return this;
        } else {
            // Server busy: wait, then ask the caller to retry
            if (response != null && response.code() == 429) {
                try {
                    Thread.sleep(Util.getBusyWaitTime());
                } catch (InterruptedException ex) {
                    // An interrupted wait returns the 429 response instead of asking for a retry.
                    return this;
                }
                throw new RetryException("BusyWaitRetryException");
            }
            // The response is freed before the retry is requested, leaving the field null.
            releaseResponse();
            throw new RetryException("RetryException");
        }
    }

    @Override
    public String getRedirectLocation() {
        // Needs a response from an earlier call. It reports the final URL only when the last hop
        // was reached through a redirect and succeeded.
        Response priorResponse = response.priorResponse();
        if (priorResponse != null && response.isSuccessful() && RedirectUtil.isRedirect(priorResponse.code())) {
            return response.request().url().toString();
        }
        return null;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return null;
    }

    @Override
    public void release() {
        // Closing the response frees its body and connection; clearing both fields makes the
        // getters fall back to the builder and to code 0.
        request = null;
        if (response != null) {
            response.close();
        }
        response = null;
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        // Before any call builds a request, a request is built from the builder only to read its
        // headers.
        return (request == null ? requestBuilder.build() : request).headers().toMultimap();
    }

    @Override
    public String getRequestProperty(String key) {
        return request != null ? request.header(key) : requestBuilder.build().header(key);
    }

    @Override
    public boolean setRequestMethod(@NonNull String method) throws ProtocolException {
        // Sets the method with no body; the upload methods below set their own method and body,
        // replacing this.
        requestBuilder.method(method, null);
        return true;
    }

    @Override
    public int getResponseCode() throws IOException {
        // 0 means no response is held, either before any call or after release or a failed
        // attempt.
        return response == null ? 0 : response.code();
    }

    @Override
    public String getResponseHeaderField(String name) {
        return response == null ? null : response.header(name);
    }

    @Override
    public Response getResponse() {
        return response;
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return response == null ? null : response.headers().toMultimap();
    }

    @Override
    public UploadConnection.Connected getCurrentLength(String name, long length, String user) throws IOException {
        // With name "f1" and length 100 the URL is DEFAULT_URL +
        // "/~/upload/offset/f1?len=100&dest=" followed by the path-encoded user.
        StringBuilder builder = new StringBuilder();
        AppUtils.appendFourStrings(builder, ServerConfig.DEFAULT_URL, "/~/upload/offset/", name, "?len=");
        requestBuilder.url(builder.append(length).append("&dest=").append(CommonUtils.encodeUrlPath(user)).toString());
        requestBuilder.get();
        request = requestBuilder.build();
        boolean isNeedRetry;
        int retryCount = 0;
        do {
            isNeedRetry = false;
            try {
                response = client.newCall(request).execute();
            } catch (SocketException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (SocketTimeoutException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (UnknownHostException e) {
                isNeedRetry = true;
                e.printStackTrace();
            } catch (SSLException e) {
                isNeedRetry = true;
                e.printStackTrace();
            }
            int code = 0;
            if (!isNeedRetry && response != null && ((code = response.code()) / 100 == 2 || code == 507))
                break;
            // Server busy: wait and try again without counting a retry
            if (!isNeedRetry && response != null && code == 429) {
                try {
                    Thread.sleep(Util.getBusyWaitTime());
                    releaseResponse();
                    continue;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
            // 404 is final, so a missing upload is reported at once instead of being retried.
            if ((response != null && response.code() == 404) || retryCount >= MAX_RETRY) {
                break;
            }
            retryCount++;
            releaseResponse();
            try {
                Thread.sleep(Util.getSleepTime(retryCount));
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        } while (true);
        return this;
    }

    @Override
    public UploadConnection.Connected deleteFile(String filePath) throws IOException {
        // Sent once with no retry; filePath is appended as given, without encoding.
        requestBuilder.url(ServerConfig.DEFAULT_URL + "/~/upload/purge" + "/" + filePath);
        requestBuilder.delete();
        request = requestBuilder.build();
        response = client.newCall(request).execute();
        return this;
    }

    @Override
    public UploadConnection.Connected getEncryptFile() throws IOException {
        // Single GET with no retry; the caller reads the queue from the response.
        requestBuilder.url(ServerConfig.DEFAULT_URL + "/~/upload/encrypt-queue");
        requestBuilder.get();
        request = requestBuilder.build();
        response = client.newCall(request).execute();
        return this;
    }

    @Override
    public UploadConnection.Connected getPwd() throws IOException {
        // Single GET for the current user's app password; createDirs reads its body and stores the
        // fields in UserSettings.
        requestBuilder.url(ServerConfig.DEFAULT_URL + "/ocs/v2.php/ame/apppassword/" + UserManager.getInstance().getUser().getUserId());
        requestBuilder.get();
        request = requestBuilder.build();
        response = client.newCall(request).execute();
        return this;
    }


    /**
     * Creates connections that all share one OkHttpClient built from an optional builder.
     */
    public static class Factory implements UploadConnection.Factory {
        /**
         * volatile lets the unlocked null check in create see a fully built client.
         */
        public volatile OkHttpClient client;
        public OkHttpClient.Builder clientBuilder;

        @NonNull
        public OkHttpClient.Builder builder() {
            if (clientBuilder == null) {
                clientBuilder = new OkHttpClient.Builder();
            }
            return clientBuilder;
        }

        /**
         * Only takes effect before the first create; after the client is built, the builder is no
         * longer used.
         */
        public UploadOkHttp3Connection.Factory setBuilder(@NonNull OkHttpClient.Builder builder) {
            clientBuilder = builder;
            return this;
        }

        @Override
        public UploadConnection create(String url) throws IOException {
            if (client == null) {
                // The lock is on the class, so creation is serialized across every Factory
                // instance, while each instance keeps its own client.
                synchronized (UploadOkHttp3Connection.Factory.class) {
                    if (client == null) {
                        client = clientBuilder != null ? clientBuilder.build() : new OkHttpClient();
                        // The builder is dropped once the client exists, so later changes through
                        // builder() do not reach it.
                        clientBuilder = null;
                    }
                }
            }

            final String fullUrl;
            // Relative URLs are joined to DEFAULT_URL; any URL beginning with "http", including
            // "https", is used as given.
            if(!url.startsWith("http")){
                StringBuilder builder = new StringBuilder();
                fullUrl =AppUtils.appendTwoStrings(builder, ServerConfig.DEFAULT_URL , url);
            }else{
                fullUrl = url;
            }

            return new UploadOkHttp3Connection(client, fullUrl);
        }
    }

    /**
     * Closes a failed response before a retry or a throw and clears the field; the read code is
     * not used.
     */
    private void releaseResponse() {
        if (response != null) {
            int code = response.code();
            response.close();
        }
        response = null;
    }
}
