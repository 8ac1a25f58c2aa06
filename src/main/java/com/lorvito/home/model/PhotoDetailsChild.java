package com.lorvito.home.model;

import android.net.Uri;
import android.text.TextUtils;

import com.lorvito.basebusinesslogic.R;
import com.lorvito.imageload.model.IDetailPhoto;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.lorvito.utils.FileUtils;

import com.facebook.common.util.UriUtil;

import com.google.gson.annotations.SerializedName;

import app.util.CommonUtils;

import tv.danmaku.ijk.media.player.model.IVideo;

/**
 * 照片详情第一层级模型数据信息
 */
public class PhotoDetailsChild extends ExpandableDataProvider.ChildData implements IDetailPhoto, IVideo {

    /**
     * 缩略图
     */
    @SerializedName("photoThumb")
    public String photoThumb;

    /**
     * 压缩图
     */
    public String photoCompress;

    /**
     * 原图
     */
    @SerializedName("photoPath")
    public String photoPath;

    /**
     * 原图本地路径
     */
    @SerializedName("photoLocalPath")
    public String photoLocalPath;

    /**
     * 图片名称
     */
    @SerializedName("photoName")
    public String photoName;

    /**
     * 最外层序号
     */
    @SerializedName("headerPhotoNum")
    public int headerPhotoNum;

    /**
     * 第一层级序号
     */
    public long childId;

    /**
     * 是否选中当前数据
     */
    public boolean isCheck = false;

    /**
     * 照片的类型
     */
    public String type;

    /**
     * 文件的ID
     */
    public String fileId;
    /**
     * 文件路径
     */
    public String filePath;

    /**
     * 文件的名称
     */
    public String fileName;

    /**
     * 文件的大小
     */
    public String fileSize;

    /**
     * Exposed through isCollected() and setCollected(); the four-argument constructor leaves it
     * false, and the other three set it from an argument.
     */
    public boolean isCollected;

    /**
     * Set only by the constructor that takes faceId right after photoName, or by setFaceId; the
     * other constructors leave it null.
     */
    public String faceId;

    @Override
    public String getTitle() {
        return photoName;
    }

    @Override
    public String getTime() {
        // Returns the literal text "null", a non-null string rather than a null reference; no time
        // is stored in this model.
        return "null";
    }

    @Override
    public String getVideoUrl() {
        // The playback URL is the photoPath field, and getVideoTitle below likewise reuses
        // photoName, so one entry serves both as a photo and as a video.
        return photoPath;
    }

    @Override
    public String getVideoTitle() {
        return photoName;
    }

    @Override
    public String getVideoFileId() {
        return fileId;
    }

    @Override
    public String getVideoFilePath() {
        return filePath;
    }

    @Override
    public String getFileId() {
        // Shares the fileId field with getVideoFileId, so both interfaces see one id.
        return fileId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    /**
     * 构造函数
     */
    public PhotoDetailsChild(String photoThumb, String photoName, int headerPhotoNum, long childId) {
        // Only these four fields are set; photoPath, photoLocalPath, fileId and the rest stay null
        // and isCollected stays false, so getPhotoThumb returns photoThumb unless the name
        // triggers the placeholder.
        this.photoThumb = photoThumb;
        this.photoName = photoName;
        this.headerPhotoNum = headerPhotoNum;
        this.childId = childId;
    }

    /**
     * 构造函数
     *
     * @param photoThumb    缩略图
     * @param photoCompress 压缩图
     * @param photoPath     原图
     * @param photoName     图片名称
     * @param childId       序号
     */
    public PhotoDetailsChild(String photoThumb, String photoCompress,
                             String photoPath, String photoLocalPath,
                             String photoName,
                             String faceId, String fileId, String filePath,
                             String fileName, String fileSize, boolean isCollected, long childId) {
        // Unlike the other long constructors this one takes faceId and leaves type null, and like
        // them it leaves headerPhotoNum at 0. It has twelve parameters, as does the last
        // constructor, and Java tells the two apart only by where the boolean sits (11th here, 9th
        // there), so String arguments passed in the wrong slot still compile.
        this.photoThumb = photoThumb;
        this.photoCompress = photoCompress;
        this.photoName = photoName;
        this.childId = childId;
        isCheck = false;
        this.photoPath = photoPath;
        this.fileId = fileId;
        this.faceId = faceId;
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.isCollected = isCollected;
        this.photoLocalPath = photoLocalPath;
    }

    /**
     * 构造函数
     *
     * @param photoThumb    缩略图
     * @param photoCompress 压缩图
     * @param photoPath     原图
     * @param photoName     图片名称
     * @param childId       序号
     */
    public PhotoDetailsChild(String photoThumb, String photoCompress, String photoPath,
                             String photoLocalPath, String photoName,
                             String fileId,
                             String filePath, String fileName, boolean isCollected, String fileSize, long childId) {
        // Eleven parameters: the last constructor without type, with isCollected before fileSize,
        // which is the reverse of the faceId constructor's order; faceId and type remain null.
        this.photoThumb = photoThumb;
        this.photoCompress = photoCompress;
        this.photoName = photoName;
        this.childId = childId;
        isCheck = false;
        this.photoPath = photoPath;
        this.fileId = fileId;
        this.filePath = filePath;
        this.fileName = fileName;
        this.isCollected = isCollected;
        this.fileSize = fileSize;
        this.photoLocalPath = photoLocalPath;
    }

    /**
     * 构造函数
     *
     * @param photoThumb    缩略图
     * @param photoCompress 压缩图
     * @param photoPath     原图
     * @param photoName     图片名称
     * @param childId       序号
     */
    public PhotoDetailsChild(String photoThumb, String photoCompress, String photoPath,
                             String photoLocalPath, String photoName, String fileId, String filePath,
                             String fileName, boolean isCollected, String fileSize, String type, long childId) {
        // Only constructor that sets type, which getType reads back.
        this.photoThumb = photoThumb;
        this.photoCompress = photoCompress;
        this.photoName = photoName;
        this.childId = childId;
        isCheck = false;
        this.photoPath = photoPath;
        this.fileId = fileId;
        this.filePath = filePath;
        this.fileName = fileName;
        this.isCollected = isCollected;
        this.fileSize = fileSize;
        this.type = type;
        this.photoLocalPath = photoLocalPath;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Set only by the four-argument constructor or setHeaderPhotoNum; the longer constructors
     * leave it 0.
     */
    public int getHeaderPhotoNum() {
        return headerPhotoNum;
    }

    public void setHeaderPhotoNum(int headerPhotoNum) {
        this.headerPhotoNum = headerPhotoNum;
    }

    @Override
    public long getChildId() {
        // Supplies ChildData's id from the childId passed to every constructor; nothing here
        // checks that ids are unique within a group.
        return childId;
    }

    public String getPhotoThumb() {
        // Checked first, so a name that FileUtils flags gets the ic_file_image resource URI, built
        // by Fresco's UriUtil, even when a local path or thumbnail exists.
        if(FileUtils.isImageWithoutThumbnail(photoName)){
            return UriUtil.getUriForResourceId(R.drawable.ic_file_image).toString();
        } else {
            if (!TextUtils.isEmpty(getPhotoLocalPath())) {
                return getPhotoLocalPath().startsWith("file://") ? getPhotoLocalPath() : "file://" + CommonUtils.encodePath(getPhotoLocalPath());
            }
        }
        // Reached only when the name is not flagged and no local path is set; the result may be
        // null.
        return photoThumb;
    }

    public void setPhotoThumb(String photoThumb) {
        this.photoThumb = photoThumb;
    }

    @Override
    public String getPhotoCompress() {
        return photoCompress;
    }

    public void setPhotoCompress(String photoCompress) {
        this.photoCompress = photoCompress;
    }

    @Override
    public String getPhotoPath() {
        return photoPath;
    }

    @Override
    public String getPhotoLocalPath() {
        return photoLocalPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setPhotoLocalPath (String photoLocalPath) {
        this.photoLocalPath = photoLocalPath;
    }

    @Override
    public Uri getPhotoUri() {
        // Always null; this model identifies images only through the path strings above.
        return null;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }
}
