/*
 * Carries one playback snapshot across a Parcel: the track, a progress value and an error string.
 * The constructor that takes a Parcel and writeToParcel form a pair, and both must handle the
 * three fields in the same order.
 */
package tv.danmaku.ijk.media.player.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The track being played and its position, passed between the player screen and
 * AudioPlayerService (Intent extra "com.lorvito.am.key"), with the last error text.
 */
public class AudioMessage implements Parcelable {

    public AudioImpl audioInfo;

    public long playProgress;

    public String errorMsg;

    public AudioMessage() {
    }

    /**
     * Reads audioInfo, then playProgress, then errorMsg, which is the order writeToParcel writes
     * them. Reordering either side shifts every later read. AudioImpl's class loader lets the
     * nested parcelable be rebuilt.
     */
    protected AudioMessage(Parcel in) {
        audioInfo = in.readParcelable(AudioImpl.class.getClassLoader());
        playProgress = in.readLong();
        errorMsg = in.readString();
    }

    public static final Creator<AudioMessage> CREATOR = new Creator<AudioMessage>() {
        @Override
        public AudioMessage createFromParcel(Parcel in) {
            return new AudioMessage(in);
        }

        @Override
        public AudioMessage[] newArray(int size) {
            return new AudioMessage[size];
        }
    };

    public AudioImpl getAudioInfo() {
        return audioInfo;
    }

    public void setAudioInfo(AudioImpl audioInfo) {
        this.audioInfo = audioInfo;
    }

    public long getPlayProgress() {
        return playProgress;
    }

    public void setPlayProgress(long playProgress) {
        this.playProgress = playProgress;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public int describeContents() {
        // 0 means the message carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(audioInfo, flags);
        dest.writeLong(playProgress);
        dest.writeString(errorMsg);
    }
}
