/*
 * Registers the three search activities with ARouter. Each map lists the extras ARouter can inject
 * into its target, keyed by the exact strings callers must use when they navigate.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvito.search.view.SearchActivity;
import com.lorvito.search.view.SearchDetailActivity;
import com.lorvito.search.view.SearchForBurnActivity;
import java.util.Map;

/**
 * Routes of the "search" group, in the form ARouter's annotation processor writes them.
 */
public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These keys are full strings with a leading slash, so a caller must put the extra under
    // exactly "/search/search_type", slash included.
    atlas.put("/search/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search/search", "search", new java.util.HashMap<String, Integer>(){{put("/search/search_type", 8); put("/search/search_share", 0); put("/search/search_secret_key", 8); }}, -1, -2147483648));
    // This key is named like a field, unlike the slash-prefixed keys of the other two routes.
    atlas.put("/search/search_burn", RouteMeta.build(RouteType.ACTIVITY, SearchForBurnActivity.class, "/search/search_burn", "search", new java.util.HashMap<String, Integer>(){{put("mNewBurnFreeSize", 4); }}, -1, -2147483648));
    // Shares the "/search/search_share" key with the search route, so one flag name serves both
    // screens.
    atlas.put("/search/search_detail", RouteMeta.build(RouteType.ACTIVITY, SearchDetailActivity.class, "/search/search_detail", "search", new java.util.HashMap<String, Integer>(){{put("/search_detail_title", 8); put("/search_detail_url", 8); put("/search_detail_secret_key", 8); put("/search/search_share", 0); }}, -1, -2147483648));
  }
}
