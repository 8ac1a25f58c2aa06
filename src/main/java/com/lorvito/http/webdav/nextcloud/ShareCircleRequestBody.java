/*
 * Builds a WebDAV propertyupdate document that sets group-share-writable, in the A_NS namespace
 * with prefix "a", to the given text. The document is serialized through SardineUtil, logged at
 * debug level and returned as an XML request body.
 */
package com.lorvito.http.webdav.nextcloud;

import com.lorvito.http.webdav.model.Prop;
import com.lorvito.http.webdav.model.Propertyupdate;
import com.lorvito.http.webdav.model.Set;
import com.lorvito.http.webdav.util.SardineUtil;
import com.lorvito.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import okhttp3.RequestBody;

import org.w3c.dom.Element;

public class ShareCircleRequestBody implements CreateRequestBody {

    @Override
    public RequestBody create(String content) {
        Propertyupdate propertyUpdate = new Propertyupdate();

        List<Element> any = new ArrayList<>();
        Element groupShareWritable = SardineUtil.createElement(new QName(A_NS, "group-share-writable", "a"));
        groupShareWritable.setTextContent(content);
        any.add(groupShareWritable);

        Set set = new Set();
        // The Set is placed in the update first and filled afterwards; the list keeps a reference
        // to the same object, so the later Prop still appears.
        propertyUpdate.getRemoveOrSet().add(set);

        Prop prop = new Prop();
        List<Element> propAny = prop.getAny();
        propAny.addAll(any);
        set.setProp(prop);

        // toXml has to run after set.setProp; run earlier, the output would hold an empty set
        // element.
        String requestBody = SardineUtil.toXml(propertyUpdate);

        LogUtils.d("ShareCircleRequestBody", requestBody);
        return RequestBody.create(XML, requestBody);
    }
}
