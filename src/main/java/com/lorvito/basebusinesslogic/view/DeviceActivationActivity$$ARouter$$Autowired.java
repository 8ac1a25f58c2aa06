/*
 * ARouter injector for DeviceActivationActivity: inject copies the "mac" intent extra into the
 * activity's macAddress field and also looks up a SerializationService.
 */
package com.lorvito.basebusinesslogic.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceActivationActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceActivationActivity substitute = (DeviceActivationActivity)target;
    // A missing "mac" extra leaves macAddress null.
    substitute.macAddress = substitute.getIntent().getStringExtra("mac");
  }
}
