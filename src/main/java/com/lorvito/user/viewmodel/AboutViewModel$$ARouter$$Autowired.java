/*
 * Injects AboutViewModel's dependencies for ARouter: inject fetches SerializationService into its
 * own field, then casts the target and sets mainApiService from ARouter's IMainApiService
 * provider.
 */
package com.lorvito.user.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.main.api.IMainApiService;

public class AboutViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be an AboutViewModel, or this cast throws ClassCastException.
    AboutViewModel substitute = (AboutViewModel)target;
    substitute.mainApiService = ARouter.getInstance().navigation(IMainApiService.class);
  }
}
