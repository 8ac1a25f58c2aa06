package com.lorvito.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

/**
 * String helpers of the utils module: emptiness checks, file sizes, URL encoding and the MD5 keys
 * used for cache entries.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean equals(String str, String another) {
        return str == null ? another == null : str.equals(another);
    }

    /**
     * null becomes "", any other value is returned as it is.
     */
    public static String convertNullString(String str) {
        return str == null ? "" : str;
    }

    public static String concatStrings(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex characters; "" when it cannot be computed.
     */
    public static String hash(String input) {
        if (input == null) {
            return "";
        }
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            byte[] digest = digester.digest(input.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Key of a disk cache entry: the MD5 hex of the key, so it only holds [a-f0-9]; the hash code
     * when MD5 is not available.
     */
    public static String hashKey(String key) {
        String hash = hash(key);
        if (TextUtils.isEmpty(hash)) {
            return String.valueOf(key.hashCode()).replace('-', '_');
        }
        return hash;
    }

    /**
     * Steps of 1024 with two decimals, e.g. 1536 gives "1.50KB"; 0 gives "0B", a negative size "".
     */
    public static String formatFileSize(long byteCount) {
        if (byteCount < 0) {
            return "";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (byteCount == 0) {
            return "0B";
        } else if (byteCount < 1024) {
            return decimalFormat.format((double) byteCount) + "B";
        } else if (byteCount < 1024 * 1024) {
            return decimalFormat.format(byteCount / 1024.0) + "KB";
        } else if (byteCount < 1024 * 1024 * 1024) {
            return decimalFormat.format(byteCount / (1024.0 * 1024)) + "MB";
        }
        return decimalFormat.format(byteCount / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * Encodes one path segment: URL encoding with spaces as %20.
     */
    public static String encoderUrl(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * Encodes a value to stand as a single path component, so '/', '?', '#' and '&' are escaped
     * too.
     */
    public static String encodeUrlComponent(String value) {
        String encoded = encoderUrl(value);
        if (TextUtils.isEmpty(encoded)) {
            return encoded;
        }
        return encoded.replace("/", "%2F").replace("?", "%3F").replace("#", "%23").replace("&", "%26");
    }

    /**
     * Encodes every path segment of a full URL and keeps scheme, host and query as they are. With
     * encodeQuery the query part after '?' is encoded as one component too.
     */
    public static String encoderFullUrl(String url, boolean encodeQuery) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String path = url;
        String query = "";
        int queryPos = url.indexOf('?');
        if (queryPos != -1) {
            path = url.substring(0, queryPos);
            query = url.substring(queryPos + 1);
        }
        StringBuilder sb = new StringBuilder();
        int schemePos = path.indexOf("://");
        if (schemePos != -1) {
            int hostEnd = path.indexOf('/', schemePos + 3);
            if (hostEnd == -1) {
                return url;
            }
            sb.append(path, 0, hostEnd);
            path = path.substring(hostEnd);
        }
        String[] parts = path.split("/", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append('/');
            }
            sb.append(encoderUrl(parts[i]));
        }
        if (queryPos != -1) {
            sb.append('?').append(encodeQuery ? encoderUrl(query) : query);
        }
        return sb.toString();
    }

    /**
     * Puts the link on the clipboard.
     */
    public static void copyUrl(Context context, String url) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
        }
    }

    /**
     * True when the text holds at least one CJK ideograph.
     */
    public static boolean isChinese(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(str.charAt(i));
            if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                    || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
                return true;
            }
        }
        return false;
    }

    /**
     * Text after the last '_' without double quotes, e.g. "\"abc_12\"" gives "12"; "" when there is
     * no '_'.
     */
    public static String getSuffixAfterUnderscore(String value) {
        if (TextUtils.isEmpty(value) || !value.contains("_")) {
            return "";
        }
        return value.substring(value.lastIndexOf('_') + 1).replace("\"", "");
    }
}
