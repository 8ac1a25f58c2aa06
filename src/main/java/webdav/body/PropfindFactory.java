/*
 * Produces a PROPFIND body that requests a fixed list of properties by qualified name and ignores
 * its parameter. Each name becomes an empty element under one prop, and the prop is attached to
 * the propfind. WebdavXml then serialises the result, which is sent under the shared XML media
 * type.
 */
package webdav.body;

import com.lorvito.http.webdav.model.Allprop;
import com.lorvito.http.webdav.model.Prop;
import com.lorvito.http.webdav.model.Propfind;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import okhttp3.RequestBody;

import org.w3c.dom.Element;

import webdav.serial.WebdavXml;

/**
 * Builds the PROPFIND body naming every property a listing needs, from the DAV:, owncloud,
 * nextcloud, OCS and lorvito namespaces.
 */
public class PropfindFactory implements RequestBodyFactory {

	@Override
	public RequestBody createBody(String parameter) {
		Propfind propfind = new Propfind();
		Prop prop = new Prop();
		// A HashSet keeps each name once, comparing namespace and local part, but it has no fixed
		// iteration order, so elements may appear in the XML in a different order from these add
		// calls.
		Set<QName> q = new HashSet<>();
		q.add(new QName("DAV:", "getlastmodified", "d"));
		// getlastmodified_s is a separate name from getlastmodified, so both are requested.
		q.add(new QName("DAV:", "getlastmodified_s", "d"));
		q.add(new QName("DAV:", "getcontenttype", "d"));
		q.add(new QName("DAV:", "resourcetype", "d"));
		q.add(new QName("http://owncloud.org/ns", "fileid", "oc"));
		q.add(new QName("http://owncloud.org/ns", "permissions", "oc"));
		q.add(new QName("http://owncloud.org/ns", "size", "oc"));
		q.add(new QName("http://owncloud.org/ns", "tags", "oc"));
		q.add(new QName("http://owncloud.org/ns", "favorite", "oc"));
		q.add(new QName("http://owncloud.org/ns", "comments-unread", "oc"));
		q.add(new QName("http://owncloud.org/ns", "owner-id", "oc"));
		q.add(new QName("http://owncloud.org/ns", "owner-display-name", "oc"));
		q.add(new QName("http://owncloud.org/ns", "share-types", "oc"));
		q.add(new QName("http://nextcloud.org/ns", "is-encrypted", "nc"));
		q.add(new QName("http://open-collaboration-services.org/ns", "share-permissions", "ocs"));
		q.add(new QName("http://www.lorvito.com/ns", "owned", "a"));
		q.add(new QName("http://www.lorvito.com/ns", "can-download", "a"));
		q.add(new QName("http://nextcloud.org/ns", "trashbin-filename", "nc"));
		q.add(new QName("http://nextcloud.org/ns", "trashbin-remain-days", "nc"));
		q.add(new QName("http://www.lorvito.com/ns", "can-upload", "a"));
		q.add(new QName("http://www.lorvito.com/ns", "can-delete", "a"));
		q.add(new QName("DAV:", "getetag", "d"));

		// Elements are added through the list that prop.getAny returns, before prop is attached to
		// propfind.
		List<Element> s = prop.getAny();
		for (final QName qName : q) {
			s.add(WebdavXml.createElement(qName));
		}
		propfind.setProp(prop);
		String xml = WebdavXml.toXml(propfind);
		return RequestBody.create(MEDIA_TYPE, xml);
	}
}
