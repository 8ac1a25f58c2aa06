/*
 * Holds the fields of a created share: owner and file-owner identities, share type and permission
 * numbers, token and URLs, the target path and item details, edit and delete flags, and three
 * loosely typed values. Every accessor reads or writes its field with no conversion or defaulting,
 * so unset strings and Objects come back null, ints 0 and booleans false. Numeric codes such as
 * share_type, permissions and storage are passed through untouched; this class gives them no
 * meaning.
 */
package com.lorvito.basebusinesslogic.api.model;

public class CreateShareResp {

    /**
     * The share id is text while file_source, item_source and file_parent are ints, so comparing
     * the id with those needs an explicit conversion.
     */
    public String id;
    public int share_type;
    public String uid_owner;
    public String displayname_owner;
    /**
     * An int whose bits or values are not interpreted anywhere in this class.
     */
    public int permissions;
    /**
     * Held as a 32-bit int, so it only covers values up to Integer.MAX_VALUE.
     */
    public int stime;
    /**
     * Text, not parsed; null when nothing set it.
     */
    public String expiration;
    public String token;
    public int storage;
    public int mail_send;
    public String uid_file_owner;
    /**
     * An int where can_edit, can_delete and send_password_by_talk are booleans, so read it as a
     * number, not a flag.
     */
    public int hide_download;
    public int file_parent;
    public String displayname_file_owner;
    public String share_with_displayname;
    public String url;
    /**
     * Both url and download_url are kept as given; nothing here builds or checks either one.
     */
    public String download_url;
    public String mimetype;
    public int file_source;
    public String file_target;
    public String item_type;
    public int item_source;
    public String path;
    /**
     * storage_id is text while storage above is an int; they are separate fields with no link kept
     * between them.
     */
    public String storage_id;
    public String label;
    public boolean can_edit;
    public boolean can_delete;
    public boolean send_password_by_talk;
    public String note;
    /**
     * parent, share_with and password are typed Object, so readers must check the runtime type,
     * and null, before casting; getParent, getShare_with and getPassword hand back the same
     * reference.
     */
    public Object parent;
    public Object share_with;
    public Object password;

    public String getDisplayname_file_owner() {
        return displayname_file_owner;
    }

    public String getDisplayname_owner() {
        return displayname_owner;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getExpiration() {
        return expiration;
    }

    public int getFile_parent() {
        return file_parent;
    }

    public int getFile_source() {
        return file_source;
    }

    public String getFile_target() {
        return file_target;
    }

    public int getHide_download() {
        return hide_download;
    }

    public String getId() {
        return id;
    }

    public int getItem_source() {
        return item_source;
    }

    public String getItem_type() {
        return item_type;
    }

    public String getLabel() {
        return label;
    }

    public int getMail_send() {
        return mail_send;
    }

    public String getMimetype() {
        return mimetype;
    }

    public String getNote() {
        return note;
    }

    public Object getParent() {
        return parent;
    }

    public Object getPassword() {
        return password;
    }

    public String getPath() {
        return path;
    }

    public int getPermissions() {
        return permissions;
    }

    public int getShare_type() {
        return share_type;
    }

    public Object getShare_with() {
        return share_with;
    }

    public String getShare_with_displayname() {
        return share_with_displayname;
    }

    public int getStime() {
        return stime;
    }

    public int getStorage() {
        return storage;
    }

    public String getStorage_id() {
        return storage_id;
    }

    public String getToken() {
        return token;
    }

    public String getUid_file_owner() {
        return uid_file_owner;
    }

    public String getUid_owner() {
        return uid_owner;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The three boolean getters use the is-prefix and return false when the field was never set.
     */
    public boolean isCan_delete() {
        return can_delete;
    }

    public boolean isCan_edit() {
        return can_edit;
    }

    public boolean isSend_password_by_talk() {
        return send_password_by_talk;
    }

    /**
     * Setters overwrite without validation; a caller may store any int or string, including null,
     * and later getters return it unchanged.
     */
    public void setCan_delete(boolean can_delete) {
        this.can_delete = can_delete;
    }

    public void setCan_edit(boolean can_edit) {
        this.can_edit = can_edit;
    }

    public void setDisplayname_file_owner(String displayname_file_owner) {
        this.displayname_file_owner = displayname_file_owner;
    }

    public void setDisplayname_owner(String displayname_owner) {
        this.displayname_owner = displayname_owner;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setFile_parent(int file_parent) {
        this.file_parent = file_parent;
    }

    public void setFile_source(int file_source) {
        this.file_source = file_source;
    }

    public void setFile_target(String file_target) {
        this.file_target = file_target;
    }

    public void setHide_download(int hide_download) {
        this.hide_download = hide_download;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem_source(int item_source) {
        this.item_source = item_source;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMail_send(int mail_send) {
        this.mail_send = mail_send;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setParent(Object parent) {
        this.parent = parent;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPermissions(int permissions) {
        this.permissions = permissions;
    }

    public void setSend_password_by_talk(boolean send_password_by_talk) {
        this.send_password_by_talk = send_password_by_talk;
    }

    public void setShare_type(int share_type) {
        this.share_type = share_type;
    }

    public void setShare_with(Object share_with) {
        this.share_with = share_with;
    }

    public void setShare_with_displayname(String share_with_displayname) {
        this.share_with_displayname = share_with_displayname;
    }

    public void setStime(int stime) {
        this.stime = stime;
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public void setStorage_id(String storage_id) {
        this.storage_id = storage_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid_file_owner(String uid_file_owner) {
        this.uid_file_owner = uid_file_owner;
    }

    public void setUid_owner(String uid_owner) {
        this.uid_owner = uid_owner;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
