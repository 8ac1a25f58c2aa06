/*
 * Rewrites requests by the value of their url_name header: the first such value picks a
 * RequestRewriter from a static table, which receives the request, a fresh builder from it and the
 * extra parameters, and the rewritten request continues down the chain. Requests without the
 * header or with an unknown name go on unchanged.
 */
package app.net;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.request.BindServerUrlInterceptor;
import app.net.request.OuterNetUrlInterceptor;
import app.net.request.ParamsMergeInterceptor;
import app.net.request.RequestRewriter;
import app.net.request.TestServerInterceptor;
import app.net.request.WeiboHostRewriter;
import app.net.request.WeixinHostRewriter;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RouteInterceptor implements Interceptor {
    /**
     * Shared by all instances and filled once, when the class loads, with six names.
     */
    public static HashMap<String, RequestRewriter> handlers = new HashMap<>();
    /**
     * Starts empty and is handed to every rewriter call.
     */
    public Map<String, String> extraParams = new HashMap<>();

    static {
        handlers.put("bserver", new OuterNetUrlInterceptor());
        handlers.put("bservernodisk", new BindServerUrlInterceptor());
        handlers.put("sinaweibo", new WeiboHostRewriter());
        handlers.put("wechat", new WeixinHostRewriter());
        handlers.put("cserver_test", new TestServerInterceptor());
        handlers.put("cserver", new ParamsMergeInterceptor());
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        List<String> headers = request.headers("url_name");
        if (headers == null || headers.size() <= 0) {
            return chain.proceed(request);
        }
        // Only the first url_name value counts when the header repeats.
        String urlName = headers.get(0);
        RequestRewriter requestRewriter = handlers.get(urlName);
        if (requestRewriter != null) {
            return chain.proceed(requestRewriter.rewrite(request, newBuilder, this.extraParams));
        }
        return chain.proceed(request);
    }
}
