package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lorvito.user.service.UserApiService;

import java.util.Map;

/**
 * Providers of the user module by the interface they are looked up with (ARouter.navigation(Class)), in
 * the form ARouter's annotation processor writes them.
 */
public class ARouter$$Providers$$user implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.lorvito.user.api.IUserApiService", RouteMeta.build(RouteType.PROVIDER, UserApiService.class, "/user/service_api", "user", null, -1, -2147483648));
  }
}
