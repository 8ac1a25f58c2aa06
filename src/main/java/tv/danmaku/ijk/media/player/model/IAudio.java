/*
 * Read-only accessors for an audio item's title, id, URL, path.
 */
package tv.danmaku.ijk.media.player.model;

public interface IAudio {
    String getAudioTitle();

    String getAudioFileId();

    String getAudioUrl();

    String getAudioFilePath();
}
