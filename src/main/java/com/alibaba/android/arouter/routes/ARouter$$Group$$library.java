/*
 * Registers the two activity routes of the library group. ARouter$$Root$$library maps the name
 * "library" to this class, so ARouter calls loadInto with its route table when a /library path is
 * needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvito.library.view.PhotoShowActivity;
import com.lorvito.library.view.SimpleWebviewActivity;
import java.util.Map;

/**
 * Routes of the "library" group, in the form ARouter's annotation processor writes them.
 */
public class ARouter$$Group$$library implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key is an extra declared for injection into PhotoShowActivity, paired with ARouter's
    // integer type code.
    atlas.put("/library/photo_show", RouteMeta.build(RouteType.ACTIVITY, PhotoShowActivity.class, "/library/photo_show", "library", new java.util.HashMap<String, Integer>(){{put("position", 3); put("can_download_permission", 0); put("secretKey", 8); put("serializerType", 3); put("previous_route", 8); }}, -1, -2147483648));
    // Uses the same url and used_night_mode keys as the main group's shop_h5 route.
    atlas.put("/library/simple_webview", RouteMeta.build(RouteType.ACTIVITY, SimpleWebviewActivity.class, "/library/simple_webview", "library", new java.util.HashMap<String, Integer>(){{put("title", 8); put("url", 8); put("used_night_mode", 0); }}, -1, -2147483648));
  }
}
