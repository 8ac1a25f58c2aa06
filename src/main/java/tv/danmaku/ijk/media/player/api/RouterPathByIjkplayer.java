/*
 * Defines the route paths and argument keys used to open the player module's video and audio
 * screens. Route paths start with MODULE_NAME, while argument keys are plain strings with no
 * prefix.
 */
package tv.danmaku.ijk.media.player.api;

public interface RouterPathByIjkplayer {
    // 模块名
    String MODULE_NAME = "/ijkplayer";

    String VIDEO_PLAYER_LIST_BEAN = "video_player_list_bean";
    String VIDEO_PLAYER_LIST_POSITION = "video_player_list_position";
    /**
     * Built by concatenation, so this is "/ijkplayer/video_player".
     */
    String VIDEO_PLAYER = MODULE_NAME + "/video_player";
    String VIDEO_LIST_PLAYER = MODULE_NAME + "/video_list_player";
    String AUDIO_PLAYER_LIST_BEAN = "audio_player_list_bean";
    String AUDIO_PLAYER_LIST_POSITION = "audio_player_list_position";
    String AUDIO_PLAYER = MODULE_NAME + "/audio_player";
    // 从通知栏点击进入的播放界面
    String AUDIO_PLAYER_FROM_NOTIFY_BAR = "audio_player_from_notify_bar";

    String VIDEO_PLAYER_PLAY_URL = "real_play_url";
    String VIDEO_PLAYER_PLAY_FILEID = "video_player_fileid";
    String VIDEO_PLAYER_PLAY_TITLE = "video_player_title";

}
