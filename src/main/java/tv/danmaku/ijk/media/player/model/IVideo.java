/*
 * Read-only accessors for a video's title, id, URL and path.
 */
package tv.danmaku.ijk.media.player.model;

public interface IVideo {
    String getVideoTitle();

    String getVideoFileId();

    String getVideoUrl();

    String getVideoFilePath();
}
