/*
 * Holds two lists of picture records, address_pic and face_pic, each element a plain bean with
 * getters and setters. Both beans carry the same file and face fields, all as strings and never
 * parsed here. FacePicBean also has three flags for list UI and extends BaseObservable so
 * isSelected can be bound. In both beans getPhotoUrl ignores the photoUrl field and builds the URL
 * by prepending ServerConfig.DEFAULT_URL to thumbs.
 */
package com.lorvito.basebusinesslogic.api.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import app.net.ServerConfig;

import java.util.List;

public class SearchOrSmartClassifyResp {
    public List<AddressPicBean> address_pic;
    public List<FacePicBean> face_pic;

    public List<AddressPicBean> getAddress_pic() {
        return address_pic;
    }

    public void setAddress_pic(List<AddressPicBean> address_pic) {
        this.address_pic = address_pic;
    }

    public List<FacePicBean> getFace_pic() {
        return face_pic;
    }

    public void setFace_pic(List<FacePicBean> face_pic) {
        this.face_pic = face_pic;
    }

    /**
     * Every field, including mtime, size and last_browse_time, is kept as text exactly as
     * received; nothing in this class converts or checks it.
     */
    public static class AddressPicBean {

        public String address;
        public String face_id;
        public String face_name;
        public String file_url;
        public String fileid;
        public String last_browse_time;
        public String mtime;
        public String name;
        public String path;
        public String size;
        public String thumbs;
        /**
         * Not read by getPhotoUrl, which builds its result from thumbs instead.
         */
        public String photoUrl;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFace_id() {
            return face_id;
        }

        public void setFace_id(String face_id) {
            this.face_id = face_id;
        }

        public String getFace_name() {
            return face_name;
        }

        public void setFace_name(String face_name) {
            this.face_name = face_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getFileid() {
            return fileid;
        }

        public void setFileid(String fileid) {
            this.fileid = fileid;
        }

        public String getLast_browse_time() {
            return last_browse_time;
        }

        public void setLast_browse_time(String last_browse_time) {
            this.last_browse_time = last_browse_time;
        }

        public String getMtime() {
            return mtime;
        }

        public void setMtime(String mtime) {
            this.mtime = mtime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getThumbs() {
            return thumbs;
        }

        public void setThumbs(String thumbs) {
            this.thumbs = thumbs;
        }

        /**
         * Joins DEFAULT_URL and thumbs with no separator; with thumbs null, string concatenation
         * yields DEFAULT_URL followed by "null".
         */
        public String getPhotoUrl() {
            return ServerConfig.DEFAULT_URL + getThumbs();
        }
    }

    public static class FacePicBean extends BaseObservable{
        public String address;
        public String face_id;
        public String face_name;
        public String file_url;
        public String fileid;
        public String last_browse_time;
        public String mtime;
        public String name;
        public String path;
        public String size;
        public String thumbs;
        public String photoUrl;
        public boolean isSelected;
        /**
         * Explicitly false, which is also the default for a boolean field.
         */
        public boolean isShowCB = false;
        public boolean isCheck;

        /**
         * Independent of isSelected; nothing in this class keeps the two flags in step.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public boolean isShowCB() {
            return isShowCB;
        }

        public void setShowCB(boolean showCB) {
            isShowCB = showCB;
        }

        @Bindable
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFace_id() {
            return face_id;
        }

        public void setFace_id(String face_id) {
            this.face_id = face_id;
        }

        public String getFace_name() {
            return face_name;
        }

        public void setFace_name(String face_name) {
            this.face_name = face_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getFileid() {
            return fileid;
        }

        public void setFileid(String fileid) {
            this.fileid = fileid;
        }

        public String getLast_browse_time() {
            return last_browse_time;
        }

        public void setLast_browse_time(String last_browse_time) {
            this.last_browse_time = last_browse_time;
        }

        public String getMtime() {
            return mtime;
        }

        public void setMtime(String mtime) {
            this.mtime = mtime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getThumbs() {
            return thumbs;
        }

        public void setThumbs(String thumbs) {
            this.thumbs = thumbs;
        }

        /**
         * Same construction as AddressPicBean.getPhotoUrl: DEFAULT_URL followed by thumbs, with
         * the photoUrl field unused.
         */
        public String getPhotoUrl() {
            return ServerConfig.DEFAULT_URL + getThumbs();
        }
    }
}
