package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;

import java.util.Map;

/**
 * Providers of the baseBusinessLogic module by the interface they are looked up with (ARouter.navigation(Class)), in
 * the form ARouter's annotation processor writes them.
 */
public class ARouter$$Providers$$baseBusinessLogic implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService", RouteMeta.build(RouteType.PROVIDER, BaseBusinessLogicApiService.class, "/baseBusinessLogic/service_api", "baseBusinessLogic", null, -1, -2147483648));
  }
}
