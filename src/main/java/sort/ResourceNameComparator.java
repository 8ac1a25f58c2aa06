/*
 * Orders FilesResource items with folders first, then different non-folder types by the natural
 * order of their content type, then items of the same type by file name.
 */
package sort;

import com.lorvito.basebusinesslogic.api.model.FilesResource;

import java.util.Comparator;

public class ResourceNameComparator implements Comparator {
    @Override
    public int compare(Object obj1, Object obj2) {
        FilesResource resource1 = (FilesResource) obj1;
        FilesResource resource2 = (FilesResource) obj2;
        int diff = 0;
        try {
            // When the types differ and neither is "folder", this compareTo result stands, so
            // "image" sorts before "video".
            diff = resource1.getContentType().compareTo(resource2.getContentType());
            if (diff != 0) {
                if ("folder".equals(resource1.getContentType())) {
                    diff = -1;
                } else if ("folder".equals(resource2.getContentType())) {
                    diff = 1;
                }
            } else {
                diff = resource1.getFileName().compareTo(resource2.getFileName());
            }
        } catch (IllegalArgumentException e) {
            e.toString();
            // An IllegalArgumentException makes the pair compare as equal.
            diff = 0;
        }
        return diff;
    }
}
