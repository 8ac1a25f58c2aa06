// Stand-in for ijkplayer's IjkMediaMeta: the tags of the playing media the app reads.
package tv.danmaku.ijk.media.player;

public class IjkMediaMeta {
    public String mArtist;
    public String mAlbum;
    public String mTitle;
    public long mDurationUs;
}
