/*
 * Routing-library injector for MainViewModel: inject casts the target to MainViewModel and sets
 * its userApi from the routing service lookup. It also stores the serialization service on itself.
 */
package com.lorvito.main.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.user.api.IUserApiService;

import com.alibaba.android.arouter.launcher.ARouter;

public class MainViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainViewModel substitute = (MainViewModel)target;
    substitute.userApi = ARouter.getInstance().navigation(IUserApiService.class);
  }
}
