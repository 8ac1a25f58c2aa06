/*
 * Builds a WebDAV propertyupdate body whose single set entry gives the a-prefixed
 * group-share-writable property the parameter as its text, serialised with WebdavXml.
 */
package webdav.body;

import com.lorvito.http.webdav.model.Prop;
import com.lorvito.http.webdav.model.Propertyupdate;
import com.lorvito.http.webdav.model.Set;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import okhttp3.RequestBody;

import org.w3c.dom.Element;

import webdav.serial.WebdavXml;

public class GroupShareWritableFactory implements RequestBodyFactory {

    @Override
    public RequestBody createBody(String parameter) {
        Propertyupdate propertyupdate = new Propertyupdate();
        List<Element> value = new ArrayList<>();
        QName qName = new QName("http://www.lorvito.com/ns", "group-share-writable", "a");
        Element element = WebdavXml.createElement(qName);
        element.setTextContent(parameter);
        value.add(element);
        Set set = new Set();
        // Adding the Set before setProp is called is fine: the list keeps a reference, so the
        // filled Prop is still serialised.
        propertyupdate.getRemoveOrSet().add(set);
        Prop prop = new Prop();
        prop.getAny().addAll(value);
        set.setProp(prop);
        String xml = WebdavXml.toXml(propertyupdate);
        return RequestBody.create(MEDIA_TYPE, xml);
    }
}
