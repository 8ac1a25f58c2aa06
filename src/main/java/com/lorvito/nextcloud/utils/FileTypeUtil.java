package com.lorvito.nextcloud.utils;

import android.text.TextUtils;

import com.lorvito.nextcloud.R;
import com.lorvito.utils.FileUtils;

import java.util.Arrays;
import java.util.List;

public class FileTypeUtil {
    /**
     * Category labels are short words compared by exact, case-sensitive equality, not real MIME
     * strings such as "image/png".
     */
    public static final String FILE_MINE_TYPE_DOC = "doc";
    public static final String FILE_MINE_TYPE_IMAGE = "image";
    public static final String FILE_MINE_TYPE_EXCEL = "excel";
    public static final String FILE_MINE_TYPE_PPT = "ppt";
    public static final String FILE_MINE_TYPE_PDF = "pdf";
    public static final String FILE_MINE_TYPE_TXT = "txt";
    public static final String FILE_MINE_TYPE_VIDEO = "video";
    public static final String FILE_MINE_TYPE_ZIP = "zip";
    public static final String FILE_MINE_TYPE_OTHER_FILE = "otherfile";
    public static final String FILE_MINE_TYPE_AUDIO = "audio";

    public static final String FILE_TYPE_FOLDER = "folder";

    private static final String IMAGE_URI_SCHEME = "res://drawable/";
    private static final String IMAGE_URI_SCHEME_MIPMAP = "res://mipmap/";

    /**
     * 文档类型
     */
    public static final List<String> documents = Arrays.asList(new String[]
            {FILE_MINE_TYPE_DOC, FILE_MINE_TYPE_EXCEL, FILE_MINE_TYPE_PPT,
                    FILE_MINE_TYPE_PDF, FILE_MINE_TYPE_TXT});

    /**
     * 其他类型
     */
    public static final List<String> otherFiles = Arrays.asList(new String[]
            {FILE_MINE_TYPE_ZIP, FILE_MINE_TYPE_OTHER_FILE});

    /**
     * drawable 资源
     *
     * @param imgResId
     * @return String
     */
    public static String getImageUriWithDrawable(int imgResId) {
        return IMAGE_URI_SCHEME + imgResId;
    }

    /**
     * mipmap 资源
     *
     * @param imgResId
     * @return String
     */
    private static String getImageUriWithMipmap(int imgResId) {
        return IMAGE_URI_SCHEME_MIPMAP + imgResId;
    }

    /**
     * 获取文件类型对应的图标
     *
     * @param mimetype             文件类型
     * @param filename             文件名称
     * @return String
     */
    public static String getFileIconWithDrawable(String mimetype, String filename) {
        // Stays "" when no rule matches, for example a label such as "image", "video" or "folder",
        // or a file name that none of the FileUtils checks accept.
        String url = "";
        // Null and empty labels both take the file-name branch.
        if (TextUtils.isEmpty(mimetype)) {
            // 没有文件类型,根据文件名称设置对应类型的图片
            if (FileUtils.isWordTypeForDocument(filename)) {
                url = getImageUriWithDrawable(R.drawable.ic_file_word);

            }
            // The checks are independent ifs rather than else-ifs, so when a name passes several
            // of them the last passing check wins; the text/XML check runs last and overrides the
            // others.
            if (FileUtils.isExcelTypeForDocument(filename)) {
                url = getImageUriWithDrawable(R.drawable.ic_file_excel);
            }
            if (FileUtils.isPPTTypeForDocument(filename)) {
                url = getImageUriWithDrawable(R.drawable.ic_file_ppt);
            }
            if (FileUtils.isPdfTypeForDocument(filename)) {
                url = getImageUriWithDrawable(R.drawable.ic_file_pdf);
            }
            if (FileUtils.isTxtAndXmlTypeForDocument(filename)) {
                url = getImageUriWithDrawable(R.drawable.ic_file_txt);
            }

        } else {
            // 有文件类型,设置为对应类型的图片
            if (FileTypeUtil.FILE_MINE_TYPE_OTHER_FILE.equals(mimetype)) {
                url = getImageUriWithDrawable(R.drawable.ic_file_others);
            }
            // A label can equal at most one of these constants, so only one branch assigns and the
            // order among them does not change the result.
            if (FileTypeUtil.FILE_MINE_TYPE_AUDIO.equals(mimetype)) {
                url = getImageUriWithDrawable(R.drawable.ic_file_audio);
            }
            if (FileTypeUtil.FILE_MINE_TYPE_ZIP.equals(mimetype)) {
                url = getImageUriWithDrawable(R.drawable.ic_file_zip);
            }
            if (FileTypeUtil.FILE_MINE_TYPE_TXT.equals(mimetype)) {
                url = getImageUriWithDrawable(R.drawable.ic_file_txt);
            }
            if (FileTypeUtil.FILE_MINE_TYPE_PDF.equals(mimetype)) {
                url = getImageUriWithDrawable(R.drawable.ic_file_pdf);
            }
            if (FileTypeUtil.FILE_MINE_TYPE_PPT.equals(mimetype)) {
                url = getImageUriWithDrawable(R.drawable.ic_file_ppt);
            }
            if (FileTypeUtil.FILE_MINE_TYPE_EXCEL.equals(mimetype)) {
                url = getImageUriWithDrawable(R.drawable.ic_file_excel);
            }
            if (FileTypeUtil.FILE_MINE_TYPE_DOC.equals(mimetype)) {
                url = getImageUriWithDrawable(R.drawable.ic_file_word);
            }
        }
        // Callers get a URI string, not a resource id, and have to handle the empty result.
        return url;
    }

}
