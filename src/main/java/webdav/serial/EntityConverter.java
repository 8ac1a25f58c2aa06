/*
 * Converts a WebDAV entity to and from XML with Simple XML, using reflection over fields annotated
 * with @Element. Both directions start from a map of element name to field. read creates the
 * entity, fills known children through public setters and keeps unknown prefixed elements in its
 * any list. write emits that list first, then each non-null field through its getter. Accessor
 * names are derived from the field name, so a field without the matching public accessor makes the
 * call throw.
 */
package webdav.serial;

import com.lorvito.http.webdav.model.EntityWithAnyElement;
import app.text.StringUtils;
import app.utils.AppUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;
import org.w3c.dom.Element;

public class EntityConverter<T extends EntityWithAnyElement>  implements Converter {
    public Class<T> entityType;
    public Serializer serializer;

    public EntityConverter(Serializer serializer, Class<T> entityType) {
        this.serializer = serializer;
        this.entityType = entityType;
    }

    @Override
    public Object read(InputNode node) throws Exception {

        Map<String, Field> fields = getAnnotatedFields();
        // newInstance needs an accessible no-argument constructor. The list from getAny must
        // accept additions, since unknown elements are appended to it.
        EntityWithAnyElement entity = entityType.newInstance();
        List<Element> any = entity.getAny();

        InputNode child;
        while ((child = node.getNext()) != null) {
            if (fields.containsKey(child.getName())) {
                Field field = fields.get(child.getName());
                String fieldName = field.getName();
                // Capitalises the first letter, so field displayName gives setDisplayName.
                // getMethod then needs a public setter taking exactly the field's type.
                String getterName = fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
                String methodName = StringUtils.concatStrings("set", getterName);

                Method method = entityType.getMethod(methodName, field.getType());
                method.invoke(entity, serializer.read(field.getType(), child));
            } else {
                // Unknown elements with a namespace prefix are kept as DOM elements, and
                // unprefixed ones are dropped.
                if (null == child.getPrefix() || child.getPrefix().isEmpty()) {
                    // skip the content of elements without a namespace prefix
                    while (child.getNext() != null) ;
                    continue;
                }

                Element element = AppUtils.nodeToElement(child);
                any.add(element);
            }
        }

        return entity;
    }

    @Override
    public void write(OutputNode node, Object value) throws Exception {
        EntityWithAnyElement realEntity = (EntityWithAnyElement) value;

        List<Element> any = realEntity.getAny();
        // Unknown elements preserved by read are written back before the mapped fields.
        for (Element element : any) {
            AppUtils.writeElement(node, element);
        }

        Map<String, Field> annotatedFields = getAnnotatedFields();
        // Iterates in HashMap order, so field elements come out in no fixed order.
        for (String key : annotatedFields.keySet()) {
            Field field = annotatedFields.get(key);
            String fieldName = field.getName();
            String getterName = fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
            String methodName = StringUtils.concatStrings("get", getterName);

            Method method = entityType.getMethod(methodName);
            Object o = method.invoke(realEntity);
            if (null == o)
                continue;

            // A String becomes a child named by the map key in the DAV: namespace. Any other value
            // is written by the serializer under this node.
            if (o instanceof String) {
                OutputNode child = node.getChild(key);
                child.setReference("DAV:");
                child.setValue((String) o);
            } else {
                serializer.write(o, node);
            }
        }
    }

    /**
     * Scans only fields declared on entityType itself, not inherited ones. An empty annotation
     * name falls back to the field name, and if two fields share a name the later put wins.
     */
    public final Map<String, Field> getAnnotatedFields() {
        Map<String, Field> map = new HashMap<>();
        for (Field field : entityType.getDeclaredFields()) {
            org.simpleframework.xml.Element elementAnn = field.getAnnotation(org.simpleframework.xml.Element.class);
            if (elementAnn != null) {
                String key = (elementAnn.name().equals("") ? field.getName() : elementAnn.name());
                map.put(key, field);
            }
        }
        return map;
    }
}
