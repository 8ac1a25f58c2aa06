/*
 * Holds the details shown for one file and turns the raw size and time strings into display text
 * when read. Size is parsed as a byte count and formatted by FormatUtils. The two time fields are
 * parsed as seconds and formatted as yyyy-MM-dd HH:mm, and the modified time is also followed by a
 * weekday name from a string array resource.
 */
package com.lorvito.nextcloud.api.model;

import android.content.Context;
import android.text.TextUtils;

import com.lorvito.utils.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import util.FormatUtils;

public class FileDetailsDialogModel {

    // 文件名
    public String name;
    // 文件大小
    public String size;
    // 文件路径
    public String path;
    // 文件所有者
    public String owner;
    // 文件修改人
    public String modified_by;
    // 文件修改日期
    public String mtime;
    // 上传时间
    public String uploaded_at;
    // 文件url路径
    public String fileUrl;
    // 文件格式
    public String fileType;
    public List<String> photo;
    // 是否只读文件
    public boolean readonly;

    /**
     * Getter and setter names differ from the field names, so property-based access sees fileName,
     * fileSize and so on, while direct field access sees name, size and the rest.
     */
    public String getFileName() {
        return this.name;
    }

    public String getFileSize() {
        // size must be a whole-number string; Long.parseLong throws on anything else.
        return TextUtils.isEmpty(this.size) ? "" : FormatUtils.formatFileSize(Long.parseLong(this.size));
    }

    public String getFilePath() {
        return this.path;
    }

    public String getFileOwner() {
        return this.owner;
    }

    public String getFileModifier() {
        return this.modified_by;
    }

    public String getFileLastModifiedTime(Context context) {
        if (TextUtils.isEmpty(mtime)) {
            return "";
        } else {
            // mtime is in seconds and is multiplied by 1000 to give the milliseconds that Date
            // expects.
            long mtimeLong = Long.parseLong(mtime) * 1000;
            // SimpleDateFormat and Calendar use the default locale and time zone, so the same
            // mtime can show a different time and weekday on another device.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String[] weekDays = context.getResources().getStringArray(R.array.utils_date_week_days);
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(mtimeLong));
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the index runs 0 to 6, and
            // the weekday array must start with Sunday and hold at least seven names.
            int week_index = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (week_index < 0) {
                week_index = 0;
            }
            return format.format(new Date(mtimeLong)) + "   " + weekDays[week_index];
        }
    }

    public String getFileUploadTime() {
        return TextUtils.isEmpty(this.uploaded_at) ? ""
                : FormatUtils.formatDate(Long.parseLong(this.uploaded_at) * 1000,
                        "yyyy-MM-dd HH:mm");
    }

    public String getFileType() {
        return this.fileType;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public boolean isReadonly() {
        return this.readonly;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public void setFileName(String name) {
        this.name = name;
    }

    public void setFileSize(String size) {
        this.size = size;
    }

    public void setFilePath(String path) {
        this.path = path;
    }

    public void setFileOwner(String owner) {
        this.owner = owner;
    }

    public void setFileModifier(String modified_by) {
        this.modified_by = modified_by;
    }

    public void setFileLastModifiedTime(String mtime) {
        this.mtime = mtime;
    }

    public void setFileUploadTime(String uploaded_at) {
        this.uploaded_at = uploaded_at;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setReadonly (boolean readonly){
        this.readonly = readonly;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }
}
