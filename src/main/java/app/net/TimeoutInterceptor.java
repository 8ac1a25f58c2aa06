/*
 * Sets per-call connect, read and write timeouts from the time_out request header; requests
 * without it keep the client's timeouts.
 */
package app.net;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        List<String> mResponseCode = request.headers("time_out");
        if (mResponseCode == null || mResponseCode.size() <= 0) {
            return chain.proceed(request);
        }
        // timeout in seconds, 180 when the header is not a number
        int i = 180;
        try {
            // Only the first header value is used, e.g. 30 gives 30 seconds for each of the three
            // timeouts; the setting applies to this chain call only.
            i = Integer.parseInt(mResponseCode.get(0));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return chain.withConnectTimeout(i, TimeUnit.SECONDS).withReadTimeout(i, TimeUnit.SECONDS).withWriteTimeout(i, TimeUnit.SECONDS).proceed(request);
    }
}
