/*
 * Overlay of playback controls and gesture feedback for a MediaPlayerControl. The constructor
 * inflates the control layout into this view, looks up its child views, builds the gesture
 * listener and arms auto-hide. Auto-hide keeps shared state in hideAtMs and isAttachedToWindow.
 * hideAfterTimeout records an absolute uptime deadline and posts hideAction only while attached.
 * Attaching replays the remaining delay, detaching cancels posted runnables but keeps the
 * deadline, and hide clears it. The inner GestureListener reads and seeks the player stored by
 * setMediaPlayer, which must be called before gestures arrive because those paths dereference
 * mPlayer without a null check.
 */
package tv.danmaku.ijk.media.player.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import tv.danmaku.ijk.media.player.R;

public class PlayerMediaController extends FrameLayout implements IMediaController {
    public static final int DEFAULT_FAST_FORWARD_MS = 15000;
    public static final int DEFAULT_REWIND_MS = 5000;
    public static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;
    public static final long MAX_POSITION_FOR_SEEK_TO_PREVIOUS = 3000;
    public static final int MAX_WINDOWS_FOR_MULTI_WINDOW_TIME_BAR = 100;
    /**
     * Sentinel for hideAtMs meaning no hide deadline is pending; hideAfterTimeout,
     * onAttachedToWindow and hide all compare against it.
     */
    public static final long TIME_UNSET = -9223372036854775807L;
    public long extraAdGroupTimesMs[];
    public boolean extraPlayedAdGroups[];
    public int fastForwardMs;
    public ImageView fullScreenView;
    public GestureListener mGestureListener;
    public MediaController.MediaPlayerControl mPlayer;
    public TextView mResizeModeTxt;
    public FrameLayout mVolumeBrightnessLayout;
    public ProgressBar mVolumeBrightnessPb;
    public TextView mDurationByUserTxt;
    public long[] adGroupTimesMs;
    /**
     * Position 1 to 5 in the cycle stepped by setSpeed; the starting value 1 matches the 1.0x
     * label.
     */
    public int mSpeedMode = 0x1;
    public boolean isAttachedToWindow;
    /**
     * Absolute SystemClock.uptimeMillis deadline for auto-hide, or TIME_UNSET; an absolute time
     * lets a later attach compute how much delay is left.
     */
    public long hideAtMs;
    public ImageView backView;
    public TextView durationView;
    public TextView mSpeedTxt;
    public TextView positionView;
    public TextView titleView;
    public ImageView pauseButton;
    public boolean playedAdGroups[];
    public ImageView playButton;
    public boolean multiWindowTimeBar;
    public boolean scrubbing;
    public int rewindMs;
    public boolean showMultiWindowTimeBar;
    /**
     * Zero or negative disables auto-hide, because hideAfterTimeout then stores TIME_UNSET instead
     * of a deadline.
     */
    public int showTimeoutMs;
    public boolean showShuffleButton;
    public final Runnable updateProgressAction;
    public final Runnable hideAction;
    public VisibilityListener visibilityListener;
    public SeekBar timeBar;

    public PlayerMediaController(Context context) {
        this(context, null);
    }

    public PlayerMediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, attrs);
    }

    /**
     * The shorter constructors all chain here. Child lookups can return null if the layout lacks
     * an id, which is why many methods null-check these views.
     */
    public PlayerMediaController(Context context, AttributeSet attrs, int defStyleAttr, AttributeSet playbackAttrs) {
        super(context, attrs, defStyleAttr);
        this.rewindMs = DEFAULT_REWIND_MS;
        this.fastForwardMs = DEFAULT_FAST_FORWARD_MS;
        this.showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;
        this.hideAtMs = TIME_UNSET;
        this.showShuffleButton = true;
        this.updateProgressAction = () -> updateProgress();
        this.hideAction = this::hide;
        LayoutInflater.from(context).inflate(R.layout.ijkplayer_control_view, this);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        durationView = (TextView) findViewById(R.id.ijkplayer_duration);
        positionView = (TextView) findViewById(R.id.ijkplayer_position);
        timeBar = (SeekBar) findViewById(R.id.progress_bar);
        playButton = (ImageView) findViewById(R.id.play);
        pauseButton = (ImageView) findViewById(R.id.pause);
        titleView = (TextView) findViewById(R.id.title_txt);
        backView = (ImageView) findViewById(R.id.back_img);
        mSpeedTxt = (TextView) findViewById(R.id.ijkplayer_speed);
        mVolumeBrightnessLayout = (FrameLayout) findViewById(R.id.volume_brightness_layout);
        mVolumeBrightnessPb = (ProgressBar) findViewById(R.id.volume_brightness_pb);
        mDurationByUserTxt = (TextView) findViewById(R.id.duration_by_user_txt);
        fullScreenView = (ImageView) findViewById(R.id.fullscreen_img);


        mGestureListener = new GestureListener(getContext());
        setKeepScreenOn(true);
        // The view is not attached yet, so this only stores the deadline; onAttachedToWindow later
        // posts hideAction with whatever time remains.
        hideAfterTimeout();
    }

    /**
     * Formats seconds as mm:ss, or hh:mm:ss when there are hours.
     */
    public static String formatSecond(long second) {
        long hours = second / 3600;
        long minutes = (second % 3600) / 60;
        long seconds = second % 60;

        return hours == 0 ? String.format("%02d:%02d", minutes, seconds) : String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    private void hideAfterTimeout() {
        // Removing the earlier callback first means a restarted timeout replaces the old one
        // rather than adding a second hide.
        removeCallbacks(hideAction);
        if (showTimeoutMs > 0) {
            hideAtMs = SystemClock.uptimeMillis() + showTimeoutMs;
            if (isAttachedToWindow) {
                postDelayed(hideAction, showTimeoutMs);
            }
        } else {
            hideAtMs = TIME_UNSET;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachedToWindow = true;
        // Example: hideAtMs 10000 and now 7000 posts hide after 3000 ms; if the deadline has
        // already passed, the overlay hides at once.
        if (hideAtMs != TIME_UNSET) {
            long delayMs = hideAtMs - SystemClock.uptimeMillis();
            if (delayMs <= 0) {
                hide();
            } else {
                postDelayed(hideAction, delayMs);
            }
        }
        updateAll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // hideAtMs is left as is, so re-attaching restores the countdown where it stopped.
        isAttachedToWindow = false;
        removeCallbacks(updateProgressAction);
        removeCallbacks(hideAction);
    }

    private boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    private void pausePlay() {
        if (mPlayer != null && mPlayer.canPause()) {
            mPlayer.pause();
        }
    }

    private void requestPlayPauseFocus() {
        boolean playing = isPlaying();
        if (!playing && playButton != null) {
            playButton.requestFocus();
        } else if (playing && pauseButton != null) {
            pauseButton.requestFocus();
        }
    }

    /**
     * A disabled view stays visible but is dimmed to 30% alpha.
     */
    private void setButtonEnabled(boolean enabled, View view) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.3f);
        view.setVisibility(View.VISIBLE);
    }

    // Cycles to the next playback speed label: 1.0x -> 1.25x -> 1.5x -> 1.75x -> 2.0x -> 1.0x
    private void setSpeed() {
        switch (mSpeedMode) {
            case 0x1:
                mSpeedMode = 0x2;
                mSpeedTxt.setText("1.25x");
                break;
            case 0x2:
                mSpeedMode = 0x3;
                mSpeedTxt.setText("1.5x");
                break;
            case 0x3:
                mSpeedMode = 0x4;
                mSpeedTxt.setText("1.75x");
                break;
            case 0x4:
                mSpeedMode = 0x5;
                mSpeedTxt.setText("2.0x");
                break;
            case 0x5:
                mSpeedMode = 0x1;
                mSpeedTxt.setText("1.0x");
                break;
        }
    }

    private void startPlay() {
        if (mPlayer != null) {
            mPlayer.start();
        }
    }

    private void updateAll() {
        updatePlayPauseButton();
        updateNavigation();
    }

    private void updateNavigation() {
        if (!isVisible() || !isAttachedToWindow) {
            return;
        }
        if (timeBar != null) {
            timeBar.setEnabled(false);
        }
    }

    /**
     * Swaps play and pause visibility. If the button that is about to disappear holds focus, focus
     * is moved to the one that stays visible.
     */
    private void updatePlayPauseButton() {
        if (!isVisible() || !isAttachedToWindow) {
            return;
        }
        boolean playing = isPlaying();
        boolean requestPlayPauseFocus = false;
        if (playButton != null) {
            requestPlayPauseFocus |= playing && playButton.isFocused();
            playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        }
        if (pauseButton != null) {
            requestPlayPauseFocus |= !playing && pauseButton.isFocused();
            pauseButton.setVisibility(playing ? View.VISIBLE : View.GONE);
        }
        if (requestPlayPauseFocus) {
            requestPlayPauseFocus();
        }
    }

    /**
     * Sets the seek bar on a per-mille scale and returns the raw position. The long cast keeps
     * position * 1000 from overflowing int: 3,000,000 ms * 1000 exceeds Integer.MAX_VALUE.
     * Example: position 30000 of 120000 gives 250.
     */
    private int updateProgress() {
        if (!isVisible() || !isAttachedToWindow) {
            return 0;
        }
        if (mPlayer == null) {
            return 0;
        }
        int curPosition = mPlayer.getCurrentPosition();
        int duration = mPlayer.getDuration();
        if (timeBar != null) {
            // A duration of zero or less (unknown) skips the primary progress, which also avoids
            // dividing by zero.
            if (duration > 0) {
                long pos = (long) curPosition;
                timeBar.setProgress((int) (pos * 1000 / duration));
            }
            int bufferedPercentage = mPlayer.getBufferPercentage();
            // Buffer percent times 10 uses the same per-mille scale as the primary progress, so
            // 40% becomes 400.
            timeBar.setSecondaryProgress(bufferedPercentage * 10);
        }
        return curPosition;
    }

    public GestureListener getGestureListener() {
        return mGestureListener;
    }

    @Override
    public void hide() {
        if (isVisible()) {
            setVisibility(GONE);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(getVisibility());
            }
            removeCallbacks(updateProgressAction);
            removeCallbacks(hideAction);
            hideAtMs = TIME_UNSET;
        }
    }

    @Override
    public boolean isShowing() {
        return false;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void onActionUp() {
        if (mGestureListener != null) {
            mGestureListener.onActionUp();
        }
    }

    @Override
    public void setAnchorView(View view) {

    }

    public void setFullScreenListener(OnClickListener listener) {
        // A null listener is ignored, so an existing click listener cannot be cleared through this
        // setter; setOnBackListener works the same way.
        if (fullScreenView != null && listener != null) {
            fullScreenView.setOnClickListener(listener);
        }
    }

    @Override
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        mPlayer = player;
    }

    public void setOnBackListener(OnClickListener listener) {
        if (backView != null && listener != null) {
            backView.setOnClickListener(listener);
        }
    }

    public void setTitleTxt(String title) {
        // A null or empty title leaves the previous text in place.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    @Override
    public void show(int i) {

    }

    @Override
    public void show() {

    }

    @Override
    public void showOnce(View view) {

    }

    public interface PlayerAccessor {
        MediaController.MediaPlayerControl attachPlayer();
    }

    public interface ResizeModeListener {
        void onResizeModeChange(int i);
    }

    /**
     * Called from hide with the new visibility, which is GONE.
     */
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    /**
     * Connects the PlayerGestureListener callbacks to this overlay's views and to mPlayer.
     */
    public class GestureListener extends PlayerGestureListener {

        public GestureListener(Context context) {
            super(context);
        }

        @Override
        public boolean canHandleEvent() {
            return true;
        }

        @Override
        public int getVideoCurrentProgressPosition() {
            return mPlayer.getCurrentPosition();
        }

        @Override
        public void hideBrightnessOrVolumeLayout() {
            mVolumeBrightnessLayout.setVisibility(GONE);
        }

        @Override
        public boolean isVideoPrepared() {
            return PlayerMediaController.this.isPlaying();
        }

        @Override
        public void onPlayAreaClick() {
            if (PlayerMediaController.this.isVisible()) {
                PlayerMediaController.this.hide();
            } else {
                PlayerMediaController.this.show();
            }
        }

        @Override
        public void onPlayAreaDoubleClick() {
            if (PlayerMediaController.this.isPlaying()) {
                pausePlay();
            } else {
                startPlay();
            }
        }

        @Override
        public void updateBrightness(float percent) {
            super.updateBrightness(percent);

            PlayerMediaController.this.show();
            mVolumeBrightnessLayout.setVisibility(VISIBLE);
            mVolumeBrightnessLayout.setBackgroundResource(R.drawable.ic_ijkplayer_video_brightness_bg);
            mVolumeBrightnessPb.setMax(100);
            // The brightness fraction is scaled by 100 to fit the bar's maximum of 100.
            mVolumeBrightnessPb.setProgress((int) (getNewBrightnessPercent() * 100));
        }

        @Override
        public void updateVolume(float percent) {
            super.updateVolume(percent);

            PlayerMediaController.this.show();
            mVolumeBrightnessLayout.setVisibility(VISIBLE);
            mVolumeBrightnessLayout.setBackgroundResource(R.drawable.ic_ijkplayer_video_volumn_bg);
            // The bar uses the listener's volume distance units for both its maximum and its
            // progress.
            mVolumeBrightnessPb.setMax(getMaxVolumeDistance());
            mVolumeBrightnessPb.setProgress((int) getCurrVolumeDistance());
        }

        @Override
        public void updateVideoProgress(int destPosition) {
            super.updateVideoProgress(destPosition);

            int duration = mPlayer.getDuration();
            if (destPosition < 0) {
                destPosition = 0;
            } else if (destPosition > duration) {
                destPosition = duration;
            }
            mDurationByUserTxt.setVisibility(GONE);
            mPlayer.seekTo(destPosition);
        }

        @Override
        public void updateVideoProgressUi(int destPosition) {
            super.updateVideoProgressUi(destPosition);

            PlayerMediaController.this.show();
            int duration = mPlayer.getDuration();
            if (destPosition < 0) {
                destPosition = 0;
            } else if (destPosition > duration) {
                destPosition = duration;
            }
            mDurationByUserTxt.setVisibility(VISIBLE);
            // Example: target 75000 ms with duration 600000 ms shows "01:15 / 10:00" after the
            // millisecond values are divided into seconds.
            mDurationByUserTxt.setText(String.format("%s / %s", formatSecond(destPosition / 1000), formatSecond(duration / 1000)));
        }

        @Override
        public Rect videoPlayAreaRect() {
            Rect rect = new Rect();
            // The hit rect of root_view is in this view's coordinate space.
            PlayerMediaController.this.findViewById(R.id.root_view).getHitRect(rect);
            return rect;
        }
    }
}
