package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.service.QRCodeService;

import java.util.Map;

/**
 * Providers of the home module by the interface they are looked up with (ARouter.navigation(Class)), in
 * the form ARouter's annotation processor writes them.
 */
public class ARouter$$Providers$$home implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.lorvito.home.api.IHomeApiService", RouteMeta.build(RouteType.PROVIDER, HomeApiService.class, "/home/service_api", "home", null, -1, -2147483648));
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, com.lorvito.home.service.JsonServiceImpl.class, "/home/json_service", "home", null, -1, -2147483648));
    providers.put("com.lorvito.home.api.IQRCodeService", RouteMeta.build(RouteType.PROVIDER, QRCodeService.class, "/home/qrcode_api", "home", null, -1, -2147483648));
  }
}
