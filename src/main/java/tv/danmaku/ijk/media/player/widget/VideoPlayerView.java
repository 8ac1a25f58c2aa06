/*
 * Wraps an IjkVideoView found in the given root view. The constructor wires its inner player, the
 * play icon, the retry button and two seek bars. The fluent setters only store the source, list,
 * mode and listener; nothing plays until startPlay passes the stored uri and headers to the inner
 * player. startPlay shows the loading view, and the prepared and error callbacks clear it. The
 * activity must forward onPause, onResume, onBackPressed and onDestroy for pause/resume, landscape
 * exit and cast stop to work.
 */
package tv.danmaku.ijk.media.player.widget;

import android.app.Activity;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import app.net.ServerConfig;
import tv.danmaku.ijk.media.player.IVideoPlayerListener;
import tv.danmaku.ijk.media.player.OnPlayerBackListener;
import tv.danmaku.ijk.media.player.OnShowThumbnailListener;
import tv.danmaku.ijk.media.player.R;
import tv.danmaku.ijk.media.player.model.IVideo;

/**
 * 视频播放控制: drives the video view of the player screen (activity_view_player): the thumbnail
 * until the video starts, the loading and error/retry views, play/pause on the play icon, and
 * pause/resume with the activity; a play list moves on to the next video when one ends. In cast
 * mode (HDMI) the video's opening, pause, resume and stop are also told to the play listener,
 * which passes them to the device. Built fluently: new VideoPlayerView(activity, rootView)
 * .setTitle(..).setPlaySource(..).startPlay().
 */
public class VideoPlayerView {

    public final Activity activity;
    public final View rootView;
    public final IjkVideoView videoView;
    public final ImageView thumbnailView;
    public final View loadingView;
    public final ImageView playIcon;
    public final View errorIcon;
    public final View errorText;
    public final View retryButton;
    public final TextView titleView;
    public final SeekBar seekBar;
    public final SeekBar volumeBar;
    public String title;
    public int scaleType;
    public boolean touchForbidden;
    public Uri playUri;
    public Map<String, String> headers;
    public OnPlayerBackListener playerBackListener;
    public boolean pausedByActivity;
    public int pausedPosition;
    public boolean castMode;
    public List<? extends IVideo> playList;
    public int playIndex;
    public IVideoPlayerListener videoPlayListener;

    public VideoPlayerView(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        videoView = rootView.findViewById(R.id.video_view);
        thumbnailView = rootView.findViewById(R.id.iv_trumb);
        loadingView = rootView.findViewById(R.id.app_video_loading);
        playIcon = rootView.findViewById(R.id.play_icon);
        errorIcon = rootView.findViewById(R.id.simple_player_error_iv);
        errorText = rootView.findViewById(R.id.simple_player_error_tv);
        retryButton = rootView.findViewById(R.id.simple_player_retry);
        titleView = rootView.findViewById(R.id.app_video_title);
        seekBar = rootView.findViewById(R.id.app_video_seekBar);
        volumeBar = rootView.findViewById(R.id.simple_player_volume_controller);
        // The position bar counts seconds; a drag seeks here and, in cast mode, on the device.
        if (seekBar != null) {
            // Acts only when the drag ends. Progress 95 means 95 s and seeks to 95000 ms; in cast
            // mode the device receives the same value in seconds.
            seekBar.setOnSeekBarChangeListener(new BarListener() {
                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    videoView.videoView.seekTo(bar.getProgress() * 1000);
                    if (castMode && videoPlayListener != null) {
                        videoPlayListener.onVideoSeek(bar.getProgress(), true);
                    }
                }
            });
        }
        // The volume bar (0-100) sets the device's volume in cast mode.
        if (volumeBar != null) {
            volumeBar.setOnSeekBarChangeListener(new BarListener() {
                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    // Outside cast mode, or with no listener, moving this bar changes nothing.
                    if (castMode && videoPlayListener != null) {
                        videoPlayListener.onVideoVolume(bar.getProgress());
                    }
                }
            });
        }
        // Starts with the error and loading views hidden; startPlay and the player callbacks
        // change them afterwards.
        showError(false);
        setVisible(loadingView, false);
        if (playIcon != null) {
            playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While touch is forbidden the icon ignores taps entirely, including those
                    // from the play_icon_word label that forwards here.
                    if (touchForbidden) {
                        return;
                    }
                    // The inner player's playing state picks the action, so the icon toggles. In
                    // cast mode a resume sends the device path from castUri, not the local
                    // playUri.
                    if (videoView.videoView.isPlaying()) {
                        videoView.videoView.pause();
                        if (castMode && videoPlayListener != null) {
                            videoPlayListener.onVideoPause();
                        }
                    } else {
                        videoView.videoView.start();
                        if (castMode && videoPlayListener != null) {
                            videoPlayListener.onVideoResume(castUri());
                        }
                    }
                }
            });
            // performClick sends the label's tap through the icon's listener, so the
            // forbidden-touch and cast checks run once, in that listener.
            rootView.findViewById(R.id.play_icon_word).setOnClickListener(v -> playIcon.performClick());
        }
        if (retryButton != null) {
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry reloads the stored playUri and headers through startPlay.
                    startPlay();
                }
            });
        }
        videoView.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                setVisible(loadingView, false);
                setVisible(thumbnailView, false);
                // The bar's max is in seconds: a 125400 ms duration gives a max of 125. A duration
                // of 0 or less leaves the max unchanged.
                if (seekBar != null && mp.getDuration() > 0) {
                    seekBar.setMax(mp.getDuration() / 1000);
                }
            }
        });
        videoView.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setVisible(loadingView, false);
                showError(true);
                // Returning true reports the error as handled, after the loading view is hidden
                // and the retry views are shown.
                return true;
            }
        });
    }

    /**
     * Empty bodies for the two callbacks the bars ignore, so each anonymous listener supplies only
     * onStopTrackingTouch.
     */
    private abstract static class BarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
        }
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            // Uses GONE rather than INVISIBLE, so hidden views free their layout space. Null views
            // are skipped, so layouts that lack one of the views still work.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void showError(boolean show) {
        setVisible(errorIcon, show);
        setVisible(errorText, show);
        setVisible(retryButton, show);
    }

    public VideoPlayerView setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
        return this;
    }

    public VideoPlayerView setScaleType(int scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public VideoPlayerView forbidTouch(boolean forbidTouch) {
        this.touchForbidden = forbidTouch;
        return this;
    }

    public VideoPlayerView showThumbnail(OnShowThumbnailListener listener) {
        if (listener != null && thumbnailView != null) {
            setVisible(thumbnailView, true);
            listener.onShowThumbnail(thumbnailView);
        }
        return this;
    }

    public VideoPlayerView setPlaySource(String url, Map<String, String> headers) {
        // A null url clears playUri, after which startPlay does nothing.
        this.playUri = url == null ? null : Uri.parse(url);
        this.headers = headers;
        return this;
    }

    public VideoPlayerView setVideoURI(Uri uri, Map<String, String> headers) {
        this.playUri = uri;
        this.headers = headers;
        return this;
    }

    public VideoPlayerView setCastMode(boolean castMode) {
        this.castMode = castMode;
        return this;
    }

    public VideoPlayerView setVideoPlayListener(IVideoPlayerListener listener) {
        this.videoPlayListener = listener;
        return this;
    }

    /**
     * Plays the list from position; each item's url is relative to the server address unless it
     * is a full url.
     */
    public VideoPlayerView setPlayListSource(List<? extends IVideo> list, int position, Map<String, String> headers) {
        this.playList = list;
        // Clamps the index into the list: position 7 with 5 items gives 4, -2 gives 0, and a null
        // or empty list gives 0.
        this.playIndex = Math.max(0, Math.min(position, list == null ? 0 : list.size() - 1));
        this.headers = headers;
        // On a null or empty list, the title and playUri keep their earlier values.
        if (list != null && !list.isEmpty()) {
            IVideo video = list.get(playIndex);
            setTitle(video.getVideoTitle());
            this.playUri = Uri.parse(fullUrl(video.getVideoUrl()));
        }
        return this;
    }

    /**
     * Goes on to the next video of the play list, if there is one.
     */
    public void playNextIfNeed() {
        // At the last item nothing happens: with 3 videos and playIndex 2, the check 3 < 3 fails.
        // Otherwise the next item's title and uri replace the current ones and it starts at once
        // with the same headers.
        if (playList != null && playIndex + 1 < playList.size()) {
            setPlayListSource(playList, playIndex + 1, headers);
            startPlay();
        }
    }

    private static String fullUrl(String url) {
        // The http prefix also matches https, and file and content uris pass through as local
        // sources. Any other value, such as movies/a.mp4, gets ServerConfig.DEFAULT_URL put in
        // front.
        if (url == null || url.startsWith("http") || url.startsWith("file") || url.startsWith("content")) {
            return url;
        }
        return ServerConfig.DEFAULT_URL + url;
    }

    /**
     * The device-side path of the current list item (its file path, else its url), or the play
     * uri.
     */
    private String castUri() {
        if (playList != null && !playList.isEmpty()) {
            IVideo video = playList.get(playIndex);
            // When the item has no file path, this uses the item's raw url rather than the fullUrl
            // form.
            return video.getVideoFilePath() != null ? video.getVideoFilePath() : video.getVideoUrl();
        }
        return playUri == null ? null : playUri.toString();
    }

    public VideoPlayerView setPlayerBackListener(OnPlayerBackListener listener) {
        this.playerBackListener = listener;
        return this;
    }

    public VideoPlayerView startPlay() {
        // Without a source it returns unchanged and leaves the views as they were.
        if (playUri == null) {
            return this;
        }
        showError(false);
        // The loading view stays until onPrepared or onError hides it.
        setVisible(loadingView, true);
        videoView.videoView.setVideoURI(playUri, headers);
        videoView.videoView.start();
        if (castMode && videoPlayListener != null) {
            // In cast mode the device is told to open the same item, after local playback has been
            // asked to start.
            videoPlayListener.onVideoOpen(castUri());
        }
        return this;
    }

    /**
     * @return true when the back key was used here (leaving landscape full screen)
     */
    public boolean onBackPressed() {
        // In landscape the back key only requests portrait and is consumed. The caller should go
        // back only when this returns false.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        rootView.requestLayout();
    }

    public void onPause() {
        if (videoView.videoView.isPlaying()) {
            // Saves the position in milliseconds and sets pausedByActivity only if the video was
            // playing, so a video the user had paused stays paused after onResume.
            pausedPosition = videoView.videoView.getCurrentPosition();
            videoView.videoView.pause();
            pausedByActivity = true;
        }
    }

    public void onResume() {
        if (pausedByActivity) {
            // Seeks back to the saved position before starting, then clears the flag so a further
            // onResume does nothing.
            videoView.videoView.seekTo(pausedPosition);
            videoView.videoView.start();
            pausedByActivity = false;
        }
    }

    public void onDestroy() {
        // Call this once when the screen goes away. In cast mode this is the only place the device
        // is told to stop.
        videoView.videoView.stopPlayback();
        if (castMode && videoPlayListener != null) {
            videoPlayListener.onVideoStop();
        }
    }
}
