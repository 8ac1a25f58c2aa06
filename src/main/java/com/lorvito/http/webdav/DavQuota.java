/*
 * Reads a WebDAV response's quota properties once, at construction, and keeps them as immutable
 * longs exposed through two getters. Both values come from the same scan of the propstat entries.
 * A value that is missing gets a default: Long.MAX_VALUE for available bytes and 0 for used bytes.
 */
package com.lorvito.http.webdav;

import com.lorvito.http.webdav.model.Prop;
import com.lorvito.http.webdav.model.Propstat;
import com.lorvito.http.webdav.model.Response;

import java.util.List;

public class DavQuota {

    private final long quotaAvailableBytes;
    private final long quotaUsedBytes;

    public DavQuota(Response response) {
        quotaAvailableBytes = getAvailable(response);
        quotaUsedBytes = getUsed(response);
    }

    /**
     * Walks the propstat entries in order and skips any entry with no prop, no
     * quota-available-bytes element or empty content. The first match is parsed from its first
     * string, so content ["1024"] gives 1024. An empty list or no match gives Long.MAX_VALUE. A
     * non-numeric string makes Long.valueOf throw NumberFormatException out of the constructor.
     */
    private long getAvailable(Response response) {

        List<Propstat> propstat = response.getPropstat();

        if (propstat.isEmpty()) {
            return Long.MAX_VALUE;
        }

        for (Propstat p : propstat) {
            Prop prop = p.getProp();
            if (prop == null || prop.getQuotaAvailableBytes() == null || prop.getQuotaAvailableBytes().getContent().isEmpty()) {
                continue;
            }

            return Long.valueOf(prop.getQuotaAvailableBytes().getContent().get(0));
        }

        return Long.MAX_VALUE;
    }

    /**
     * Does the same scan for quota-used-bytes, but defaults to 0 when no entry carries it.
     */
    private long getUsed(Response response) {

        List<Propstat> propstat = response.getPropstat();

        if (propstat.isEmpty()) {
            return 0L;
        }

        for (Propstat p : propstat) {
            Prop prop = p.getProp();
            if (prop == null || prop.getQuotaUsedBytes() == null || prop.getQuotaUsedBytes().getContent().isEmpty()) {
                continue;
            }

            return Long.valueOf(prop.getQuotaUsedBytes().getContent().get(0));
        }

        return 0L;
    }

    public long getQuotaAvailableBytes() {
        return quotaAvailableBytes;
    }

    public long getQuotaUsedBytes() {
        return quotaUsedBytes;
    }
}
