/*
 * Orders FilesResource items with folders first and everything else by time, greatest first.
 * Unlike the name comparator, differing non-folder types do not affect the order.
 */
package sort;

import com.lorvito.basebusinesslogic.api.model.FilesResource;

import java.util.Comparator;

public class ResourceTimeComparator implements Comparator {

    @Override
    public int compare(Object obj1, Object obj2) {
        FilesResource resource1 = (FilesResource) obj1;
        FilesResource resource2 = (FilesResource) obj2;
        int diff = 0;
        try {

            // The type comparison only decides whether either item is a folder; two folders fall
            // through to the time branch below.
            int typeDiff = resource1.getContentType().compareTo(resource2.getContentType());
            if (typeDiff != 0) {
                if ("folder".equals(resource1.getContentType())) {
                    return -1;
                } else if ("folder".equals(resource2.getContentType())) {
                    return 1;
                } else {
                    diff = resource1.getTime().compareTo(resource2.getTime());
                    if (diff == 0) {
                        return diff;
                    } else {
                        // A greater time on resource1 (diff > 0) returns -2 and puts it first; a
                        // smaller one returns 1.
                        return diff < 0 ? 1 : -2;
                    }
                }

            } else {
                diff = resource1.getTime().compareTo(resource2.getTime());
                if (diff == 0) {
                    return diff;
                } else {
                    return diff < 0 ? 1 : -2;
                }
            }
        } catch (IllegalArgumentException e) {
            e.toString();
        }
        return diff;
    }
}
