/*
 * Copies the "type" int extra from the launching intent into a BlueRayStorageDeviceActivity's type
 * field, after first looking up the router's SerializationService.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BlueRayStorageDeviceActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlueRayStorageDeviceActivity substitute = (BlueRayStorageDeviceActivity)target;
    // The field's own value is the fallback, so a missing extra leaves type unchanged.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
