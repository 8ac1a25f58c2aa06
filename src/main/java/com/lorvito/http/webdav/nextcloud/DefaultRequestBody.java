/*
 * Fallback builder: it ignores its argument and returns an empty body typed as XML.
 */
package com.lorvito.http.webdav.nextcloud;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class DefaultRequestBody implements CreateRequestBody {

    @Override
    public RequestBody create(String content) {
        return FormBody.create(XML, "");
    }
}
