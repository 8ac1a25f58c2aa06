package tv.danmaku.ijk.media.player;

/**
 * The video player's back action (its back button, or the system back key while not full
 * screen).
 */
public interface OnPlayerBackListener {
    void onPlayerBack();
}
