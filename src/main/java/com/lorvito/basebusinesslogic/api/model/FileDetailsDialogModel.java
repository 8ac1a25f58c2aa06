/*
 * Holds the values a file-details view shows and turns raw server fields into display text. The
 * size and time getters parse the stored strings as numbers on each call, so a non-numeric value
 * throws NumberFormatException, while a null or empty value gives an empty string. The time
 * getters first return the preformatted uploaded_at_s or mtime_s when it is non-empty, and only
 * otherwise format the epoch-seconds field. Those two preformatted fields have no setters, so they
 * are assigned directly.
 */
package com.lorvito.basebusinesslogic.api.model;

import android.content.Context;
import android.text.TextUtils;

import app.util.CommonUtils;

import com.lorvito.basebusinesslogic.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FileDetailsDialogModel {

    public String fileUrl;
    public String name;
    public String path;
    public String size;
    public String fileType;
    public String uploaded_at;
    public String mtime;
    public String modified_by;
    public FilesResource filesResource;
    public String owner;
    public List<String> photo;
    public boolean readonly;
    public String uploaded_at_s;
    public String mtime_s;
    public String getFileName() {
        return name;
    }

    public void setFileName(String name) {
        this.name = name;
    }

    public String getFilePath() {
        return path;
    }

    public void setFilePath(String path) {
        this.path = path;
    }

    public String getFileSize() {
        if (TextUtils.isEmpty(size)) return "";
        // Parses size as a byte count and hands it to CommonUtils.formatFileSize. The raw string
        // stays unchanged in the field, so each call parses it again.
        return CommonUtils.formatFileSize(Long.parseLong(size));
    }

    public void setFileSize(String size) {
        this.size = size;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUploadTime() {
        if (!TextUtils.isEmpty(uploaded_at_s)) {
            return uploaded_at_s;
        }
        if (TextUtils.isEmpty(uploaded_at)) return "";
        // The stored value is in seconds, and multiplying as a long by 1000 gives the milliseconds
        // that CommonUtils.formatDate receives; for example, 1700000000 becomes 1700000000000.
        return CommonUtils.formatDate(Long.parseLong(uploaded_at) * 1000, "yyyy-MM-dd HH:mm");
    }

    public void setFileUploadTime(String uploaded_at) {
        this.uploaded_at = uploaded_at;
    }

    /**
     * Needs a Context only to read the weekday names. The result is the date and time, then three
     * spaces, then the weekday name.
     */
    public String getFileLastModifiedTime(Context context) {
        if (!TextUtils.isEmpty(mtime_s)) {
            return mtime_s;
        }
        if (TextUtils.isEmpty(mtime)) return "";
        long time = 1000L * Long.parseLong(mtime);
        // SimpleDateFormat and Calendar both use the device's default time zone, so the printed
        // date and the chosen weekday refer to the same day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String[] mTitles = context.getResources().getStringArray(R.array.utils_date_week_days);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives indexes 0
        // to 6. utils_date_week_days must therefore hold at least seven names, with Sunday at
        // index 0.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek < 0) {
            dayOfWeek = 0;
        }
        return simpleDateFormat.format(new Date(time)) + "   " + mTitles[dayOfWeek];
    }

    public void setFileLastModifiedTime(String mtime) {
        this.mtime = mtime;
    }

    public String getFileModifier() {
        return modified_by;
    }

    public void setFileModifier(String modified_by) {
        this.modified_by = modified_by;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFilesResource(FilesResource filesResource) {
        this.filesResource = filesResource;
    }

    public FilesResource getFilesResource() {
        return filesResource;
    }

    public String getFileOwner() {
        return owner;
    }

    public void setFileOwner(String owner) {
        this.owner = owner;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }
}
