/*
 * Models one entry in a file listing and derives the strings and flags a file list shows from it.
 * Entries come from two sources: those with a non-empty name use the flat fields name, type, mtime
 * and size, while the others are read through href and the nested Propstat and Prop objects.
 * Nearly every display getter tests getName() first to pick between these two paths. Several
 * getters compute a value once and store it in a field (contentType, fileIcon, fileId, fileName),
 * so later calls return the stored value until a setter replaces it. The class and its nested
 * types implement Parcelable, and each reader must consume fields in exactly the order the
 * matching writeToParcel writes them.
 */
package com.lorvito.basebusinesslogic.api.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.net.ServerConfig;

import app.util.CommonUtils;

import app.utils.AppUtils;

import com.lorvito.basebusinesslogic.R;
import com.lorvito.imageload.model.IDetailPhoto;
import com.lorvito.utils.FileUtils;

import com.facebook.common.util.UriUtil;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.lorvito.nextcloud.utils.FileTypeUtil;

import com.google.gson.annotations.SerializedName;

/**
 * The getters marked Bindable feed data binding, but none of the setters in this class call
 * notifyPropertyChanged, so a changed field reaches bound views only through a notification or
 * rebind issued elsewhere.
 */
public class FilesResource extends BaseObservable implements IDetailPhoto, Parcelable {
    /**
     * Sentinel file ids: getFileId() is compared with the first two in isCollectOrPrivacy and with
     * SAMBA_PARENT_PATH in isSambaParentPath, so a real entry must never carry these ids.
     */
    public static final String COLLECT_DIR_FILE_ID = "-1";
    public static final String PRIVACY_SPACE_DIR_FILE_ID = "-2";
    public static final String SAMBA_PARENT_PATH = "-4";

    /**
     * Rebuilds entries through the Parcel constructor, which reads fields in the same order
     * writeToParcel wrote them.
     */
    public static final Creator<FilesResource> CREATOR = new Creator<FilesResource>() {
        @Override
        public FilesResource createFromParcel(Parcel in) {
            return new FilesResource(in);
        }

        @Override
        public FilesResource[] newArray(int size) {
            return new FilesResource[size];
        }
    };

    /**
     * Server path, still URL-encoded; getFileName and getDefaultPathIfImage decode it.
     */
    public String href;
    /**
     * A non-empty name switches the time, size, icon, file name and folder checks to the flat
     * fields type, mtime and size.
     */
    public String name;
    public String type;
    /**
     * getMtime() multiplies this by 1000 before formatting, so 90 stored here becomes 90000.
     */
    public long mtime;// last modified time
    /**
     * Digits only: getFileSize and getUsbTimeAndSize pass it straight to Long.parseLong.
     */
    public String size;
    public Propstat propstat;
    /**
     * Cache filled lazily by getFileName; an empty value is recomputed from href on the next call.
     */
    public String fileName;

    // 照片相关信息
    public String photoPath;// 原照片地址
    public String photoName;// 照片名称
    public String photoThumb;// 缩略图地址
    public String photoCompress; // 高清大图压缩地址
    /**
     * Cache filled lazily from the prop by getContentType; setContentType overrides it.
     */
    public String contentType;// 文件类型

    /**
     * Defaults to true for new instances and is carried through the parcel.
     */
    public boolean isFirstDir = true;

    /**
     * One cache shared by getFileIcon, getFileTypeIcon and getUsbFileTypeIcon, so whichever of
     * them runs first decides the value the other two return.
     */
    public String fileIcon;
    public boolean isSelectedHandler;
    public boolean isSelected;
    public boolean isCollected;// 是否收藏
    /**
     * Cache for getFileId; stays empty until a prop with a file id is present.
     */
    public String fileId;
    public boolean isFavorites;// 是否为收藏文件
    public boolean hasBackup;// 文件夹下是否有备份文件
    public boolean isBackuping;// 文件夹下是否在备份

    // 是否Local上传
    public boolean isLocalTrans;

    // 是否相册备份
    public boolean isAlbumBackup = false;
    public String photoLocalPath;

    @Override
    public String getTime() {
        // Prefers the prop's getlastmodified_s string unchanged and only falls back to parsing
        // getlastmodified; returns "" when there is no prop or neither field is set.
        if (null != getPropstat() &&
            null != getPropstat().getProp()) {
            if (!TextUtils.isEmpty(getPropstat().getProp().getGetlastmodified_s())) {
                return getPropstat().getProp().getGetlastmodified_s();
            } else if (!TextUtils.isEmpty(getPropstat().getProp().getGetlastmodified())) {
                String lastModifyTime = getPropstat().getProp().getGetlastmodified();
                SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // new Date(String) uses the legacy Date.parse rules and throws
                // IllegalArgumentException on text it cannot parse; the result is formatted in the
                // device's default time zone.
                return simpleDateFormat.format(new Date(lastModifyTime));
            }
            return "";
        } else {
            return "";
        }
    }

    @Bindable
    public String getTimeAndSize() {
        // Entries with a name take the flat-field path and never read the prop.
        if (!TextUtils.isEmpty(getName())) {
            return getUsbTimeAndSize();
        }

        String lastModifyTimeAndSize = "";
        Propstat propstat = getPropstat();
        // Without a prop the result is "", so a list row shows nothing rather than failing.
        if (propstat != null && propstat.prop != null) {
            String lastModifyTime = "";
            if (!TextUtils.isEmpty(getPropstat().getProp().getGetlastmodified_s())) {
                lastModifyTime = getPropstat().getProp().getGetlastmodified_s();
            } else if (!TextUtils.isEmpty(getPropstat().getProp().getGetlastmodified())) {
                String lastModifyTimeTemp = getPropstat().getProp().getGetlastmodified();
                SimpleDateFormat simpleDateFormat =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                lastModifyTime = simpleDateFormat.format(new Date(lastModifyTimeTemp));
            }

            String size = "";
            if (!TextUtils.isEmpty(getPropstat().getProp().getSize())) {
                // Unlike getFileSize, this parse is not caught, so a non-numeric prop size throws
                // NumberFormatException here.
                size = CommonUtils.formatFileSize(Long.parseLong(getPropstat().getProp().getSize()));
            }

            // name is empty on this path, so isFolder decides by content type; folders show only
            // the time, files the time and size joined by one space.
            if (isFolder()) {
                lastModifyTimeAndSize = lastModifyTime;
            } else {
                lastModifyTimeAndSize = AppUtils.concat3(lastModifyTime, " ", size);
            }
        }

        return lastModifyTimeAndSize;
    }

    public FilesResource() {

    }

    /**
     * The field order here must match writeToParcel and readFromParcel exactly; adding a field
     * means changing all three.
     */
    public FilesResource(Parcel in) {
        href = in.readString();
        name = in.readString();
        type = in.readString();
        mtime = in.readLong();
        size = in.readString();
        propstat = in.readParcelable(Propstat.class.getClassLoader());
        fileName = in.readString();
        contentType = in.readString();
        fileIcon = in.readString();
        isSelectedHandler = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        isCollected = in.readByte() != 0;
        photoPath = in.readString();
        photoName = in.readString();
        photoThumb = in.readString();
        photoCompress = in.readString();
        fileId = in.readString();
        isFirstDir = in.readByte() != 0;
        isFavorites = in.readByte() != 0;
        hasBackup = in.readByte() != 0;
        isBackuping = in.readByte() != 0;
        isLocalTrans = in.readByte() != 0;
        isAlbumBackup = in.readByte() != 0;
        photoLocalPath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the cached value unless it is empty; when the prop holds null the result is null and
     * the lookup repeats on every call.
     */
    public String getContentType() {
        if (TextUtils.isEmpty(contentType)) {
            contentType = "";
            if (getPropstat() != null && getPropstat().getProp() != null) {
                contentType = getPropstat().getProp().getGetContentType();
            }
        }
        return contentType;
    }

    /**
     * Builds the compressed preview URL from the prop's file id with pic_type=2; anything that is
     * not an image gets "".
     */
    public String getDefaultCompressedPathIfImage() {
        if ("image".equals(getContentType())) {
            return ServerConfig.DEFAULT_URL + "/preview.php?fileId=" + getPropstat().prop.getFileid() + "&pic_type=2";
        }
        return "";
    }

    /**
     * Decodes href before appending it to the server URL, e.g. "/dir/a%20b.jpg" becomes "/dir/a
     * b.jpg".
     */
    public String getDefaultPathIfImage() {
        if ("image".equals(getContentType())) {
            try {
                return ServerConfig.DEFAULT_URL + URLDecoder.decode(href, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return ServerConfig.DEFAULT_URL + href;
            }
        }

        return "";
    }

    /**
     * Same preview endpoint as the compressed path, but with pic_type=1.
     */
    public String getDefaultThumbPathIfImage() {
        if ("image".equals(getContentType())) {
            return ServerConfig.DEFAULT_URL + "/preview.php?fileId=" + getPropstat().prop.getFileid() + "&pic_type=1";
        }
        return "";
    }

    /**
     * Returns "" only when there is no prop; a prop without an etag yields null.
     */
    public String getETag() {
        if (getPropstat() != null && getPropstat().getProp() != null) {
            return getPropstat().getProp().getGetetag();
        }
        return "";
    }

    @Bindable
    public String getFileIcon() {
        // Entries with a name use the type-based static icons.
        if (!TextUtils.isEmpty(getName())) {
            return getUsbFileTypeIcon();
        }

        if (TextUtils.isEmpty(fileIcon)) {
            // 确保fileName已从href中解析
            getFileName();
            // Checks run folder, video, image, then everything else; the result is cached in
            // fileIcon, so later content-type changes have no effect until setFileIcon clears it.
            if ("folder".equals(getContentType())) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_dirs).toString();
            } else if ("video".equals(getContentType())) {
                // Videos show the same server preview thumbnail URL (pic_type=1) that images use.
                fileIcon =
                    ServerConfig.DEFAULT_URL + "/preview.php?fileId=" + getPropstat().prop.getFileid() + "&pic_type=1";
            } else if ("image".equals(getContentType())) {
                // Order of preference for images: a static icon for names that have no thumbnail,
                // then the local copy, then the server thumbnail.
                if (FileUtils.isImageWithoutThumbnail(fileName)) {
                    fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_image).toString();
                } else if (!TextUtils.isEmpty(getPhotoLocalPath())) {
                    // 照片如果本地有就选取本地
                    fileIcon = getPhotoLocalPath();
                } else {
                    fileIcon = ServerConfig.DEFAULT_URL + "/preview.php?fileId=" + getPropstat().prop.getFileid() + "&pic_type=1";
                }
            } else {
                // Every other content type is mapped to a drawable by FileTypeUtil.
                fileIcon = FileTypeUtil.getFileIconWithDrawable(getContentType(), "");
            }
        }

        return fileIcon;
    }

    @Override
    public String getFileId() {
        // Reads and caches the prop's file id on first use.
        if (TextUtils.isEmpty(fileId)) {
            if (propstat == null || propstat.getProp() == null) {
                // "0" is returned without being cached, so once a prop is set a later call picks
                // up the real id.
                return "0";
            }
            fileId = propstat.getProp().getFileid();
        }
        return fileId;
    }

    /**
     * 从href中解码并提取出文件名
     *
     * @return 文件名
     */
    @Bindable
    public String getFileName() {
        // The flat name, when present, takes precedence over anything derived from href.
        if (!TextUtils.isEmpty(getName())) {
            return getName();
        }

        if (TextUtils.isEmpty(fileName)) {
            if (TextUtils.isEmpty(href)) {
                return "";
            }
            try {
                String pathWithoutFileName = URLDecoder.decode(href, "UTF-8");
                // File.getName returns the last path segment, and File drops a trailing separator,
                // so "/x/Docs/" gives "Docs" and "/x/a%20b.txt" gives "a b.txt".
                fileName = new File(pathWithoutFileName).getName();
            } catch (UnsupportedEncodingException e) {
                // If decoding fails, fileName stays unset and null is returned.
                e.printStackTrace();
            }
        }

        return fileName;
    }

    public long getFileSize() {
        // Prefers the flat size, which is parsed without a guard, and falls back to the prop size.
        if (!TextUtils.isEmpty(getSize())) {
            return Long.parseLong(getSize());
        } else if (getPropstat() != null && getPropstat().getProp() != null) {
            long size = 0;
            try {
                // Long.parseLong(null) also throws NumberFormatException, so a missing or
                // malformed prop size yields 0.
                size = Long.parseLong(getPropstat().getProp().getSize());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return size;
        }

        return 0;
    }

    @Bindable
    public String getFileTypeIcon() {
        if (!TextUtils.isEmpty(getName())) {
            return getUsbFileTypeIcon();
        }

        if (TextUtils.isEmpty(fileIcon)) {
            getFileName();
            if ("folder".equals(getContentType())) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_dirs).toString();
            } else if ("video".equals(getContentType())) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_video).toString();
            } else if ("image".equals(getContentType())) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_image).toString();
            } else {
                fileIcon = FileTypeUtil.getFileIconWithDrawable(getContentType(), "");
            }
        }

        return fileIcon;
    }

    public String getHref() {
        return href;
    }

    public long getMtime() {
        // Scales the stored value by 1000 before getUsbTimeAndSize formats it.
        return mtime * 1000;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Override
    public String getPhotoCompress() {
        return photoCompress;
    }

    @Override
    public String getPhotoLocalPath() {
        // A null or empty path is returned unchanged, with no scheme added.
        if (TextUtils.isEmpty(photoLocalPath)) {
            return photoLocalPath;
        }

        return photoLocalPath.startsWith("file://") ? photoLocalPath : AppUtils.newStringBuilder("file://").append(CommonUtils.encodePath(photoLocalPath)).toString();
    }

    public String getPhotoName() {
        return photoName;
    }

    @Override
    public String getPhotoPath() {
        return photoPath;
    }

    public String getPhotoThumb() {
        return photoThumb;
    }

    @Override
    public Uri getPhotoUri() {
        // Always null; viewers get the photo only through the path getters.
        return null;
    }

    public Propstat getPropstat() {
        return propstat;
    }

    public String getSize() {
        return size;
    }

    @Override
    public String getTitle() {
        // The title is photoName, which setPhotoName fills from getFileName.
        return photoName;
    }

    public String getType() {
        return type;
    }

    @Bindable
    public String getUsbFileTypeIcon() {
        // Keyed on the flat type field, not on the prop content type, using the same fileIcon
        // cache.
        if (TextUtils.isEmpty(fileIcon)) {
            if ("folder".equals(getType())) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_dirs).toString();
            } else if ("video".equals(getType())) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_video).toString();
            } else if ("image".equals(getType())) {
                fileIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_image).toString();
            } else {
                fileIcon = FileTypeUtil.getFileIconWithDrawable(getType(), "");
            }
        }

        return fileIcon;
    }

    @Bindable
    public String getUsbTimeAndSize() {
        // getMtime() already returns the scaled value, so it is formatted directly.
        String lastModifyTime = CommonUtils.formatDate(getMtime(), "yyyy-MM-dd HH:mm:ss");
        String size = "";
        if (!TextUtils.isEmpty(getSize())) {
            // An unguarded parse: a non-numeric size throws NumberFormatException.
            size = CommonUtils.formatFileSize(Long.parseLong(getSize()));
        }

        // Folders show only the time; files show the time and size joined by one space.
        if (isUsbFolder()) {
            return lastModifyTime;
        }

        return AppUtils.concat3(lastModifyTime, " ", size);
    }

    public boolean hasDeletePermissionOnShareMoment() {
        if (propstat != null && propstat.prop != null) {
            // Only the literal "true" grants the right; null or any other text denies it.
            return "true".equals(propstat.prop.canDelete);
        }

        return false;
    }

    public boolean hasDownloadPermissionOnShareMoment() {
        if (propstat != null && propstat.prop != null) {
            return "true".equals(propstat.prop.canDownload);
        }

        return false;
    }

    public boolean hasUpdatePermissionOnShareMoment() {
        if (propstat != null && propstat.prop != null) {
            // owned values "true" and "readonly" both count as permission to update; "false" or
            // null do not.
            return "true".equals(propstat.prop.owned) || "readonly".equals(propstat.prop.owned);
        }

        return false;
    }

    public boolean hasUploadPermissionOnShareMoment() {
        if (propstat != null && propstat.prop != null) {
            return "true".equals(propstat.prop.canUpload);
        }

        return false;
    }

    public boolean isAlbumBackup() {
        return isAlbumBackup;
    }

    public boolean isBackuping() {
        return isBackuping;
    }

    public boolean isCollectOrPrivacy() {
        // getFileId returns "0" when there is no prop, which matches neither sentinel, so such
        // entries pass only through the album-backup flag.
        if (TextUtils.equals(getFileId(), COLLECT_DIR_FILE_ID) ||
                TextUtils.equals(getFileId(), PRIVACY_SPACE_DIR_FILE_ID) || isAlbumBackup()) {
            return true;
        }

        return false;
    }

    public boolean isCollected() {
        // The favorite string decides the result; the field is updated only when a prop exists,
        // and without one the method returns false and leaves the field untouched.
        boolean isCollected = false;
        if (propstat != null && propstat.prop != null) {
            int favoriteTag = 0;
            try {
                // Integer.parseInt(null) throws NumberFormatException too, so a missing or
                // non-numeric favorite counts as 0, meaning not collected.
                favoriteTag = Integer.parseInt(propstat.prop.getFavorite());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            isCollected = favoriteTag != 0;
            this.isCollected = isCollected;
        }

        return isCollected;
    }

    public boolean isFavoritesFile() {
        return isFavorites;
    }

    public boolean isFirstDir() {
        return isFirstDir;
    }

    public boolean isFolder() {
        // Entries with a name are checked by type; otherwise by content type, where only the exact
        // string "folder" counts.
        if (!TextUtils.isEmpty(getName())) {
            return isUsbFolder();
        }

        String type = getContentType();
        boolean isFolder = false;
        if (!TextUtils.isEmpty(type)) {
            isFolder = "folder".equals(type);
        }
        return isFolder;
    }

    public boolean isHasBackup() {
        return hasBackup;
    }

    public boolean isLocalTrans() {
        return isLocalTrans;
    }

    public boolean isOnlyRead() {
        // Read-only is the default: no prop, an owned value of "readonly", an empty permission
        // string, or any missing required letter all return true.
        if (propstat != null && propstat.prop != null) {
            // 该接口未指定是是否为Owner，需要在额外判断
            if (propstat != null && propstat.prop != null && "readonly".equals(propstat.prop.owned)) {
                return true;
            }

            String permissions = propstat.prop.getPermissions();
            if (TextUtils.isEmpty(permissions)) {
                return true;
            }

            String permissionInfo;
            // Folders need every letter of "CKDNV" and files every letter of "WDNV"; each letter
            // is checked on its own, so their order in the permission string does not matter.
            if (isFolder()) {
                permissionInfo = "CKDNV";
            } else {
                permissionInfo = "WDNV";
            }
            // Example: a file with permissions "RGDNVW" has W, D, N and V, so the loop finishes
            // and the entry is writable; "RGDNV" lacks W, so the result is true.
            for (char per : permissionInfo.toCharArray()) {
                if (!permissions.contains(String.valueOf(per))) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public boolean isOnlyReadNoContainOwner() {
        if (propstat != null && propstat.prop != null) {
            // 该接口未指定是是否为Owner，需要在额外判断
            if (propstat != null && propstat.prop != null && "readonly".equals(propstat.prop.owned)) {
                return false;
            }
            String permissions = propstat.prop.getPermissions();
            if (TextUtils.isEmpty(permissions)) {
                return true;
            }
            String permissionInfo;
            if (isFolder()) {
                permissionInfo = "CKDNV";
            } else {
                permissionInfo = "WDNV";
            }
            for (char per : permissionInfo.toCharArray()) {
                if (!permissions.contains(String.valueOf(per))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * 是否拥有者
     *
     * @return 是否拥有者
     */
    public boolean isOwned() {
        if (propstat != null && propstat.prop != null) {
            // Any value other than "false", null included, counts as owned, but only when a prop
            // exists.
            if (propstat != null && propstat.prop != null && !"false".equals(propstat.prop.owned)) {
                return true;
            }
        }
        return false;
    }

    public boolean isSambaParentPath() {
        // Compares the derived file id, so an entry with no prop ("0") never matches.
        return TextUtils.equals(getFileId(), SAMBA_PARENT_PATH);
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    @Bindable
    public boolean isSelectedHandler() {
        return isSelectedHandler;
    }

    public boolean isUpdateDeletePermission() {
        if (propstat != null && propstat.prop != null) {
            // Tests only whether canDelete was sent at all, not its value;
            // hasDeletePermissionOnShareMoment reads the value.
            return !TextUtils.isEmpty(propstat.prop.canDelete);
        }

        return false;
    }

    public boolean isUpdateUploadPermission() {
        if (propstat != null && propstat.prop != null) {
            // Like isUpdateDeletePermission, this tests presence of canUpload, not whether it is
            // "true".
            return !TextUtils.isEmpty(propstat.prop.canUpload);
        }

        return false;
    }

    /**
     * @return true:文件夹
     */
    public boolean isUsbFolder() {
        // Only the exact type "folder" counts; null or empty types count as files.
        String type = getType();
        boolean isFolder = false;
        if (!TextUtils.isEmpty(type)) {
            isFolder = "folder".equals(type);
        }
        return isFolder;
    }

    /**
     * Fills an existing instance in the same field order as writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        href = in.readString();
        name = in.readString();
        type = in.readString();
        mtime = in.readLong();
        size = in.readString();
        propstat = in.readParcelable(Propstat.class.getClassLoader());
        fileName = in.readString();
        contentType = in.readString();
        fileIcon = in.readString();
        isSelectedHandler = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        isCollected = in.readByte() != 0;
        photoPath = in.readString();
        photoName = in.readString();
        photoThumb = in.readString();
        photoCompress = in.readString();
        fileId = in.readString();
        isFirstDir = in.readByte() != 0;
        isFavorites = in.readByte() != 0;
        hasBackup = in.readByte() != 0;
        isBackuping = in.readByte() != 0;
        isLocalTrans = in.readByte() != 0;
        isAlbumBackup = in.readByte() != 0;
        photoLocalPath = in.readString();
    }

    public void setAlbumBackup(boolean albumBackup) {
        isAlbumBackup = albumBackup;
    }

    public void setBackuping(boolean backuping) {
        isBackuping = backuping;
    }

    public void setCollected(boolean collected) {
        // Writes "1" or "0" back into the prop so a later isCollected(), which reparses favorite,
        // agrees with the field.
        if (propstat != null && propstat.prop != null) {
            propstat.prop.setFavorite(collected ? "1" : "0");
        }
        isCollected = collected;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFavoritesFile(boolean favoritesFile) {
        isFavorites = favoritesFile;
    }

    public void setFileIcon(String fileIcon) {
        this.fileIcon = fileIcon;
    }

    /**
     * Copies the prop's file id into the cache; it does nothing when there is no prop.
     */
    public void setFileId() {
        if (propstat != null && propstat.getProp() != null) {
            fileId = propstat.getProp().getFileid();
        }
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFirstDir(boolean firstDir) {
        isFirstDir = firstDir;
    }

    public void setHasBackup(boolean hasBackup) {
        this.hasBackup = hasBackup;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setLocalPath(String localPath) {
        photoLocalPath = localPath;
    }

    public void setLocalTrans(boolean localTrans) {
        isLocalTrans = localTrans;
    }

    public void setMtime(long mtime) {
        this.mtime = mtime;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 按需计算高清大图压缩地址，仅图片生效
     */
    public void setPhotoCompress() {
        // Takes effect only for images; for anything else photoCompress keeps its old value.
        if ("image".equals(getContentType())) {
            this.photoCompress = getDefaultCompressedPathIfImage();
        }
    }

    /**
     * 自定义改变高清大图压缩地址
     *
     * @param photoCompress 高清大图压缩地址
     */
    public void setPhotoCompress(String photoCompress) {
        // A custom compressed path is also ignored unless the content type is "image".
        if ("image".equals(getContentType())) {
            this.photoCompress = photoCompress;
        }
    }

    /**
     * 设置照片名称
     */
    public void setPhotoName() {
        // Copies the derived file name, so the name, or failing that the decoded href, must
        // already be set.
        this.photoName = getFileName();
    }

    public void setPhotoPath() {
        // Stores the decoded full-size URL for images; other entries keep their old photoPath.
        if ("image".equals(getContentType())) {
            this.photoPath = getDefaultPathIfImage();
        }
    }

    public void setPhotoPath(String photoPath) {
        // Non-image entries ignore the given path without any signal.
        if ("image".equals(getContentType())) {
            this.photoPath = photoPath;
        }
    }

    /**
     * 设置缩略图地址
     */
    public void setPhotoThumb() {
        if ("image".equals(getContentType())) {
            // Stores the pic_type=1 thumbnail URL for images only.
            this.photoThumb = getDefaultThumbPathIfImage();
        }
    }

    /**
     * 自定义改变缩略图地址
     *
     * @param photoThumb 缩略图地址
     */
    public void setPhotoThumb(String photoThumb) {
        if ("image".equals(getContentType())) {
            // Ignored unless the content type is "image".
            this.photoThumb = photoThumb;
        }
    }

    public void setPropstat(Propstat propstat) {
        this.propstat = propstat;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedHandler(boolean selectedHandler) {
        isSelectedHandler = selectedHandler;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract shared with the Parcel constructor and readFromParcel;
        // booleans travel as one byte each, 1 or 0.
        dest.writeString(href);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeLong(mtime);
        dest.writeString(size);
        // writeParcelable accepts a null propstat and readParcelable gives null back, so entries
        // without a prop survive the round trip.
        dest.writeParcelable(propstat, flags);
        dest.writeString(fileName);
        dest.writeString(contentType);
        dest.writeString(fileIcon);
        dest.writeByte((byte) (isSelectedHandler ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isCollected ? 1 : 0));
        dest.writeString(photoPath);
        dest.writeString(photoName);
        dest.writeString(photoThumb);
        dest.writeString(photoCompress);
        dest.writeString(fileId);
        dest.writeByte((byte) (isFirstDir ? 1 : 0));
        dest.writeByte((byte) (isFavorites ? 1 : 0));
        dest.writeByte((byte) (hasBackup ? 1 : 0));
        dest.writeByte((byte) (isBackuping ? 1 : 0));
        dest.writeByte((byte) (isLocalTrans ? 1 : 0));
        dest.writeByte((byte) (isAlbumBackup ? 1 : 0));
        dest.writeString(photoLocalPath);
    }

    /**
     * Wraps the property block for one entry together with its status string; the outer class
     * reads almost all server data through getProp().
     */
    public static class Propstat implements Parcelable {
        public Prop prop;
        public String status;

        public Propstat() {

        }

        /**
         * Reads prop and then status, matching writeToParcel below.
         */
        public Propstat(Parcel in) {
            prop = in.readParcelable(Prop.class.getClassLoader());
            status = in.readString();
        }

        public static final Creator<Propstat> CREATOR = new Creator<Propstat>() {
            @Override
            public Propstat createFromParcel(Parcel in) {
                return new Propstat(in);
            }

            @Override
            public Propstat[] newArray(int size) {
                return new Propstat[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public Prop getProp() {
            return prop;
        }

        public String getStatus() {
            return status;
        }

        public void setProp(Prop prop) {
            this.prop = prop;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(prop, flags);
            dest.writeString(status);
        }

        /**
         * Gson's SerializedName maps hyphenated JSON keys such as "can-download" onto these
         * fields; every value except the three nested objects is kept as a raw string and
         * interpreted by the outer class.
         */
        public static class Prop implements Parcelable {
            /**
             * Compared by the outer class against "true", "false" and "readonly".
             */
            public String owned;

            @SerializedName("can-download")
            public String canDownload;
            @SerializedName("can-upload")
            public String canUpload;
            @SerializedName("can-delete")
            public String canDelete;
            public Tags tags;
            @SerializedName("comments-unread")
            public String commentsunread;
            @SerializedName("share-types")
            public Sharetypes sharetypes;
            @SerializedName("share-permissions")
            public String sharepermissions;
            /**
             * Numeric string: non-zero means collected; setCollected writes "1" or "0".
             */
            public String favorite;
            public Resourcetype resourcetype;
            public String fileid;
            @SerializedName("file_url")
            public String fileUrl;
            public String size;
            @SerializedName("owner-id")
            public String ownerid;
            @SerializedName("owner-display-name")
            public String ownerdisplayname;
            /**
             * Permission letters searched by isOnlyRead and isOnlyReadNoContainOwner.
             */
            public String permissions;
            public String getetag;
            public String getlastmodified;
            /**
             * Preferred over getlastmodified because it is shown without parsing.
             */
            public String getlastmodified_s;
            @SerializedName("is-encrypted")
            public String isencrypted;
            @SerializedName("getcontenttype")
            public String getContentType;
            @SerializedName("trashbin-filename")
            public String trashbinFilename;
            @SerializedName("trashbin-remain-days")
            public String remainDay;

            public Prop() {

            }

            /**
             * getetag is read last even though it is declared earlier, because writeToParcel
             * writes it last.
             */
            public Prop(Parcel in) {
                owned = in.readString();
                canDownload = in.readString();
                canUpload = in.readString();
                canDelete = in.readString();
                // The three nested objects travel as Serializable and must be cast back to their
                // own types.
                tags = (Tags) in.readSerializable();
                commentsunread = in.readString();
                sharetypes = (Sharetypes) in.readSerializable();
                sharepermissions = in.readString();
                favorite = in.readString();
                resourcetype = (Resourcetype) in.readSerializable();
                fileid = in.readString();
                fileUrl = in.readString();
                size = in.readString();
                ownerid = in.readString();
                ownerdisplayname = in.readString();
                permissions = in.readString();
                getlastmodified = in.readString();
                getlastmodified_s = in.readString();
                isencrypted = in.readString();
                getContentType = in.readString();
                trashbinFilename = in.readString();
                remainDay = in.readString();
                getetag = in.readString();
            }

            public static final Creator<Prop> CREATOR = new Creator<Prop>() {
                @Override
                public Prop createFromParcel(Parcel in) {
                    return new Prop(in);
                }

                @Override
                public Prop[] newArray(int size) {
                    return new Prop[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            public String getCanDelete() {
                return canDelete;
            }

            public String getCanDownload() {
                return canDownload;
            }

            public String getCanUpload() {
                return canUpload;
            }

            public String getCommentsunread() {
                return commentsunread;
            }

            public String getFavorite() {
                return favorite;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getFileid() {
                return fileid;
            }

            public String getGetContentType() {
                return getContentType;
            }

            public String getGetetag() {
                return getetag;
            }

            public String getGetlastmodified() {
                return getlastmodified;
            }

            public String getGetlastmodified_s() {
                return getlastmodified_s;
            }

            public String getIsencrypted() {
                return isencrypted;
            }

            public String getOwned() {
                return owned;
            }

            public String getOwnerdisplayname() {
                return ownerdisplayname;
            }

            public String getOwnerid() {
                return ownerid;
            }

            public String getPermissions() {
                return permissions;
            }

            public String getRemainDay() {
                return remainDay;
            }

            public Resourcetype getResourcetype() {
                return resourcetype;
            }

            public String getSharepermissions() {
                return sharepermissions;
            }

            public Sharetypes getSharetypes() {
                return sharetypes;
            }

            public String getSize() {
                return size;
            }

            public Tags getTags() {
                return tags;
            }

            public String getTrashbinFilename() {
                return trashbinFilename;
            }

            /**
             * Same order as the Parcel constructor and writeToParcel, getetag last.
             */
            public void readFromParcel(Parcel in) {
                owned = in.readString();
                canDownload = in.readString();
                canUpload = in.readString();
                canDelete = in.readString();
                tags = (Tags) in.readSerializable();
                commentsunread = in.readString();
                sharetypes = (Sharetypes) in.readSerializable();
                sharepermissions = in.readString();
                favorite = in.readString();
                resourcetype = (Resourcetype) in.readSerializable();
                fileid = in.readString();
                fileUrl = in.readString();
                size = in.readString();
                ownerid = in.readString();
                ownerdisplayname = in.readString();
                permissions = in.readString();
                getlastmodified = in.readString();
                getlastmodified_s = in.readString();
                isencrypted = in.readString();
                getContentType = in.readString();
                trashbinFilename = in.readString();
                remainDay = in.readString();
                getetag = in.readString();
            }

            public void setCanDelete(String canDelete) {
                this.canDelete = canDelete;
            }

            public void setCanDownload(String canDownload) {
                this.canDownload = canDownload;
            }

            public void setCanUpload(String canUpload) {
                this.canUpload = canUpload;
            }

            public void setCommentsunread(String commentsunread) {
                this.commentsunread = commentsunread;
            }

            public void setFavorite(String favorite) {
                this.favorite = favorite;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setFileid(String fileid) {
                this.fileid = fileid;
            }

            public void setGetContentType(String getContentType) {
                this.getContentType = getContentType;
            }

            public void setGetetag(String getetag) {
                this.getetag = getetag;
            }

            public void setGetlastmodified(String getlastmodified) {
                this.getlastmodified = getlastmodified;
            }

            public void setGetlastmodified_s(String getlastmodified_s) {
                this.getlastmodified_s = getlastmodified_s;
            }

            public void setIsencrypted(String isencrypted) {
                this.isencrypted = isencrypted;
            }

            public void setOwned(String owned) {
                this.owned = owned;
            }

            public void setOwnerdisplayname(String ownerdisplayname) {
                this.ownerdisplayname = ownerdisplayname;
            }

            public void setOwnerid(String ownerid) {
                this.ownerid = ownerid;
            }

            public void setPermissions(String permissions) {
                this.permissions = permissions;
            }

            public void setRemainDay(String remainDay) {
                this.remainDay = remainDay;
            }

            public void setResourcetype(Resourcetype resourcetype) {
                this.resourcetype = resourcetype;
            }

            public void setSharepermissions(String sharepermissions) {
                this.sharepermissions = sharepermissions;
            }

            public void setSharetypes(Sharetypes sharetypes) {
                this.sharetypes = sharetypes;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setTags(Tags tags) {
                this.tags = tags;
            }

            public void setTrashbinFilename(String trashbinFilename) {
                this.trashbinFilename = trashbinFilename;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order must match both readers exactly; a field added here has to be read at the
                // same position in each.
                dest.writeString(owned);
                dest.writeString(canDownload);
                dest.writeString(canUpload);
                dest.writeString(canDelete);
                dest.writeSerializable(tags);
                dest.writeString(commentsunread);
                dest.writeSerializable(sharetypes);
                dest.writeString(sharepermissions);
                dest.writeString(favorite);
                dest.writeSerializable(resourcetype);
                dest.writeString(fileid);
                dest.writeString(fileUrl);
                dest.writeString(size);
                dest.writeString(ownerid);
                dest.writeString(ownerdisplayname);
                dest.writeString(permissions);
                dest.writeString(getlastmodified);
                dest.writeString(getlastmodified_s);
                dest.writeString(isencrypted);
                dest.writeString(getContentType);
                dest.writeString(trashbinFilename);
                dest.writeString(remainDay);
                // Written last to match the readers, which read getetag after remainDay.
                dest.writeString(getetag);
            }

            /**
             * Has no fields, so after parsing or parceling only whether it is null or present is
             * kept.
             */
            public static class Tags implements Serializable {

            }

            /**
             * Also empty: only its presence survives parsing and parceling.
             */
            public static class Sharetypes implements Serializable {

            }

            /**
             * Only whether collection is null or present carries information, since Collection has
             * no fields.
             */
            public static class Resourcetype implements Serializable {
                public Collection collection;

                public Collection getCollection() {
                    return collection;
                }

                public void setCollection(Collection collection) {
                    this.collection = collection;
                }

                public static class Collection implements Serializable {

                }

            }

        }

    }

}
