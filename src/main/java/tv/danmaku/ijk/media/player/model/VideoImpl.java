/*
 * Holds a video's title, file id, URL and file path, and fills them either from JSON through Gson
 * or from an Android Parcel. The SerializedName keys give Gson JSON names that differ from the
 * Java field names. Parcelling writes and reads the four strings in one shared order.
 */
package tv.danmaku.ijk.media.player.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoImpl implements IVideo, Parcelable {

    /**
     * Gson maps this field to the JSON key "photoName" instead of its Java name.
     */
    @SerializedName("photoName")
    public String videoTitle;

    @SerializedName("fileId")
    public String videoFileId;

    /**
     * The URL field uses the JSON key "photoPath".
     */
    @SerializedName("photoPath")
    public String videoUrl;

    @SerializedName("filePath")
    public String videoFilePath;

    public VideoImpl() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them. Changing the order on one
     * side alone swaps the values.
     */
    public VideoImpl(Parcel in) {
        
        videoTitle = in.readString();
        videoFileId = in.readString();
        videoUrl = in.readString();
        videoFilePath = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild a VideoImpl from a Parcel.
     */
    public static final Creator<VideoImpl> CREATOR = new Creator<VideoImpl>() {
        @Override
        public VideoImpl createFromParcel(Parcel in) {
            return new VideoImpl(in);
        }

        @Override
        public VideoImpl[] newArray(int size) {
            return new VideoImpl[size];
        }
    };

    public String getVideoFileId() {
        return videoFileId;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoTitle);
        dest.writeString(videoFileId);
        dest.writeString(videoUrl);
        dest.writeString(videoFilePath);
    }

    /**
     * Refills this instance in place, in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        videoTitle = in.readString();
        videoFileId = in.readString();
        videoUrl = in.readString();
        videoFilePath = in.readString();
    }
}
