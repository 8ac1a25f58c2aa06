/*
 * Supplies HomeViewModel's injected dependency. After looking up the serialization service, it
 * asks the router for the IUserApiService implementation and stores it in userApiService.
 * refreshDeviceUrl checks that field for null before using it.
 */
package com.lorvito.home.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.user.api.IUserApiService;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomeViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeViewModel substitute = (HomeViewModel)target;
    substitute.userApiService = ARouter.getInstance().navigation(IUserApiService.class);
  }
}
