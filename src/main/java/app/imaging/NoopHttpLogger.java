/*
 * An OkHttp logging sink that drops every message; the ImageLoader argument is unused.
 */
package app.imaging;

import okhttp3.logging.HttpLoggingInterceptor;

public class NoopHttpLogger implements HttpLoggingInterceptor.Logger {
  public NoopHttpLogger(ImageLoader imageLoader) {
  }

  @Override
  public void log(String message) {
  }
}
