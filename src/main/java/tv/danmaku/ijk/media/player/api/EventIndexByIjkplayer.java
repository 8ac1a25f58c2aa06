package tv.danmaku.ijk.media.player.api;

/**
 * 事件ID
 * NOTE: 事件id后半部分尽量看见名字就知道是从哪着到哪去
 */

public interface EventIndexByIjkplayer {
    /**
     * Hdmi离线-跳转到首页进行hdmi检测
     */
    String FROM_IJKPLAYER_HDMI_OFF_LINE_HOME_HDMI_CHECK = "from_ijkplayer_hdmi_off_line_to_home_hdmi_check";


}
