package com.lorvito.main.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.user.api.IUserApiService;

import app.router2.RouterHelper;

public class LauncherViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterHelper.getInstance().navigation(SerializationService.class);
    LauncherViewModel substitute = (LauncherViewModel)target;
    // The target must be a LauncherViewModel, or the cast throws ClassCastException.
    substitute.userApiService = RouterHelper.getInstance().navigation(IUserApiService.class);
  }
}
