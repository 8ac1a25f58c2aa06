package com.lorvito.fileshare.model.fileupload;

/**
 * A local audio file in the upload picker: the shared local-file fields plus the album, artist
 * and duration (milliseconds) read from the media store.
 */
public class AudioBean extends BaseLocalFileBean {
    public String album;
    public String artist;
    public int duration;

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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
