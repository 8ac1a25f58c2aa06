package tv.danmaku.ijk.media.player;

import android.widget.ImageView;

/**
 * Fills the video player's thumbnail view, shown until the video starts.
 */
public interface OnShowThumbnailListener {
    void onShowThumbnail(ImageView ivThumbnail);
}
