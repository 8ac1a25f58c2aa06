/*
 * Holds one file entry of a single-category picture list, with field names matching the JSON keys
 * so Gson can fill them, except readOnly, which is read from the key readonly. Nearly every value
 * stays as the raw string from the response, and null means the key was absent or null. Only
 * getFileUrl and getFileIdInt derive anything: the first turns a relative file_url into a full
 * server URL, and the second turns fileid into an int. The rest are plain accessors with no
 * checks.
 */
package com.lorvito.basebusinesslogic.api.model;

import android.databinding.BaseObservable;
import android.text.TextUtils;

import app.net.ServerConfig;

import com.google.gson.annotations.SerializedName;

/**
 * 单个分类图片列表 的文件item
 */
public class SingleTypeFileInfoBean extends BaseObservable {

    /**
     * Kept as the string received; no parsing or unit conversion is done on this or on the other
     * time and size fields.
     */
    public String mtime;
    public String etag;
    public String search_time;
    public String address;
    public String favorite;
    public String size;
    public String storage_mtime;
    public String name;
    public String parent;
    public String permissions; // 权限
    public String pic_status;
    public String path;
    public String duration;
    public String last_browse_time;
    public String mimepart;
    public String storage;
    public String path_hash;
    public String md5;
    public String mimetype;
    public String ext;
    /**
     * Raw value that may be relative to the server; getFileUrl resolves it, while getFile_url
     * returns it untouched.
     */
    public String file_url;
    public String fileid;
    public String checksum;
    public String compressed;
    public String unencrypted_size;
    public String encrypted;
    public String face_id;
    public String face_name;
    // JSON中的字段名为readonly
    @SerializedName("readonly")
    public boolean readOnly;

    /**
     * Is false when the JSON has no readonly key, since that is the default of a primitive boolean
     * field.
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    public String getMtime() {
        return mtime;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public String getSearch_time() {
        return search_time;
    }

    public void setSearch_time(String search_time) {
        this.search_time = search_time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getStorage_mtime() {
        return storage_mtime;
    }

    public void setStorage_mtime(String storage_mtime) {
        this.storage_mtime = storage_mtime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getPermissions() {
        return permissions;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public String getPic_status() {
        return pic_status;
    }

    public void setPic_status(String pic_status) {
        this.pic_status = pic_status;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLast_browse_time() {
        return last_browse_time;
    }

    public void setLast_browse_time(String last_browse_time) {
        this.last_browse_time = last_browse_time;
    }

    public String getMimepart() {
        return mimepart;
    }

    public void setMimepart(String mimepart) {
        this.mimepart = mimepart;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getPath_hash() {
        return path_hash;
    }

    public void setPath_hash(String path_hash) {
        this.path_hash = path_hash;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getFile_url() {
        return file_url;
    }

    /**
     * Any non-empty value that does not start with http gets ServerConfig.DEFAULT_URL prefixed,
     * with no separator added, so /files/a.jpg becomes DEFAULT_URL + /files/a.jpg. Values starting
     * with http, which also covers https, come back unchanged.
     */
    public String getFileUrl() {
        if (!TextUtils.isEmpty(file_url)) {
            if (!file_url.startsWith("http")) {
                return ServerConfig.DEFAULT_URL + file_url;
            } else {
                return file_url;
            }
        }
        // Reached only for null or empty input, which is returned as is, so callers must still
        // handle null.
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getFileid() {
        return fileid;
    }

    /**
     * Converts fileid to an int, using 0 for every case it cannot parse: null or empty,
     * non-numeric text such as abc, and numbers outside the int range such as 2147483648. Valid
     * text such as 123 or -5 parses normally, so a result of 0 does not tell a real id 0 apart
     * from a failure.
     */
    public int getFileIdInt()
    {
        if (TextUtils.isEmpty(fileid)) {
            return 0;
        }

        int fileIdInt = 0;
        try {
            // Integer.parseInt also rejects decimals and surrounding spaces, so 12.0 or " 12" also
            // ends as 0.
            fileIdInt = Integer.parseInt(fileid);
        } catch (NumberFormatException e){
        }

        return fileIdInt;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getCompressed() {
        return compressed;
    }

    public void setCompressed(String compressed) {
        this.compressed = compressed;
    }

    public String getUnencrypted_size() {
        return unencrypted_size;
    }

    public void setUnencrypted_size(String unencrypted_size) {
        this.unencrypted_size = unencrypted_size;
    }

    public String getEncrypted() {
        return encrypted;
    }

    public void setEncrypted(String encrypted) {
        this.encrypted = encrypted;
    }

    public void setFace_id(String face_id) {
        this.face_id = face_id;
    }

    public void setFace_name(String face_name) {
        this.face_name = face_name;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public String getFace_id() {
        return face_id;
    }

    public String getFace_name() {
        return face_name;
    }
}
