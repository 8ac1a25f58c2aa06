package com.lorvito.updownload.core.download;

import android.support.annotation.Nullable;

import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Decisions of the download engine: which answers end a transfer, how much progress of an idle
 * record is worth reusing, and the file name a response gives.
 */
public class DownloadStrategy {
    private static final Pattern CONTENT_DISPOSITION_QUOTED_PATTERN =
            Pattern.compile("attachment;\\s*filename\\s*=\\s*\"([^\"]*)\"");
    private static final Pattern CONTENT_DISPOSITION_NON_QUOTED_PATTERN =
            Pattern.compile("attachment;\\s*filename\\s*=\\s*(.*)");

    /** A ranged request must get 206 and a plain one 200; anything else ends it. */
    public boolean isServerCanceled(int responseCode, boolean isAlreadyProceed) {
        if (responseCode != HttpURLConnection.HTTP_PARTIAL && responseCode != HttpURLConnection.HTTP_OK) {
            return true;
        }
        return responseCode == HttpURLConnection.HTTP_OK && isAlreadyProceed;
    }

    /** Progress of another record of the same file is reused above 10 KiB. */
    public long reuseIdledSameInfoThresholdBytes() {
        return 10240;
    }

    @Nullable
    public String parseContentDisposition(@Nullable String contentDisposition) {
        if (contentDisposition == null) return null;
        Matcher m = CONTENT_DISPOSITION_QUOTED_PATTERN.matcher(contentDisposition);
        if (m.find()) return m.group(1);
        m = CONTENT_DISPOSITION_NON_QUOTED_PATTERN.matcher(contentDisposition);
        if (m.find()) return m.group(1);
        return null;
    }

    private static String lastSegment(String name) {
        int cut = name.lastIndexOf('/');
        String seg = cut >= 0 ? name.substring(cut + 1) : name;
        return seg.equals(".") || seg.equals("..") ? "" : seg;
    }

    /** The name from Content-Disposition, else the last path segment of the url. */
    public String determineFilename(@Nullable String contentDisposition, String url) {
        String name = parseContentDisposition(contentDisposition);
        if (name != null) name = lastSegment(name);
        if (name != null && !name.isEmpty()) return name;
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        int slash = path.lastIndexOf('/');
        String last = slash >= 0 ? path.substring(slash + 1) : path;
        try {
            last = java.net.URLDecoder.decode(last, "UTF-8");
        } catch (Exception ignored) {
        }
        last = lastSegment(last);
        return last.isEmpty() ? String.valueOf(url.hashCode()) : last;
    }
}
