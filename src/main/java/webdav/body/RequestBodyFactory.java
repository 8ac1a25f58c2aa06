/*
 * Contract for builders of WebDAV request bodies, all sharing one UTF-8 XML media type.
 */
package webdav.body;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public interface RequestBodyFactory {

  MediaType MEDIA_TYPE = MediaType.parse("application/xml; charset=utf-8");

  RequestBody createBody(String parameter);
}
