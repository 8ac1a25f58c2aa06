/*
 * Registers the three activity routes of the "app" group in the router's route map. Each one is
 * keyed by the same string it stores as its path. None of them declares typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvito.cloud.test.TestMutiItemRecyclerviewActivity;
import com.lorvito.cloud.test.TestRecyclerviewActivity;
import com.lorvito.cloud.test.TestRefreshRecyclerviewActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means this route declares no typed extras. In RouteMeta.build's
    // argument order, -1 is the priority and -2147483648 (Integer.MIN_VALUE) is the extra flags
    // value.
    atlas.put("/app/test_mutilrecyclerview", RouteMeta.build(RouteType.ACTIVITY, TestMutiItemRecyclerviewActivity.class, "/app/test_mutilrecyclerview", "app", null, -1, -2147483648));
    atlas.put("/app/test_recyclerview", RouteMeta.build(RouteType.ACTIVITY, TestRecyclerviewActivity.class, "/app/test_recyclerview", "app", null, -1, -2147483648));
    atlas.put("/app/test_refresh_recyclerview", RouteMeta.build(RouteType.ACTIVITY, TestRefreshRecyclerviewActivity.class, "/app/test_refresh_recyclerview", "app", null, -1, -2147483648));
  }
}
