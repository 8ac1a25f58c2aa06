/*
 * Builds an OptLogApi client from HttpManager's shared Retrofit instance, starting the HTTP client
 * first when no Retrofit exists yet.
 */
package app.cloud.request;

import app.net.HttpManager;

public class OptLogUploader extends NextCloudRepository {

    public OptLogApi optLogApi;

    public OptLogUploader() {
        HttpManager httpManager = HttpManager.getInstance();
        if (httpManager.retrofit == null) {
            httpManager.initHttpClient();
        }
        optLogApi = httpManager.retrofit.create(OptLogApi.class);
    }
}
