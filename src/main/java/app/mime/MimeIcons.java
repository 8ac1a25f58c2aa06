package app.mime;

import android.text.TextUtils;

import com.facebook.common.util.UriUtil;
import com.lorvito.basebusinesslogic.R;
import com.lorvito.utils.FileUtils;

/**
 * Icon URI of a non-media file for the transfer lists: from the server's type word ("doc",
 * "excel", "ppt", "pdf", "txt", "zip", "audio", "otherfile") or, with no type, from the file name.
 * Gives "" when nothing matches (images, videos, folders and unknown words), so callers can fall
 * back to their own icon.
 */
public class MimeIcons {

    public static String getIconByType(String fileType, String fileName) {
        int iconId = 0;
        if (TextUtils.isEmpty(fileType)) {
            String name = fileName == null ? "" : fileName;
            if (FileUtils.isWordTypeForDocument(name)) {
                iconId = R.drawable.ic_file_word;
            } else if (FileUtils.isExcelTypeForDocument(name)) {
                iconId = R.drawable.ic_file_excel;
            } else if (FileUtils.isPPTTypeForDocument(name)) {
                iconId = R.drawable.ic_file_ppt;
            } else if (FileUtils.isPdfTypeForDocument(name)) {
                iconId = R.drawable.ic_file_pdf;
            } else if (FileUtils.isTxtAndXmlTypeForDocument(name)) {
                iconId = R.drawable.ic_file_txt;
            }
        } else {
            switch (fileType) {
                case "otherfile":
                    iconId = R.drawable.ic_file_others;
                    break;
                case "audio":
                    iconId = R.drawable.ic_file_audio;
                    break;
                case "zip":
                    iconId = R.drawable.ic_file_zip;
                    break;
                case "txt":
                    iconId = R.drawable.ic_file_txt;
                    break;
                case "pdf":
                    iconId = R.drawable.ic_file_pdf;
                    break;
                case "ppt":
                    iconId = R.drawable.ic_file_ppt;
                    break;
                case "excel":
                    iconId = R.drawable.ic_file_excel;
                    break;
                case "doc":
                    iconId = R.drawable.ic_file_word;
                    break;
                default:
                    break;
            }
        }
        return iconId == 0 ? "" : UriUtil.getUriForResourceId(iconId).toString();
    }
}
