/*
 * Reads the QR code activity's four extras from the intent: the URL as a string, the type as an
 * int and two booleans. The int and boolean reads fall back to the field's current value, so a
 * missing extra keeps 0 or false.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class QRCodeAddBlueRayActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QRCodeAddBlueRayActivity substitute = (QRCodeAddBlueRayActivity)target;
    substitute.blueRayUrl = substitute.getIntent().getStringExtra("/home_qrcode_add_blue_ray_url");
    substitute.blueRayType = substitute.getIntent().getIntExtra("type", substitute.blueRayType);
    substitute.inUse = substitute.getIntent().getBooleanExtra("in_use", substitute.inUse);
    substitute.inBlueRayDevice = substitute.getIntent().getBooleanExtra("in_blueray_device", substitute.inBlueRayDevice);
  }
}
