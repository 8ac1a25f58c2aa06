package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lorvito.main.service.MainApiService;

import java.util.Map;

/**
 * Providers of the main module by the interface they are looked up with (ARouter.navigation(Class)), in
 * the form ARouter's annotation processor writes them.
 */
public class ARouter$$Providers$$main implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.lorvito.main.api.IMainApiService", RouteMeta.build(RouteType.PROVIDER, MainApiService.class, "/main/service_api", "main", null, -1, -2147483648));
  }
}
