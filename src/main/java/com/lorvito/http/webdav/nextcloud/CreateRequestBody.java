/*
 * Contract for turning a string value into an OkHttp request body. It also supplies the XML media
 * type and the namespace URIs that implementations use for property elements.
 */
package com.lorvito.http.webdav.nextcloud;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public interface CreateRequestBody {

    MediaType XML = MediaType.parse("application/xml; charset=utf-8");

    String DAV = "DAV:";

    String OC_NS = "http://owncloud.org/ns";

    String OCS_NS = "http://open-collaboration-services.org/ns";

    String NC_NS = "http://nextcloud.org/ns";

    String A_NS = "http://www.lorvito.com/ns";

    RequestBody create(String content);
}
