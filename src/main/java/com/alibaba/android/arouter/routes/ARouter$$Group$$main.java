/*
 * Fills ARouter's route table with the main group's four routes: three activities and one
 * provider. ARouter$$Root$$main maps the name "main" to this class, so the table is filled when a
 * /main path is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvito.main.service.MainApiService;
import com.lorvito.main.view.LauncherActivity;
import com.lorvito.main.view.MainActivity;
import com.lorvito.main.view.ShopH5Activity;
import java.util.Map;

/**
 * Routes of the "main" group, in the form ARouter's annotation processor writes them.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means no extras are declared for injection.
    atlas.put("/main/launcher", RouteMeta.build(RouteType.ACTIVITY, LauncherActivity.class, "/main/launcher", "main", null, -1, -2147483648));
    atlas.put("/main/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", new java.util.HashMap<String, Integer>(){{put("main_router_other_path", 8); }}, -1, -2147483648));
    // Same class and path that ARouter$$Providers$$main registers under the IMainApiService
    // interface name, so lookup by path and lookup by interface reach one provider.
    atlas.put("/main/service_api", RouteMeta.build(RouteType.PROVIDER, MainApiService.class, "/main/service_api", "main", null, -1, -2147483648));
    // Reuses the url and used_night_mode keys of the library group's simple_webview route.
    atlas.put("/main/shop_h5", RouteMeta.build(RouteType.ACTIVITY, ShopH5Activity.class, "/main/shop_h5", "main", new java.util.HashMap<String, Integer>(){{put("url", 8); put("used_night_mode", 0); put("isDeviceActivationEnter", 0); }}, -1, -2147483648));
  }
}
