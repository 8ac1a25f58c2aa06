/*
 * Answers each hostname check by calling HttpsURLConnection's current default verifier, so a
 * replaced default takes effect. The ImageLoader argument is unused.
 */
package app.imaging;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnameVerifier implements HostnameVerifier {
  public TrustAllHostnameVerifier(ImageLoader imageLoader) {
  }

  @Override
  public boolean verify(String hostname, SSLSession session) {
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }
}
