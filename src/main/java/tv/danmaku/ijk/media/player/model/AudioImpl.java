/*
 * Holds one audio item's metadata and playback state in public fields with matching getters and
 * setters, and lets it be passed between Android components as a Parcelable. writeToParcel writes
 * eleven fields in a fixed order. The Parcel constructor, reached through CREATOR, and
 * readFromParcel read them back in that same order. All three must change together whenever a
 * field is added, removed or reordered.
 */
package tv.danmaku.ijk.media.player.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioImpl implements IAudio, Parcelable {

    public String audioTitle;

    public String audioFileId;

    public String audioUrl;

    public String audioFilePath;

    public long audioFileSize;

    public boolean selected;

    public String artist;

    public String album;

    public long currentPosition;

    public long duration;

    public int index;

    /**
     * A no-argument constructor leaves every field at its Java default: null strings, zero numbers
     * and false.
     */
    public AudioImpl() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reading a long where a
     * string was written shifts every later read onto the wrong data.
     */
    public AudioImpl(Parcel in) {
        
        audioTitle = in.readString();
        audioFileId = in.readString();
        audioUrl = in.readString();
        audioFilePath = in.readString();
        audioFileSize = in.readLong();
        // Parcel has no boolean call, so the flag travels as one byte, and any nonzero byte reads
        // back as true.
        selected = in.readByte() != 0;
        artist = in.readString();
        album = in.readString();
        currentPosition = in.readLong();
        duration = in.readLong();
        index = in.readInt();
    }

    /**
     * Android looks up this static field by name when unparcelling an AudioImpl. newArray only
     * allocates a typed array whose slots are all null.
     */
    public static final Creator<AudioImpl> CREATOR = new Creator<AudioImpl>() {
        @Override
        public AudioImpl createFromParcel(Parcel in) {
            return new AudioImpl(in);
        }

        @Override
        public AudioImpl[] newArray(int size) {
            return new AudioImpl[size];
        }
    };

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public long getAudioFileSize() {
        return audioFileSize;
    }

    public void setAudioFileSize(long audioFileSize) {
        this.audioFileSize = audioFileSize;
    }

    public String getAudioTitle() {
        return audioTitle;
    }

    public void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public String getAudioFileId() {
        return audioFileId;
    }

    public void setAudioFileId(String audioFileId) {
        this.audioFileId = audioFileId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(audioTitle);
        dest.writeString(audioFileId);
        dest.writeString(audioUrl);
        dest.writeString(audioFilePath);
        dest.writeLong(audioFileSize);
        // Encodes selected as 1 or 0, matching the readByte() != 0 check on the reading side.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeLong(currentPosition);
        dest.writeLong(duration);
        dest.writeInt(index);
    }

    /**
     * Refills an existing instance in place, using the same field order as the Parcel constructor.
     * It is not a Parcelable interface method, so it runs only when called directly.
     */
    public void readFromParcel(Parcel in) {
        audioTitle = in.readString();
        audioFileId = in.readString();
        audioUrl = in.readString();
        audioFilePath = in.readString();
        audioFileSize = in.readLong();
        selected = in.readByte() != 0;
        artist = in.readString();
        album = in.readString();
        currentPosition = in.readLong();
        duration = in.readLong();
        index = in.readInt();
    }
}
