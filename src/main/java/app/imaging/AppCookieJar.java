/*
 * Supplies OkHttp with cookies by delegating both loading and saving to HttpManager.getInstance().
 * The ImageLoader argument is ignored.
 */
package app.imaging;

import app.net.HttpManager;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class AppCookieJar implements CookieJar {
  public AppCookieJar(ImageLoader imageLoader) {
  }

  @Override
  public List<Cookie> loadForRequest(HttpUrl url) {
    return HttpManager.getInstance().loadCookies(url);
  }

  @Override
  public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
    HttpManager.getInstance().saveCookies(url, cookies);
  }
}
