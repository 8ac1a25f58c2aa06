/*
 * Adds the baseBusinessLogic group to the router's route map: two activity routes and one provider
 * route. Only device_activation declares an extra, a String named mac.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.view.DeviceActivationActivity;
import com.lorvito.basebusinesslogic.view.DrareNorActivity;

import java.util.Map;

public class ARouter$$Group$$baseBusinessLogic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Parameter map values are ARouter TypeKind ordinals.
    atlas.put("/baseBusinessLogic/device_activation", RouteMeta.build(RouteType.ACTIVITY, DeviceActivationActivity.class, "/basebusinesslogic/device_activation", "basebusinesslogic", new java.util.HashMap<String, Integer>() {{put("mac", 8); }}, -1, -2147483648));
    // Each map key keeps the camel-case "/baseBusinessLogic" prefix, while the path and group
    // stored in RouteMeta are lowercase. Map keys are case-sensitive, so a lookup in this map
    // matches only the camel-case form.
    atlas.put("/baseBusinessLogic/hard_format", RouteMeta.build(RouteType.ACTIVITY, DrareNorActivity.class, "/basebusinesslogic/hard_format", "basebusinesslogic", null, -1, -2147483648));
    // With RouteType.PROVIDER, the router creates the destination class as a service object
    // instead of starting it as an activity.
    atlas.put("/baseBusinessLogic/service_api", RouteMeta.build(RouteType.PROVIDER, BaseBusinessLogicApiService.class, "/basebusinesslogic/service_api", "basebusinesslogic", null, -1, -2147483648));
  }
}
