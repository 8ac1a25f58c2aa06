/*
 * Wraps a cloud file listing as a list of FilelistBean entries. Each entry keeps the raw string
 * fields of a file or folder and derives display values from them. isFolder reads type, and
 * getTimeAndSize joins creation time with a formatted size for files only. When no thumbnail is
 * set, getThumbUrl picks an icon URI from folder state and fileType, then stores that choice. A
 * separate boolean isSelected, exposed as a Bindable property, sits beside the string isSelect.
 */
package com.lorvito.home.api.model;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.lorvito.home.R;

import com.facebook.common.util.UriUtil;
import app.util.CommonUtils;

import java.util.List;

public class CloudSyncFilesResource {
    public List<FilelistBean> filelist;

    public List<FilelistBean> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<FilelistBean> filelist) {
        this.filelist = filelist;
    }

    public static class FilelistBean {
        public String id;
        public String name;
        public String creator;
        public String createTime;
        public String fileType;
        public String type;
        public String isDefault;
        public String isSelect;
        public String fid;
        /**
         * This field is reached through getSize and setSize rather than accessors named after it.
         */
        public long sizeNum;

        public String thumbUrl; // 其实是icon
        public String previewUrl; // 预览链接url

        public String getCreateTime() {
            return createTime;
        }


        public String getCreator() {
            return creator;
        }

        public String getId() {
            return id;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public String getIsSelect() {
            return isSelect;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }


        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setSize(long sizeNum) {
            this.sizeNum = sizeNum;
        }

        @Bindable
        public String getTimeAndSize(){
            String  timeStr = getCreateTime();
            String sizeStr = CommonUtils.formatFileSize(getSize());
            if(isFolder()){
                return timeStr;
            }else {
                return timeStr + " " + sizeStr;
            }
        }

        public long getSize() {
            return sizeNum;
        }

        public boolean isFolder() {
            // Only the exact type "0" counts as a folder. The isEmpty check returns false for a
            // null type before equals is called.
            return !TextUtils.isEmpty(getType()) && getType().equals("0");
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getThumbUrl() {
            // Fills thumbUrl only when it is null or empty. Folders get the folder drawable,
            // fileType "1" gets the image drawable and "2" gets the video drawable; anything else
            // falls back to the type string.
            String url;
            if (TextUtils.isEmpty(thumbUrl)) {
                if (isFolder()) {
                    url = UriUtil.getUriForResourceId(R.drawable.ic_file_dirs).toString();
                } else if ("1".equals(getFileType())) {
                    url = UriUtil.getUriForResourceId(R.drawable.ic_file_image).toString();
                } else if ("2".equals(getFileType())) {
                    url = UriUtil.getUriForResourceId(R.drawable.ic_file_video).toString();
                } else {
                    // Concatenating with "" turns a null type into the text "null".
                    url = this.getType() + "";
                }
                // The stored choice means later changes to type or fileType leave an already
                // filled thumbUrl unchanged. Setting thumbUrl to null or empty makes the next call
                // choose again.
                thumbUrl = url;
            }
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        @Bindable
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * This boolean is independent of the string isSelect, and neither setter touches the
         * other.
         */
        public boolean isSelected;
    }
}
