// Stand-in for ijkplayer's IMediaPlayer (ijkplayer is not served): the player interface and its
// listeners as the app's ijkplayer build has them (completion also reports onFinish).
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long msec);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);

        void onFinish(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }
}
