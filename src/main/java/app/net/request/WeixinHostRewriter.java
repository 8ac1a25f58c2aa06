/*
 * Performs the same origin swap as the Weibo rewriter, but aimed at https api.weixin.qq.com, so
 * only the network address of the request changes.
 */
package app.net.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class WeixinHostRewriter implements RequestRewriter {

    @Override
    public Request rewrite(Request originalRequest, Request.Builder requestBuilder, Map<String, String> headers) {
        // 1. 获取原始完整URL
        HttpUrl originalUrl = originalRequest.url();

        // 2. 创建微信API的基础URL
        HttpUrl targetBaseUrl = HttpUrl.parse("https://api.weixin.qq.com");

        // 3. 构建新URL，只修改构成网络地址的部分(scheme, host, port)
        HttpUrl newUrl = originalUrl.newBuilder()
                .scheme(targetBaseUrl.scheme())
                .host(targetBaseUrl.host())
                .port(targetBaseUrl.port())
                .build();

        // 4. 返回更新后的Request对象
        return requestBuilder.url(newUrl).build();
    }
}
