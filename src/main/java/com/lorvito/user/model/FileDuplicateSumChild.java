/*
 * Holds a summary row for the duplicate-check list: a source URL with a fromCount and a
 * fromCapacity figure. The constructor sets the inherited childId, which getChildId returns to the
 * expandable list.
 */
package com.lorvito.user.model;

import java.io.Serializable;

public class FileDuplicateSumChild  extends BaseFileDuplicateChild implements Serializable {

    public String fromUrl;
    public int fromCount;
    public long fromCapacity;

    /**
     * Requires all four values, since no no-arg constructor exists.
     */
    public FileDuplicateSumChild(long childId,String fromUrl, int fromCount, long fromCapacity) {
        this.childId = childId;
        this.fromUrl = fromUrl;
        this.fromCount = fromCount;
        this.fromCapacity = fromCapacity;
    }

    public String getFromUrl() {
        return fromUrl;
    }

    public void setFromUrl(String fromUrl) {
        this.fromUrl = fromUrl;
    }

    public int getFromCount() {
        return fromCount;
    }

    public void setFromCount(int fromCount) {
        this.fromCount = fromCount;
    }

    public long getFromCapacity() {
        return fromCapacity;
    }

    public void setFromCapacity(long fromCapacity) {
        this.fromCapacity = fromCapacity;
    }
}
