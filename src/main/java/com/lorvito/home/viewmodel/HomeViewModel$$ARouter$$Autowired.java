package com.lorvito.home.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.user.api.IUserApiService;

import app.router2.RouterHelper;

/**
 * Looks up IUserApiService through the router. refreshDeviceUrl returns early when it is null.
 */
public class HomeViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterHelper.getInstance().getService(SerializationService.class);
    HomeViewModel substitute = (HomeViewModel)target;
    substitute.userApiService = RouterHelper.getInstance().getService(IUserApiService.class);
  }
}
