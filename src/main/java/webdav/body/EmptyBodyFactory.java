/*
 * Ignores its parameter and returns an empty body with the shared XML media type.
 */
package webdav.body;

import okhttp3.RequestBody;

public class EmptyBodyFactory implements RequestBodyFactory {

  @Override
  public RequestBody createBody(String parameter) {
    return RequestBody.create(MEDIA_TYPE, "");
  }
}
