/*
 * Routing-library injector for LauncherViewModel: when inject is called with a LauncherViewModel,
 * it looks up the serialization service and the user API service and assigns the user API to the
 * view model's field.
 */
package com.lorvito.main.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.user.api.IUserApiService;

import com.alibaba.android.arouter.launcher.ARouter;

public class LauncherViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LauncherViewModel substitute = (LauncherViewModel)target;
    // The cast fails if target is not a LauncherViewModel.
    substitute.userApiService = ARouter.getInstance().navigation(IUserApiService.class);
  }
}
