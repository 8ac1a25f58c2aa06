/*
 * Declares six player-event callbacks; open and resume carry a message, and seek carries a
 * position and a flag.
 */
package tv.danmaku.ijk.media.player;

public interface IVideoPlayerListener {

    void onVideoOpen(String message);

    void onVideoPause();

    void onVideoResume(String message);

    void onVideoStop();

    void onVideoSeek(int seek, boolean move);

    void onVideoVolume(int volume);
}
