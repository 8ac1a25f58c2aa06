package com.lorvito.main.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.user.api.IUserApiService;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShopH5ViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Both lookups call ARouter.getInstance(), so a null router fails here;
    // ShopH5ViewModel.onCreate checks for it before injecting.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ((ShopH5ViewModel) target).userApiService = ARouter.getInstance().navigation(IUserApiService.class);
  }
}
