/*
 * Declares the controller operations a video view can call: attach an anchor view and player,
 * enable it, show or hide it, and query visibility.
 */
package tv.danmaku.ijk.media.player.widget;

import android.view.View;
import android.widget.MediaController;

/**
 * Interface defining the methods required for a MediaController to operate.
 */
public interface IMediaController {

    public void hide();

    public boolean isShowing();

    public void setAnchorView(View view);

    public void setEnabled(boolean enabled);

    /**
     * Supplies the Android playback control that the controller drives.
     */
    public void setMediaPlayer(MediaController.MediaPlayerControl player);

    public void show(int timeout);

    public void show();

    public void showOnce(View view);

}
