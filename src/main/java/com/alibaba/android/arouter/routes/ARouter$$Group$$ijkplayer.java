/*
 * Fills a caller-supplied map with the three player screens of the "ijkplayer" group. loadInto
 * writes one activity route per path, keyed by that same path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import tv.danmaku.ijk.media.player.view.AudioPlayActivity;
import tv.danmaku.ijk.media.player.view.VideoActivity;
import tv.danmaku.ijk.media.player.view.VideoListActivity;

public class ARouter$$Group$$ijkplayer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // None of these screens declares a parameter table, so each passes null. All three share the
    // -1 and Integer.MIN_VALUE arguments used by the home group.
    atlas.put("/ijkplayer/audio_player", RouteMeta.build(RouteType.ACTIVITY, AudioPlayActivity.class, "/ijkplayer/audio_player", "ijkplayer", null, -1, Integer.MIN_VALUE));
    atlas.put("/ijkplayer/video_list_player", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/ijkplayer/video_list_player", "ijkplayer", null, -1, Integer.MIN_VALUE));
    atlas.put("/ijkplayer/video_player", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/ijkplayer/video_player", "ijkplayer", null, -1, Integer.MIN_VALUE));
  }
}
