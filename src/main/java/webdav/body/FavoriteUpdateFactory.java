/*
 * Builds a WebDAV propertyupdate body whose single set entry gives the oc-prefixed favorite
 * property the parameter as its text, then serialises it with WebdavXml.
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

public class FavoriteUpdateFactory implements RequestBodyFactory {

    @Override
    public RequestBody createBody(String parameter) {
        Propertyupdate propertyupdate = new Propertyupdate();
        List<Element> value = new ArrayList<>();
        QName qName = new QName("http://owncloud.org/ns", "favorite", "oc");
        Element element = WebdavXml.createElement(qName);
        element.setTextContent(parameter);
        value.add(element);
        Set set = new Set();
        // The Set is added before it gets its Prop; the list holds the same object, so the Prop
        // still appears in the serialised XML.
        propertyupdate.getRemoveOrSet().add(set);
        Prop prop = new Prop();
        prop.getAny().addAll(value);
        set.setProp(prop);
        String xml = WebdavXml.toXml(propertyupdate);
        return RequestBody.create(MEDIA_TYPE, xml);
    }
}
