package filetype;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The file type names the device's file lists answer (filetype / mimetype fields), grouped the way
 * the file details label them: documents, and other files (archives and unknown types). Folders,
 * audio, video and images have their own names ("folder", "audio", "video", "image").
 */
public class FileTypes {
    public static final List<String> docTypes =
            Collections.unmodifiableList(Arrays.asList("doc", "excel", "ppt", "pdf", "txt"));

    public static final List<String> otherTypes =
            Collections.unmodifiableList(Arrays.asList("otherfile", "zip"));
}
