// Stand-in for ijkplayer's MediaInfo: the media's metadata (mMeta).
package tv.danmaku.ijk.media.player;

public class MediaInfo {
    public IjkMediaMeta mMeta = new IjkMediaMeta();
}
