/*
 * Models one file or folder entry for list and photo views, drawing on one of two sources: server
 * properties held in the nested Propstat and Prop objects plus an href, or the flat name, type,
 * size and mtime fields. A non-empty name switches getFileIcon, getFileTypeIcon, getFileName,
 * isFolder and getTimeAndSize to the flat fields; otherwise they read Prop. Several getters derive
 * a value once and cache it in a field (fileIcon, contentType, fileName, fileId), so the first
 * call fixes the result until a setter overwrites it. The object and its Prop tree pass through
 * Parcelable, whose read and write orders must match field for field.
 */
package com.lorvito.nextcloud.api.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorvito.imageload.model.IDetailPhoto;
import com.lorvito.nextcloud.api.R;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import config.BaseUrlHolder;

import format.FormatUtils;

import drawable.DrawableUriHelper;

import fileicon.FileIconResolver;

import navigation.NavigationUtils;

import annotation.PropName;

import filetype.FileTypeUtils;

public class FilesResource extends BaseObservable implements IDetailPhoto, Parcelable {
    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor,
     * which reads fields in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<FilesResource> CREATOR = new Parcelable.Creator<FilesResource>() {
        @Override
        public FilesResource createFromParcel(Parcel source) {
            return new FilesResource(source);
        }

        @Override
        public FilesResource[] newArray(int size) {
            return new FilesResource[size];
        }
    };

    /**
     * Starts true for each new instance, including copies rebuilt from a Parcel, since the Parcel
     * constructor does not set it.
     */
    public boolean isFirstDir = true;

    /**
     * Stored in seconds: getMtime multiplies by 1000 to give milliseconds, e.g. 1500 becomes
     * 1500000, which getUsbTimeAndSize then formats.
     */
    public long mtime;
    public String fileId;
    /**
     * type, name and size feed the path taken when name is non-empty; type is compared with
     * "folder", "video" and "image", and size is a decimal string parsed with Long.parseLong.
     */
    public String type;
    public String name;
    public String size;
    public String href;

    /**
     * Holds the server properties; most readers treat a null propstat or null prop as missing data
     * and return an empty or default value.
     */
    public Propstat propstat;

    /**
     * Caches filled lazily by their getters; writeToParcel carries whatever they hold at that
     * moment to the copy.
     */
    public String fileName;
    public String contentType;
    public String fileIcon;

    public boolean isSelectedHandler;
    public boolean isSelected;

    public boolean isBackuping;

    public boolean hasBackup;

    /**
     * Filled by the setPhoto* methods only when the content type is "image"; for other types they
     * keep their previous value.
     */
    public String photoPath;
    public String photoCompress;
    public String photoThumb;

    /**
     * Set from getFileName by setPhotoName and returned by getTitle, so setPhotoName must run
     * before getTitle gives anything but null or a value restored from a Parcel.
     */
    public String photoName;

    /**
     * isCollected mirrors the Prop favorite flag and is refreshed by isCollected() and
     * setCollected; isFavorites is independent and changes only through setFavoritesFile.
     */
    public boolean isCollected;
    public boolean isFavorites;

    public FilesResource() {
    }

    /**
     * Returns an empty string without Prop or a modification value; otherwise the string is parsed
     * by the Date(String) constructor and reformatted in the device's default time zone as
     * year-month-day hours:minutes:seconds.
     */
    @Override
    public String getTime() {
        if (getPropstat() == null || getPropstat().getProp() == null) {
            return "";
        }
        String lastmodify = getPropstat().getProp().getGetlastmodified();
        if (TextUtils.isEmpty(lastmodify)) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(lastmodify));
    }

    /**
     * Reads exactly in writeToParcel's order: href, propstat, fileName, contentType, fileIcon, the
     * two selection bytes, the collected byte, photoPath, photoName, photoThumb, fileId; any
     * non-zero byte reads as true.
     */
    public FilesResource(Parcel in) {
        this.href = in.readString();
        this.propstat = in.readParcelable(Propstat.class.getClassLoader());
        this.fileName = in.readString();
        this.contentType = in.readString();
        this.fileIcon = in.readString();
        this.isSelectedHandler = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;

        this.isCollected = in.readByte() != 0;

        this.photoPath = in.readString();
        this.photoName = in.readString();
        this.photoThumb = in.readString();
        this.fileId = in.readString();
    }

    /**
     * 加载file_icon图标，非gif图片使用缩略图
     */
    @Bindable
    public String getFileIcon() {

        // A non-empty name routes to the type-based icon, so server fields are not consulted for
        // such entries.
        if (!TextUtils.isEmpty(getName())) {
            return getUsbFileTypeIcon();
        }

        // fileIcon is a cache shared with getFileTypeIcon and getUsbFileTypeIcon: once any of them
        // fills it, all three return that value, so whichever runs first decides whether an image
        // shows a preview URL or the static icon.
        if (TextUtils.isEmpty(fileIcon)) {
            // Called for its side effect: it fills the fileName cache from href, which the gif
            // check below reads directly from the field.
            getFileName();
            if ("folder".equals(getContentType())) {
                fileIcon = DrawableUriHelper.resourceIdToUri(R.drawable.ic_file_dirs).toString();
            } else if ("video".equals(getContentType())) {
                fileIcon = DrawableUriHelper.resourceIdToUri(R.drawable.ic_file_video).toString();
            } else if ("image".equals(getContentType())) {
                // Gif images get the static image icon; other images point at the server preview
                // with pic_type=1, the same URL getDefaultThumbPathIfImage builds, e.g. fileid
                // "42" gives IMAGE_THUMB_PATH + "/preview.php?fileId=42&pic_type=1". This branch
                // needs propstat and its Prop to be present.
                if (FileTypeUtils.isGifFile(fileName)) {
                    fileIcon = DrawableUriHelper.resourceIdToUri(R.drawable.ic_file_image).toString();
                } else {
                    fileIcon = BaseUrlHolder.IMAGE_THUMB_PATH + "/preview.php?fileId="
                            + getPropstat().getProp().getFileid() + "&pic_type=1";
                }
            } else {
                // Any other content type, including an empty or null one, goes to FileIconResolver
                // with an empty second argument.
                fileIcon = FileIconResolver.resolve(getContentType(), "");
            }
        }
        return fileIcon;
    }

    /**
     * 加载file_icon图标
     */
    @Bindable
    public String getFileTypeIcon() {

        if (!TextUtils.isEmpty(getName())) {
            return getUsbFileTypeIcon();
        }

        // Same branching as getFileIcon, except every image, gif or not, gets the static image
        // drawable, so no preview URL is produced here.
        if (TextUtils.isEmpty(fileIcon)) {
            getFileName();
            if ("folder".equals(getContentType())) {
                fileIcon = DrawableUriHelper.resourceIdToUri(R.drawable.ic_file_dirs).toString();
            } else if ("video".equals(getContentType())) {
                fileIcon = DrawableUriHelper.resourceIdToUri(R.drawable.ic_file_video).toString();
            } else if ("image".equals(getContentType())) {
                fileIcon = DrawableUriHelper.resourceIdToUri(R.drawable.ic_file_image).toString();
            } else {
                fileIcon = FileIconResolver.resolve(getContentType(), "");
            }
        }
        return fileIcon;
    }

    /**
     * Picks the icon from the flat type field rather than the content type; getFileIcon and
     * getFileTypeIcon return this whenever name is non-empty.
     */
    @Bindable
    public String getUsbFileTypeIcon() {
        if (TextUtils.isEmpty(fileIcon)) {
            if ("folder".equals(getType())) {
                fileIcon = DrawableUriHelper.resourceIdToUri(R.drawable.ic_file_dirs).toString();
            } else if ("video".equals(getType())) {
                fileIcon = DrawableUriHelper.resourceIdToUri(R.drawable.ic_file_video).toString();
            } else if ("image".equals(getType())) {
                fileIcon = DrawableUriHelper.resourceIdToUri(R.drawable.ic_file_image).toString();
            } else {
                fileIcon = FileIconResolver.resolve(getType(), "");
            }
        }
        return fileIcon;
    }

    public String getContentType() {
        // Only a non-empty value counts as cached, so an empty result is recomputed on each call;
        // the result can still be null when Prop holds no content type, which callers handle by
        // comparing with "literal".equals.
        if (TextUtils.isEmpty(contentType)) {
            contentType = "";
            if (getPropstat() != null && getPropstat().getProp() != null) {
                contentType = getPropstat().getProp().getContentType;
            }
        }
        return contentType;
    }

    /**
     * 获取文件的名字
     */
    @Bindable
    public String getFileName() {

        // A non-empty name wins over href; fileName is then neither read nor filled.
        if (!TextUtils.isEmpty(getName())) {
            return getName();
        }

        if (TextUtils.isEmpty(fileName)) {
            // Returns "" for a missing href without caching, so a later setHref still takes
            // effect.
            if (TextUtils.isEmpty(href)) {
                return "";
            }
            try {
                // Percent-decodes href and keeps the last path segment, e.g. "/dav/docs/a%20b.jpg"
                // becomes "a b.jpg"; URLDecoder also turns "+" into a space, and File drops a
                // trailing slash, so "/dav/docs/" gives "docs".
                File file = new File(URLDecoder.decode(href, "UTF-8"));
                fileName = file.getName();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return fileName;
    }

    public long getFileSize() {
        // The flat size string wins when non-empty and is parsed with no fallback, so it must be
        // numeric; the Prop size instead falls back to 0 when unparsable, as does a missing Prop.
        if (!TextUtils.isEmpty(getSize())) {
            return Long.parseLong(getSize());
        }

        if (getPropstat() != null && getPropstat().getProp() != null) {
            try {
                return Long.parseLong(getPropstat().getProp().getSize());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0L;
            }
        } else {
            return 0L;
        }

    }

    /**
     * A non-empty value set here is returned by getContentType without consulting Prop.
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * A non-empty value set here is returned as-is by all three icon getters, which then skip
     * their own selection.
     */
    public void setFileIcon(String fileIcon) {
        this.fileIcon = fileIcon;
    }

    @Bindable
    public boolean isSelectedHandler() {
        return isSelectedHandler;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedHandler(boolean selectedHandler) {
        isSelectedHandler = selectedHandler;
    }

    public boolean isBackuping() {
        return isBackuping;
    }

    public boolean isHasBackup() {
        return hasBackup;
    }

    public void setHasBackup(boolean hasBackup) {
        this.hasBackup = hasBackup;
    }

    public void setBackuping(boolean backuping) {
        isBackuping = backuping;
    }

    /**
     * Builds the full-size image address from the decoded href, falling back to the raw href if
     * decoding throws; non-image entries get an empty string.
     */
    public String getDefaultPathIfImage() {
        String path = "";
        if ("image".equals(getContentType())) {
            try {
                path = BaseUrlHolder.IMAGE_THUMB_PATH + URLDecoder.decode(href, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                path = BaseUrlHolder.IMAGE_THUMB_PATH + href;
            }
        }
        return path;
    }

    /**
     * Differs from the thumb path below only by pic_type=2 instead of 1; both need propstat and
     * its Prop present whenever the content type is "image".
     */
    public String getDefaultCompressedPathIfImage() {
        String path = "";
        if ("image".equals(getContentType())) {
            path = BaseUrlHolder.IMAGE_THUMB_PATH
                    + "/preview.php?fileId="
                    + getPropstat().getProp().getFileid()
                    + "&pic_type=2";
        }
        return path;
    }

    public String getDefaultThumbPathIfImage() {
        String path = "";
        if ("image".equals(getContentType())) {
            path = BaseUrlHolder.IMAGE_THUMB_PATH
                    + "/preview.php?fileId="
                    + getPropstat().getProp().getFileid()
                    + "&pic_type=1";
        }
        return path;
    }

    @Override
    public String getPhotoPath() {
        return photoPath;
    }

    /**
     * Fills photoPath from getDefaultPathIfImage for images; for other types the field keeps its
     * current value rather than being cleared.
     */
    public void setPhotoPath() {
        if ("image".equals(getContentType())) {
            photoPath = getDefaultPathIfImage();
        }
    }

    /**
     * The given value is ignored unless the content type is "image".
     */
    public void setPhotoPath(String photoPath) {
        if ("image".equals(getContentType())) {
            this.photoPath = photoPath;
        }
    }

    @Override
    public String getPhotoCompress() {
        return photoCompress;
    }

    /**
     * Same pattern as setPhotoPath: only image entries get the pic_type=2 preview URL.
     */
    public void setPhotoCompress() {
        if ("image".equals(getContentType())) {
            photoCompress = getDefaultCompressedPathIfImage();
        }
    }

    public void setPhotoCompress(String photoCompress) {
        if ("image".equals(getContentType())) {
            this.photoCompress = photoCompress;
        }
    }

    public String getPhotoThumb() {
        return photoThumb;
    }

    /**
     * Only image entries get the pic_type=1 preview URL; others keep their current photoThumb.
     */
    public void setPhotoThumb() {
        if ("image".equals(getContentType())) {
            photoThumb = getDefaultThumbPathIfImage();
        }
    }

    public void setPhotoThumb(String photoThumb) {
        if ("image".equals(getContentType())) {
            this.photoThumb = photoThumb;
        }
    }


    public String getPhotoName() {
        return photoName;
    }

    /**
     * Copies getFileName, so it takes name when set, otherwise the decoded last segment of href.
     */
    public void setPhotoName() {
        photoName = getFileName();
    }

    /**
     * Recomputes from Prop's favorite string on each call and syncs the isCollected field; any
     * non-zero integer counts, so "1" gives true, while "0", null or text such as "yes" (parse
     * fails, favorite stays 0) give false. Without Prop it returns false and leaves the field
     * unchanged.
     */
    public boolean isCollected() {
        boolean collected = false;
        if (propstat != null && propstat.getProp() != null) {
            int favorite = 0;
            try {
                favorite = Integer.parseInt(propstat.getProp().getFavorite());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            collected = favorite != 0;
            isCollected = collected;
        }
        return collected;
    }

    /**
     * Writes "1" or "0" back into Prop so a later isCollected() agrees; without Prop only the
     * field changes, and isCollected() then still returns false.
     */
    public void setCollected(boolean collected) {
        if (propstat != null && propstat.getProp() != null) {
            propstat.getProp().setFavorite(collected ? "1" : "0");
        }
        isCollected = collected;
    }

    public boolean isFirstDir() {
        return isFirstDir;
    }

    public void setFirstDir(boolean firstDir) {
        isFirstDir = firstDir;
    }

    /**
     * Compares the id from getFileId, so an entry without Prop, which yields "0", matches neither
     * value.
     */
    public boolean isCollectOrPrivacy() {
        return TextUtils.equals(getFileId(), "-1") || TextUtils.equals(getFileId(), "-2");
    }

    /**
     * Caches Prop's fileid on first use; without Prop it returns "0" and caches nothing, and a
     * null fileid in Prop is returned as null and looked up again next call.
     */
    @Override
    public String getFileId() {
        if (TextUtils.isEmpty(fileId)) {
            if (propstat == null || propstat.getProp() == null) {
                return "0";
            }
            fileId = propstat.getProp().getFileid();
        }
        return fileId;
    }

    /**
     * Unlike getFileId, this overwrites a cached id with Prop's value, even a null one, whenever
     * Prop is present.
     */
    public void setFileId() {
        if (propstat != null && propstat.getProp() != null) {
            fileId = propstat.getProp().getFileid();
        }
    }

    public boolean isFavoritesFile() {
        return isFavorites;
    }

    public void setFavoritesFile(boolean favoritesFile) {
        isFavorites = favoritesFile;
    }


    /**
     * A missing Prop, owned equal to "readonly", or empty permissions each mean read-only before
     * any letter is checked.
     */
    public boolean isOnlyRead() {
        if (propstat == null || propstat.getProp() == null) {
            return true;
        }

        // 1.owned为readonly时只读
        if (propstat != null && propstat.getProp() != null && "readonly".equals(propstat
                .getProp()
                .getOwned())) {
            return true;
        }
        // 2.判断是否具备所需权限
        String permissions = propstat.getProp().getPermissions();

        if (TextUtils.isEmpty(permissions)) {
            return true;
        }

        // 文件夹需要CKDNV权限，文件需要WDNV权限，缺少任一项即为只读
        char[] rightArray;
        // Every letter of the required set must appear somewhere in permissions, in any order;
        // e.g. a folder with "RGDNVCK" has C, K, D, N and V and is writable, while a file with
        // "RGDNV" lacks W and is read-only.
        if (isFolder()) {
            rightArray = "CKDNV".toCharArray();
        } else {
            rightArray = "WDNV".toCharArray();
        }

        for (char right : rightArray) {
            if (!permissions.contains(String.valueOf(right))) {
                return true;
            }
        }
        return false;
    }


    /**
     * True only when the flat type field equals "folder".
     */
    public boolean isUsbFolder() {
        String type = getType();
        return !TextUtils.isEmpty(type) && "folder".equals(type);
    }

    /**
     * Same permission check as isOnlyRead, except owned equal to "readonly" returns false at once,
     * so such entries count as writable without looking at permissions.
     */
    public boolean isOnlyReadNoContainOwner() {
        if (propstat == null || propstat.getProp() == null) {
            return true;
        }
        // owned为readonly时不算只读
        if (propstat != null && propstat.getProp() != null && "readonly".equals(propstat
                .getProp()
                .getOwned())) {
            return false;
        }
        String permissions = propstat.getProp().getPermissions();

        if (TextUtils.isEmpty(permissions)) {
            return true;
        }

        // 文件夹需要CKDNV权限，文件需要WDNV权限，缺少任一项即为只读
        char[] rightArray;
        if (isFolder()) {
            rightArray = "CKDNV".toCharArray();
        } else {
            rightArray = "WDNV".toCharArray();
        }

        for (char right : rightArray) {
            if (!permissions.contains(String.valueOf(right))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True whenever Prop exists and owned is anything other than the exact string "false",
     * including null or "readonly"; false only without Prop or for "false".
     */
    public boolean isOwned() {
        // 非空判断
        if (propstat != null && propstat.getProp() != null) {
            if (propstat != null && propstat.getProp() != null && !"false".equals(propstat
                    .getProp()
                    .getOwned())) {
                return true;
            }
        }
        return false;
    }

    public Propstat getPropstat() {
        return propstat;
    }

    public void setPropstat(Propstat propstat) {
        this.propstat = propstat;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    /**
     * A non-empty name selects the flat type field; otherwise the content type must equal
     * "folder". This result also picks the letter set isOnlyRead and isOnlyReadNoContainOwner
     * require.
     */
    public boolean isFolder() {
        if (!TextUtils.isEmpty(getName())) {
            return isUsbFolder();
        }
        String contentType = getContentType();
        return !TextUtils.isEmpty(contentType) && "folder".equals(contentType);
    }

    /**
     * Converts stored seconds to milliseconds; the product is computed in long, so it stays exact
     * for values up to Long.MAX_VALUE / 1000.
     */
    public long getMtime() {
        return mtime * 1000L;
    }

    public void setMtime(long mtime) {
        this.mtime = mtime;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Folders show only the date; files show date, a space and the formatted size, e.g. a Prop
     * size "2048" reaches FormatUtils.formatFileSize as 2048. The Prop size is parsed with no
     * fallback, so it must be numeric whenever non-empty.
     */
    @Bindable
    public String getTimeAndSize() {
        if (!TextUtils.isEmpty(getName())) {
            return getUsbTimeAndSize();
        }
        if (getPropstat() == null || getPropstat().getProp() == null) {
            return "";
        }
        String dateStr = "";
        if (!TextUtils.isEmpty(getPropstat().getProp().getGetlastmodified())) {
            String lastmodify = getPropstat().getProp().getGetlastmodified();
            dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(lastmodify));
        }

        String sizeStr = "";
        if (!TextUtils.isEmpty(getPropstat().getProp().getSize())) {
            sizeStr = FormatUtils.formatFileSize(Long.parseLong(getPropstat().getProp().getSize()));
        }

        if (isFolder()) {
            return dateStr;
        }
        return NavigationUtils.concat(dateStr, " ", sizeStr);
    }

    /**
     * Uses only the flat fields: getMtime in milliseconds and the size string, which must be
     * numeric when non-empty; a folder by type gets the date alone.
     */
    @Bindable
    public String getUsbTimeAndSize() {
        String dateStr = FormatUtils.formatTime(getMtime(), "yyyy-MM-dd HH:mm:ss");

        String sizeStr = "";
        if (!TextUtils.isEmpty(getSize())) {
            sizeStr = FormatUtils.formatFileSize(Long.parseLong(getSize()));
        }
        if (isUsbFolder()) {
            return dateStr;
        }
        return NavigationUtils.concat(dateStr, " ", sizeStr);
    }

    /**
     * 获取文件类型
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 获取文件名字
     */
    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns photoName, which stays null until setPhotoName runs or a Parcel supplies it.
     */
    @Override
    public String getTitle() {
        return photoName;
    }

    /**
     * True only when Prop's canDownload is exactly "true"; any other value, null or a missing Prop
     * gives false.
     */
    public boolean hasDownloadPermissionOnShareMoment() {
        if (propstat != null && propstat.getProp() != null) {
            return "true".equals(propstat.getProp().getCanDownload());
        }
        return false;
    }

    /**
     * Owned equal to "true" or "readonly" grants this; "false", null or a missing Prop deny it,
     * unlike isOwned, which treats null as owned.
     */
    public boolean hasUpdatePermissionOnShareMoment() {
        if (propstat != null && propstat.getProp() != null && ("true".equals(propstat
                .getProp()
                .getOwned()) || "readonly".equals(propstat.getProp().getOwned()))) {
            return true;
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the Parcel constructor's read order; adding, removing or reordering
     * a field on one side only shifts every later read. Booleans are written as a single byte 1 or
     * 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.href);
        dest.writeParcelable(this.propstat, flags);
        dest.writeString(this.fileName);
        dest.writeString(this.contentType);
        dest.writeString(this.fileIcon);
        dest.writeByte(this.isSelectedHandler ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);

        dest.writeByte(this.isCollected ? (byte) 1 : (byte) 0);

        dest.writeString(this.photoPath);
        dest.writeString(this.photoName);
        dest.writeString(this.photoThumb);
        dest.writeString(this.fileId);
    }

    /**
     * Pairs a Prop with a status string; it is Parcelable itself so FilesResource can nest it with
     * writeParcelable.
     */
    public static class Propstat implements Parcelable {
        public static final Parcelable.Creator<Propstat> CREATOR =
                new Parcelable.Creator<Propstat>() {
                    @Override
                    public Propstat createFromParcel(Parcel source) {
                        return new Propstat(source);
                    }

                    @Override
                    public Propstat[] newArray(int size) {
                        return new Propstat[size];
                    }
                };
        public Prop prop;
        public String status;

        public Propstat() {
        }

        /**
         * Reads prop with Prop's class loader, then status, matching writeToParcel's order.
         */
        public Propstat(Parcel in) {
            this.prop = in.readParcelable(Prop.class.getClassLoader());
            this.status = in.readString();
        }

        public Prop getProp() {
            return prop;
        }

        public void setProp(Prop prop) {
            this.prop = prop;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.prop, flags);
            dest.writeString(this.status);
        }

        /**
         * Holds per-file server values as strings; numeric and flag values such as size, favorite,
         * fileid and owned are parsed or compared by FilesResource.
         */
        public static class Prop implements Parcelable {
            public static final Parcelable.Creator<Prop> CREATOR = new Parcelable.Creator<Prop>() {
                @Override
                public Prop createFromParcel(Parcel source) {
                    return new Prop(source);
                }

                @Override
                public Prop[] newArray(int size) {
                    return new Prop[size];
                }
            };
            @PropName("comments-unread")
            public String commentsunread;
            @PropName("trashbin-filename")
            public String trashbinFilename;
            @PropName("trashbin-remain-days")
            public String remainDay;
            public String owned;
            @PropName("can-download")
            public String canDownload;
            public Tags tags;
            @PropName("share-types")
            public Sharetypes sharetypes;
            @PropName("share-permissions")
            public String sharepermissions;
            public String favorite;
            public Resourcetype resourcetype;
            public String fileid;
            @PropName("file_url")
            public String fileUrl;
            public String size;
            @PropName("owner-id")
            public String ownerid;
            @PropName("owner-display-name")
            public String ownerdisplayname;
            public String permissions;
            public String getlastmodified;
            @PropName("is-encrypted")
            public String isencrypted;
            /**
             * The field is named getContentType but holds the content type value itself;
             * FilesResource.getContentType reads it directly as a field.
             */
            @PropName("getcontenttype")
            public String getContentType;

            public Prop() {
            }

            /**
             * Reads in writeToParcel's order, which differs from the declaration order; tags,
             * sharetypes and resourcetype go through Java serialization, the rest as strings.
             */
            public Prop(Parcel in) {
                this.owned = in.readString();
                this.canDownload = in.readString();
                this.tags = (Tags) in.readSerializable();
                this.commentsunread = in.readString();
                this.sharetypes = (Sharetypes) in.readSerializable();
                this.sharepermissions = in.readString();
                this.favorite = in.readString();
                this.resourcetype = (Resourcetype) in.readSerializable();
                this.fileid = in.readString();
                this.fileUrl = in.readString();
                this.size = in.readString();
                this.ownerid = in.readString();
                this.ownerdisplayname = in.readString();
                this.permissions = in.readString();
                this.getlastmodified = in.readString();
                this.isencrypted = in.readString();
                this.getContentType = in.readString();
                this.trashbinFilename = in.readString();
                this.remainDay = in.readString();
            }

            public String getOwned() {
                return owned;
            }

            public void setOwned(String owned) {
                this.owned = owned;
            }

            public String getCanDownload() {
                return canDownload;
            }

            public void setCanDownload(String canDownload) {
                this.canDownload = canDownload;
            }

            public Tags getTags() {
                return tags;
            }

            public void setTags(Tags tags) {
                this.tags = tags;
            }

            public String getCommentsunread() {
                return commentsunread;
            }

            public void setCommentsunread(String commentsunread) {
                this.commentsunread = commentsunread;
            }

            public Sharetypes getSharetypes() {
                return sharetypes;
            }

            public void setSharetypes(Sharetypes sharetypes) {
                this.sharetypes = sharetypes;
            }

            public String getSharepermissions() {
                return sharepermissions;
            }

            public void setSharepermissions(String sharepermissions) {
                this.sharepermissions = sharepermissions;
            }

            public String getFavorite() {
                return favorite;
            }

            public void setFavorite(String favorite) {
                this.favorite = favorite;
            }

            public Resourcetype getResourcetype() {
                return resourcetype;
            }

            public void setResourcetype(Resourcetype resourcetype) {
                this.resourcetype = resourcetype;
            }

            public String getFileid() {
                return fileid;
            }

            public void setFileid(String fileid) {
                this.fileid = fileid;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getOwnerid() {
                return ownerid;
            }

            public void setOwnerid(String ownerid) {
                this.ownerid = ownerid;
            }

            public String getOwnerdisplayname() {
                return ownerdisplayname;
            }

            public void setOwnerdisplayname(String ownerdisplayname) {
                this.ownerdisplayname = ownerdisplayname;
            }

            public String getPermissions() {
                return permissions;
            }

            public void setPermissions(String permissions) {
                this.permissions = permissions;
            }

            public String getGetlastmodified() {
                return getlastmodified;
            }

            public void setGetlastmodified(String getlastmodified) {
                this.getlastmodified = getlastmodified;
            }

            public String getIsencrypted() {
                return isencrypted;
            }

            public void setIsencrypted(String isencrypted) {
                this.isencrypted = isencrypted;
            }

            public String getGetContentType() {
                return getContentType;
            }

            public void setGetContentType(String getContentType) {
                this.getContentType = getContentType;
            }

            public String getTrashbinFilename() {
                return trashbinFilename;
            }

            public void setTrashbinFilename(String trashbinFilename) {
                this.trashbinFilename = trashbinFilename;
            }

            public String getRemainDay() {
                return remainDay;
            }

            public void setRemainDay(String remainDay) {
                this.remainDay = remainDay;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Any change here must be mirrored in the Parcel constructor above, keeping each field
             * in the same position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.owned);
                dest.writeString(this.canDownload);
                dest.writeSerializable(this.tags);
                dest.writeString(this.commentsunread);
                dest.writeSerializable(this.sharetypes);
                dest.writeString(this.sharepermissions);
                dest.writeString(this.favorite);
                dest.writeSerializable(this.resourcetype);
                dest.writeString(this.fileid);
                dest.writeString(this.fileUrl);
                dest.writeString(this.size);
                dest.writeString(this.ownerid);
                dest.writeString(this.ownerdisplayname);
                dest.writeString(this.permissions);
                dest.writeString(this.getlastmodified);
                dest.writeString(this.isencrypted);
                dest.writeString(this.getContentType);
                dest.writeString(this.trashbinFilename);
                dest.writeString(this.remainDay);
            }

            /**
             * Sharetypes and Tags declare no fields, so after parceling only whether each is null
             * carries over.
             */
            public static class Sharetypes implements Serializable {
            }

            public static class Tags implements Serializable {
            }

            /**
             * Its Collection member also declares no fields, so only its presence or absence
             * differs between instances.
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
