/*
 * Orders FilesResource items by a fixed content-type rank, and items of the same type by time,
 * greatest first. compare handles the same-type case itself and hands differing types to
 * compareByType.
 */
package sort;

import com.lorvito.basebusinesslogic.api.model.FilesResource;

import java.util.Comparator;

public class ResourceTypeComparator implements Comparator {
    @Override
    public int compare(Object obj1, Object obj2) {
        FilesResource resource1 = (FilesResource) obj1;
        FilesResource resource2 = (FilesResource) obj2;
        int diff = 0;
        try {
            if (resource1.getContentType().compareTo(resource2.getContentType()) != 0) {
                diff = compareByType(resource1, resource2);
            } else {
                // For the same type, a greater time on resource1 returns -2 so it sorts first;
                // equal times return 0.
                diff = resource1.getTime().compareTo(resource2.getTime());
                if (diff == 0) {
                    return diff;
                }

                return diff < 0 ? 1 : -2;
            }
        } catch (IllegalArgumentException e) {
            e.toString();
        }

        return diff;
    }

    /**
     * Each check below overwrites diff, so the last matching type wins. The resulting order is
     * folder, video, audio, image, zip, doc, excel, ppt, pdf, txt, otherfile, then any other types
     * by natural string order. For example, "pdf" against "image" first sets -3, then the image
     * check sets 8, so the image item sorts first.
     */
    public final int compareByType(FilesResource resource1, FilesResource resource2) {
        // This natural-order result is kept only when neither type appears in the checks below.
        int diff = resource1.getContentType().compareTo(resource2.getContentType());
        if ("otherfile".equals(resource1.getContentType())) {
            diff = -1;
        } else if ("otherfile".equals(resource2.getContentType())) {
            diff = 1;
        }
        if ("txt".equals(resource1.getContentType())) {
            diff = -2;
        } else if ("txt".equals(resource2.getContentType())) {
            diff = 2;
        }
        if ("pdf".equals(resource1.getContentType())) {
            diff = -3;
        } else if ("pdf".equals(resource2.getContentType())) {
            diff = 3;
        }
        if ("ppt".equals(resource1.getContentType())) {
            diff = -4;
        } else if ("ppt".equals(resource2.getContentType())) {
            diff = 4;
        }
        if ("excel".equals(resource1.getContentType())) {
            diff = -5;
        } else if ("excel".equals(resource2.getContentType())) {
            diff = 5;
        }
        if ("doc".equals(resource1.getContentType())) {
            diff = -6;
        } else if ("doc".equals(resource2.getContentType())) {
            diff = 6;
        }
        if ("zip".equals(resource1.getContentType())) {
            diff = -7;
        } else if ("zip".equals(resource2.getContentType())) {
            diff = 7;
        }
        if ("image".equals(resource1.getContentType())) {
            diff = -8;
        } else if ("image".equals(resource2.getContentType())) {
            diff = 8;
        }
        if ("audio".equals(resource1.getContentType())) {
            diff = -9;
        } else if ("audio".equals(resource2.getContentType())) {
            diff = 9;
        }
        if ("video".equals(resource1.getContentType())) {
            diff = -10;
        } else if ("video".equals(resource2.getContentType())) {
            diff = 10;
        }
        // This check comes last, so a folder sorts before every other type.
        if ("folder".equals(resource1.getContentType())) {
            diff = -11;
        } else if ("folder".equals(resource2.getContentType())) {
            diff = 11;
        }
        return diff;
    }
}
