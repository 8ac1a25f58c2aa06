package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvito.nextcloud.service.NextCloudApiService;
import java.util.Map;

/**
 * Routes of the "nextcloud" group, in the form ARouter's annotation processor writes them.
 */
public class ARouter$$Group$$nextcloud implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/nextcloud/service_api", RouteMeta.build(RouteType.PROVIDER, NextCloudApiService.class, "/nextcloud/service_api", "nextcloud", null, -1, -2147483648));
  }
}
