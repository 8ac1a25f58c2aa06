package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lorvito.nextcloud.service.NextCloudApiService;

import java.util.Map;

/**
 * Providers of the nextcloud module by the interface they are looked up with (ARouter.navigation(Class)), in
 * the form ARouter's annotation processor writes them.
 */
public class ARouter$$Providers$$nextcloud implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.lorvito.nextcloud.api.INextCloudApiService", RouteMeta.build(RouteType.PROVIDER, NextCloudApiService.class, "/nextcloud/service_api", "nextcloud", null, -1, -2147483648));
  }
}
