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

/**
 * Records failed calls as OptLog rows and triggers an upload once enough rows are stored.
 */
public class OperLogInterceptor implements Interceptor {
    public Gson gson = new Gson();

    /**
     * Serialises form fields, or multipart part names mapped to file names, as JSON. Any other
     * body gives an empty string.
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
            for (int i2 = 0; i2 < multipartBody.size(); i2++) {
                Headers headers = multipartBody.part(i2).headers();
                for (int i3 = 0; i3 < headers.size(); i3++) {
                    String name = headers.name(i3);
                    String value = headers.value(i3);
                    String str = "";
                    String str2 = "";
                    // part name mapped to its file name
                    if ("Content-Disposition".equals(name)) {
                        // e.g. form-data; name="file"; filename="a.jpg" maps file to a.jpg.
                        String[] split = value.split(";");
                        for (String str3 : split) {
                            String trim = str3.trim();
                            if (trim.startsWith("name")) {
                                str2 = trim.split("=")[1].replace("\"", "");
                            } else if (trim.startsWith("filename")) {
                                str = trim.split("=")[1].replace("\"", "");
                            }
                        }
                    }
                    // Every header of a part adds an entry, so headers other than
                    // Content-Disposition map "" to "". A later part overwrites an earlier one
                    // with the same name.
                    hashMap.put(str2, str);
                }
            }
        } else {
            return "";
        }
        return this.gson.toJson(hashMap);
    }

    /**
     * Query parameters as a JSON object. A repeated name keeps its last value.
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
     * The log upload endpoints and index.html are never logged, which keeps the upload from
     * recording its own requests.
     */
    public final boolean isIgnoredUrl(String str) {
        return str.contains("/common/appOperLog") || str.contains("/common/batchAppOperLog") || str.contains("/index.html");
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String str = "html response";
        Request request = chain.request();
        String httpUrl = request.url().toString();
        try {
            Response proceed = chain.proceed(chain.request());
            // Any 2xx response, or one for an ignored URL, is returned untouched.
            if (proceed.code() / 100 == 2 || isIgnoredUrl(httpUrl)) {
                return proceed;
            }
            // the body is read here, so the response gets a fresh copy of it
            ResponseBody body = proceed.body();
            MediaType contentType = body.contentType();
            String string = body.string();
            ResponseBody create = ResponseBody.create(contentType, string);
            OptLog optLog = new OptLog();
            optLog.setPlatform("android");
            optLog.setReqUrl(httpUrl);
            String header = proceed.header("Date");
            String reqTime;
            // The server's Date header is preferred. An absent or unparsable one falls back to the
            // device clock, and both end as yyyy-MM-dd HH:mm:ss.
            if (!TextUtils.isEmpty(header)) {
                try {
                    // Locale.US lets English day and month names parse whatever the device locale.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                    reqTime = CommonUtils.formatDate(simpleDateFormat.parse(header).getTime(), "yyyy-MM-dd HH:mm:ss");
                } catch (Exception e) {
                    e.printStackTrace();
                    reqTime = CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                }
            } else {
                reqTime = CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            }
            optLog.setReqTime(reqTime);
            optLog.setReqParam(getRequestParams(request));
            // HTML error pages are stored as the marker text "html response" instead of the page
            // itself.
            optLog.setRetParam(!TextUtils.isEmpty(string) && string.startsWith("<!DOCTYPE html") ? "html response" : string);
            optLog.toString();
            if (OptLogService.getInstance() == null) {
                throw null;
            }
            try {
                // A failed insert is only logged, and the response is still returned.
                AppServices.instance.daoSession.optLogDao.insert(optLog);
            } catch (Exception e) {
                e.printStackTrace();
            }
            OperLogUploader.getInstance().uploadIfNeeded();
            return proceed.newBuilder().body(create).build();
        } catch (Exception e2) {
            // Exceptions for URLs that are not ignored are logged the same way. Every exception is
            // then rethrown unchanged.
            if (!isIgnoredUrl(httpUrl)) {
                boolean z = (e2 instanceof SocketException) && "Socket closed".equals(e2.getMessage());
                boolean z2 = (e2 instanceof IOException) && "Canceled".equals(e2.getMessage());
                // closed or cancelled calls are not logged
                if (!z && !z2) {
                    OptLog optLog2 = new OptLog();
                    optLog2.setPlatform("android");
                    optLog2.setReqUrl(httpUrl);
                    optLog2.setReqTime(CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                    optLog2.setReqParam(getRequestParams(request));
                    String message = e2.getMessage();
                    // The message is kept unless it is an HTML page.
                    optLog2.setRetParam(TextUtils.isEmpty(message) || !message.startsWith("<!DOCTYPE html") ? message : str);
                    optLog2.toString();
                    if (OptLogService.getInstance() == null) {
                        throw null;
                    }
                    try {
                        AppServices.instance.daoSession.optLogDao.insert(optLog2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    OperLogUploader.getInstance().uploadIfNeeded();
                }
            }
            throw e2;
        }
    }

    /**
     * GET and PATCH log the query, and POST and PUT the body. DELETE logs the body when present
     * and the query otherwise. Other methods log an empty string.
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
