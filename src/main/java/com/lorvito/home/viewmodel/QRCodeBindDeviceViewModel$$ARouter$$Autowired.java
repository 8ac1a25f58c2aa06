/*
 * Supplies dependencies to a QRCodeBindDeviceViewModel through ARouter's injector interface:
 * inject looks up a serialization service for this helper, then casts the target and fills its
 * userApiService from ARouter's service lookup.
 */
package com.lorvito.home.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.user.api.IUserApiService;

import com.alibaba.android.arouter.launcher.ARouter;

public class QRCodeBindDeviceViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other type throws ClassCastException here.
    QRCodeBindDeviceViewModel substitute = (QRCodeBindDeviceViewModel)target;
    substitute.userApiService = ARouter.getInstance().navigation(IUserApiService.class);
    }
}
