/*
 * Records failed HTTP calls in a local operation log and triggers upload of stored logs. intercept
 * passes the request on, returns 2xx responses and ignored URLs untouched, and for other responses
 * or thrown exceptions builds an OptLog with the URL, a timestamp, the request parameters and the
 * reply text, inserts it through the DAO session and asks OperLogUploader to upload once enough
 * logs are stored. getRequestParams chooses query or body parameters by HTTP method and renders
 * them as JSON.
 */
package app.net;

import android.text.TextUtils;

import app.data.service.AppServices;
import app.data.service.OptLogService;
import app.util.CommonUtils;

import com.lorvito.database.model.OptLog;

import java.io.IOException;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import com.google.gson.Gson;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OperLogInterceptor implements Interceptor {
    public Gson gson = new Gson();

    /**
     * Renders form fields as name-to-value JSON and multipart parts as part-name-to-file-name
     * JSON; any other body, including none, gives an empty string.
     */
    public final String getBodyParams(Request request) {
        HashMap hashMap = new HashMap<>();
        RequestBody requestBody = request.body();
        if (requestBody instanceof FormBody) {
            FormBody formBody = (FormBody) requestBody;
            int size = formBody.size();
            for (int i = 0; i < size; i++) {
                hashMap.put(formBody.name(i), formBody.value(i));
            }
        } else if (requestBody instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) requestBody;
            for (int i = 0; i < multipartBody.size(); i++) {
                // Every header of every part writes one entry, so a header other than
                // Content-Disposition adds an empty name with an empty file name.
                Headers headers = multipartBody.part(i).headers();
                for (int j = 0; j < headers.size(); j++) {
                    String name = headers.name(j);
                    String value = headers.value(j);
                    String fileName = "";
                    String partName = "";
                    // part name mapped to its file name
                    if ("Content-Disposition".equals(name)) {
                        // For the value form-data; name="file"; filename="a.jpg" the segments give
                        // part name file and file name a.jpg, with the quotes removed.
                        String[] split = value.split(";");
                        for (String segment : split) {
                            String trim = segment.trim();
                            if (trim.startsWith("name")) {
                                partName = trim.split("=")[1].replace("\"", "");
                            } else if (trim.startsWith("filename")) {
                                fileName = trim.split("=")[1].replace("\"", "");
                            }
                        }
                    }
                    hashMap.put(partName, fileName);
                }
            }
        } else {
            return "";
        }
        return this.gson.toJson(hashMap);
    }

    /**
     * Query parameters become name-to-value JSON; a repeated name keeps only its last value
     * because later puts overwrite earlier ones.
     */
    public final String getQueryParams(Request request) {
        HttpUrl url = request.url();
        int querySize = url.querySize();
        HashMap hashMap = new HashMap<>();
        for (int i = 0; i < querySize; i++) {
            hashMap.put(url.queryParameterName(i), url.queryParameterValue(i));
        }
        return this.gson.toJson(hashMap);
    }

    /**
     * Log upload endpoints and index.html are never logged, whether they fail by status or by
     * exception.
     */
    public final boolean isIgnoredUrl(String url) {
        return url.contains("/common/appOperLog") || url.contains("/common/batchAppOperLog") || url.contains("/index.html");
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String htmlMarker = "html response";
        Request request = chain.request();
        String httpUrl = request.url().toString();
        try {
            Response response = chain.proceed(chain.request());
            // code / 100 == 2 matches 200 through 299; e.g. 404 gives 4 and is logged.
            if (response.code() / 100 == 2 || isIgnoredUrl(httpUrl)) {
                return response;
            }
            // the body is read here, so the response gets a fresh copy of it
            ResponseBody body = response.body();
            MediaType contentType = body.contentType();
            String bodyText = body.string();
            ResponseBody bodyCopy = ResponseBody.create(contentType, bodyText);
            OptLog optLog = new OptLog();
            optLog.setPlatform("android");
            optLog.setReqUrl(httpUrl);
            // The server's Date header is parsed in RFC 1123 style with US locale names and
            // rewritten as yyyy-MM-dd HH:mm:ss; a missing or unparsable header falls back to the
            // device clock.
            String dateHeader = response.header("Date");
            String reqTime;
            if (!TextUtils.isEmpty(dateHeader)) {
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                    reqTime = CommonUtils.formatDate(simpleDateFormat.parse(dateHeader).getTime(), "yyyy-MM-dd HH:mm:ss");
                } catch (Exception e) {
                    e.printStackTrace();
                    reqTime = CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                }
            } else {
                reqTime = CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            }
            optLog.setReqTime(reqTime);
            optLog.setReqParam(getRequestParams(request));
            // An HTML error page is stored as the text html response instead of its markup.
            optLog.setRetParam(!TextUtils.isEmpty(bodyText) && bodyText.startsWith("<!DOCTYPE html") ? "html response" : bodyText);
            optLog.toString();
            if (OptLogService.getInstance() == null) {
                throw null;
            }
            try {
                // A failed insert is only printed; the response is still returned with its body
                // copy.
                AppServices.instance.daoSession.optLogDao.insert(optLog);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // uploadIfNeeded uploads only when ten or more logs are stored.
            OperLogUploader.getInstance().uploadIfNeeded();
            return response.newBuilder().body(bodyCopy).build();
        } catch (Exception failure) {
            if (!isIgnoredUrl(httpUrl)) {
                // Only the exact messages Socket closed and Canceled count; other socket or IO
                // failures are logged.
                boolean socketClosed = (failure instanceof SocketException) && "Socket closed".equals(failure.getMessage());
                boolean canceled = (failure instanceof IOException) && "Canceled".equals(failure.getMessage());
                // closed or cancelled calls are not logged
                if (!socketClosed && !canceled) {
                    OptLog optLog = new OptLog();
                    optLog.setPlatform("android");
                    optLog.setReqUrl(httpUrl);
                    // No response exists here, so the time is always the device clock and the
                    // exception message is the stored reply.
                    optLog.setReqTime(CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                    optLog.setReqParam(getRequestParams(request));
                    String message = failure.getMessage();
                    optLog.setRetParam(TextUtils.isEmpty(message) || !message.startsWith("<!DOCTYPE html") ? message : htmlMarker);
                    optLog.toString();
                    if (OptLogService.getInstance() == null) {
                        throw null;
                    }
                    try {
                        AppServices.instance.daoSession.optLogDao.insert(optLog);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    OperLogUploader.getInstance().uploadIfNeeded();
                }
            }
            // The original exception is rethrown after logging, so the caller still sees the
            // failure.
            throw failure;
        }
    }

    /**
     * GET and PATCH log query parameters, POST and PUT the body, DELETE the body when present and
     * otherwise the query; any other method logs an empty string.
     */
    public final String getRequestParams(Request request) {
        String method = request.method();
        if ("GET".equals(method)) {
            return getQueryParams(request);
        }
        if ("POST".equals(method)) {
            return getBodyParams(request);
        }
        if ("PUT".equals(method)) {
            return getBodyParams(request);
        }
        if ("DELETE".equals(method)) {
            return request.body() == null ? getQueryParams(request) : getBodyParams(request);
        } else if ("PATCH".equals(method)) {
            return getQueryParams(request);
        } else {
            return "";
        }
    }
}
