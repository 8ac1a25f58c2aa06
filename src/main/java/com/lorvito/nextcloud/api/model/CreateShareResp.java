/*
 * Holds the fields of one share record as plain public data: identifiers and owner names,
 * permission and flag values, file and storage details, a token and several URLs. Every field is
 * public and also mirrored by a getter and a setter that do nothing but read or assign it, so both
 * access styles see the same state. No value is checked, converted or derived here. Int and
 * boolean fields read as 0 and false, and reference fields as null, until something assigns them.
 */
package com.lorvito.nextcloud.api.model;

/**
 * 调用分享接口的返回
 */
public class CreateShareResp{

    /**
     * The id is kept as a String while the source, parent and storage numbers below are ints, so
     * comparing an id with those needs a conversion.
     */
    public String id;
    public int share_type;
    public String uid_owner;
    public String displayname_owner;
    /**
     * permissions is a single int, so any combination of rights it encodes travels in this one
     * number, with no decoding here.
     */
    public int permissions;
    public boolean can_edit;
    public boolean can_delete;
    public int stime;
    /**
     * parent, share_with and password are typed Object, so they accept any value shape, including
     * null; callers must check the runtime type before casting.
     */
    public Object parent;
    public String expiration;
    public String token;
    public String uid_file_owner;
    public String note;
    public String label;
    public String displayname_file_owner;
    public String path;
    public String item_type;
    public int item_source;
    public int file_source;
    public int file_parent;
    public String file_target;
    public Object share_with;
    public String share_with_displayname;
    /**
     * mail_send and hide_download are ints rather than booleans, so callers test them numerically;
     * this class does not fix which non-zero values occur.
     */
    public int mail_send;
    public Object password;
    public int hide_download;
    public boolean send_password_by_talk;
    /**
     * url, download_url and path are stored as given, with no encoding or validation, and come
     * back unchanged from their getters.
     */
    public String url;
    public String mimetype;
    public String storage_id;
    public int storage;
    public String download_url;

    /**
     * Getters follow the field names exactly, underscores included, with the is prefix for
     * booleans, so a bean-property reader sees names such as share_type and can_edit.
     */
    public String getId() {
        return id;
    }

    public int getShare_type() {
        return share_type;
    }

    public String getUid_owner() {
        return uid_owner;
    }

    public String getDisplayname_owner() {
        return displayname_owner;
    }

    public int getPermissions() {
        return permissions;
    }

    public boolean isCan_edit() {
        return can_edit;
    }

    public boolean isCan_delete() {
        return can_delete;
    }

    public int getStime() {
        return stime;
    }

    public Object getParent() {
        return parent;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getToken() {
        return token;
    }

    public String getUid_file_owner() {
        return uid_file_owner;
    }

    public String getNote() {
        return note;
    }

    public String getLabel() {
        return label;
    }

    public String getDisplayname_file_owner() {
        return displayname_file_owner;
    }

    public String getPath() {
        return path;
    }

    public String getItem_type() {
        return item_type;
    }

    public int getItem_source() {
        return item_source;
    }

    public int getFile_source() {
        return file_source;
    }

    public int getFile_parent() {
        return file_parent;
    }

    public String getFile_target() {
        return file_target;
    }

    public Object getShare_with() {
        return share_with;
    }

    public String getShare_with_displayname() {
        return share_with_displayname;
    }

    public int getMail_send() {
        return mail_send;
    }

    public Object getPassword() {
        return password;
    }

    public int getHide_download() {
        return hide_download;
    }

    public boolean isSend_password_by_talk() {
        return send_password_by_talk;
    }

    public String getUrl() {
        return url;
    }

    public String getMimetype() {
        return mimetype;
    }

    public String getStorage_id() {
        return storage_id;
    }

    public int getStorage() {
        return storage;
    }

    public String getDownload_url() {
        return download_url;
    }

    /**
     * Setters assign without any check, so a null or empty string is stored as is and later
     * returned by the matching getter.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setShare_type(int share_type) {
        this.share_type = share_type;
    }

    public void setUid_owner(String uid_owner) {
        this.uid_owner = uid_owner;
    }

    public void setDisplayname_owner(String displayname_owner) {
        this.displayname_owner = displayname_owner;
    }

    public void setPermissions(int permissions) {
        this.permissions = permissions;
    }

    public void setCan_edit(boolean can_edit) {
        this.can_edit = can_edit;
    }

    public void setCan_delete(boolean can_delete) {
        this.can_delete = can_delete;
    }

    public void setStime(int stime) {
        this.stime = stime;
    }

    public void setParent(Object parent) {
        this.parent = parent;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid_file_owner(String uid_file_owner) {
        this.uid_file_owner = uid_file_owner;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDisplayname_file_owner(String displayname_file_owner) {
        this.displayname_file_owner = displayname_file_owner;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public void setItem_source(int item_source) {
        this.item_source = item_source;
    }

    public void setFile_source(int file_source) {
        this.file_source = file_source;
    }

    public void setFile_parent(int file_parent) {
        this.file_parent = file_parent;
    }

    public void setFile_target(String file_target) {
        this.file_target = file_target;
    }

    public void setShare_with(Object share_with) {
        this.share_with = share_with;
    }

    public void setShare_with_displayname(String share_with_displayname) {
        this.share_with_displayname = share_with_displayname;
    }

    public void setMail_send(int mail_send) {
        this.mail_send = mail_send;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public void setHide_download(int hide_download) {
        this.hide_download = hide_download;
    }

    public void setSend_password_by_talk(boolean send_password_by_talk) {
        this.send_password_by_talk = send_password_by_talk;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public void setStorage_id(String storage_id) {
        this.storage_id = storage_id;
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
