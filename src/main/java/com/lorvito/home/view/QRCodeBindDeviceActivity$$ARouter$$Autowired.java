/*
 * Fills QRCodeBindDeviceActivity.bindDeviceUrl from the intent string extra named
 * "/home_qrcode_bind_device_url", after looking up the serialization service. A missing extra sets
 * the field to null.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class QRCodeBindDeviceActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QRCodeBindDeviceActivity substitute = (QRCodeBindDeviceActivity)target;
    substitute.bindDeviceUrl = substitute.getIntent().getStringExtra("/home_qrcode_bind_device_url");
  }
}
