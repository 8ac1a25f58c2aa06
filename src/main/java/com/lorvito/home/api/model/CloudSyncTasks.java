/*
 * Holds one cloud sync task with public fields and plain accessors, and derives progress from it:
 * getPercentage calls getSizeLong to turn the text size into a number, then divides uploaded by
 * that number.
 */
package com.lorvito.home.api.model;

import android.text.TextUtils;

public class CloudSyncTasks {

    public String name;
    public String size;
    public int status;
    public long uploaded;
    public String thumb;
    public String remain;
    public String type;
    public long updated_at;
    public int id;
    public String failure_reason;

    /**
     * A zero from getSizeLong returns 0 before dividing, so a missing or unparsable size never
     * divides by zero. Example: uploaded 1000 with size "3000" gives 100000f / 3000 = 33.33, which
     * the int cast cuts down to 33.
     */
    public int getPercentage() {
        long sizeLong = getSizeLong();
        if (sizeLong == 0) {
            return 0;
        }
        return  (int)( (uploaded * 100f) / sizeLong);
    }

    /**
     * Null or empty text gives 0, as TextUtils.isEmpty covers both cases. Text that Long.parseLong
     * rejects, such as "12.5", prints the stack trace and also gives 0. Text like "2048" gives
     * 2048.
     */
    public long getSizeLong() {
        if (TextUtils.isEmpty(size)) {
            return 0;
        }
        long tempSize = 0;
        try {
            tempSize = Long.parseLong(size);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return tempSize;
    }

    public String getFailure_reason() {
        return failure_reason;
    }

    public void setFailure_reason(String failure_reason) {
        this.failure_reason = failure_reason;
    }

    public int getId() {
        return id;
    }

    public void setId(int gid) {
        this.id = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUploaded() {
        return uploaded;
    }

    public void setUploaded(long uploaded) {
        this.uploaded = uploaded;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }
}
