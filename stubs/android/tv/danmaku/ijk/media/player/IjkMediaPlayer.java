// Stand-in for ijkplayer's IjkMediaPlayer (ijkplayer is not served). A player is a renderer: this
// one decodes nothing. It keeps the state the app reads (data source, prepared, playing, position,
// duration) and calls the app's listeners on the main thread as the player would: prepared after
// prepareAsync, seek complete after seekTo. The position advances with the clock while playing;
// the duration is unknown (0) as nothing is decoded, so playback never completes on its own.
// ijkplayer/ffmpeg options are recorded; the "ijkio:cache:ffio:" prefix of cached sources is dropped.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    public final Map<String, Object> options = new HashMap<>();
    public final MediaInfo mediaInfo = new MediaInfo();
    public String dataSource;
    public Map<String, String> headers;
    public int audioStreamType;
    public boolean prepared;
    public boolean playing;
    public boolean released;
    /** Milliseconds; 0 = unknown. */
    public long duration;
    private long position;
    private long playingSince;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnSeekCompleteListener onSeekComplete;

    public IjkMediaPlayer() {
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setAudioStreamType(int streamType) {
        audioStreamType = streamType;
    }

    public void setDataSource(String path) throws IOException {
        setDataSource(path, null);
    }

    public void setDataSource(String path, Map<String, String> headers) throws IOException {
        if (released) {
            throw new IllegalStateException("released");
        }
        if (path != null && path.startsWith("ijkio:cache:ffio:")) {
            path = path.substring("ijkio:cache:ffio:".length());
        }
        this.dataSource = path;
        this.headers = headers;
    }

    public void prepareAsync() {
        if (dataSource == null || released) {
            throw new IllegalStateException("no data source");
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    prepared = true;
                    if (onPrepared != null) {
                        onPrepared.onPrepared(IjkMediaPlayer.this);
                    }
                }
            }
        });
    }

    @Override
    public void start() {
        if (prepared && !playing) {
            playing = true;
            playingSince = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
        }
    }

    @Override
    public void stop() {
        pause();
        prepared = false;
    }

    @Override
    public void release() {
        stop();
        released = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void seekTo(long msec) {
        position = duration > 0 ? Math.min(Math.max(0, msec), duration) : Math.max(0, msec);
        playingSince = SystemClock.elapsedRealtime();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!released && onSeekComplete != null) {
                    onSeekComplete.onSeekComplete(IjkMediaPlayer.this);
                }
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        long p = playing ? position + SystemClock.elapsedRealtime() - playingSince : position;
        return duration > 0 ? Math.min(p, duration) : p;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /** The media's tags: unknown, as nothing is decoded. */
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }
}
