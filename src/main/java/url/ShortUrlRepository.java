package url;

import app.cloud.request.NextCloudRepository;
import app.net.HttpManager;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import weibo.WeiboResult;

/**
 * Turns a long share link into a Weibo short link (short_url/shorten) for the share panel.
 */
public class ShortUrlRepository extends NextCloudRepository {
    public ShortUrlApi api;

    public ShortUrlRepository() {
        HttpManager httpManager = HttpManager.getInstance();
        if (null == httpManager.retrofit) {
            httpManager.initHttpClient();
        }
        api = httpManager.retrofit.create(ShortUrlApi.class);
    }

    /**
     * Weibo's short-link API.
     */
    public interface ShortUrlApi {
        @GET("https://api.weibo.com/2/short_url/shorten.json")
        Observable<WeiboResult> shortenUrl(@Query("source") String source, @Query("url_long") String urlLong);
    }
}
