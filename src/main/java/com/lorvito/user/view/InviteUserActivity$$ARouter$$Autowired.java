package com.lorvito.user.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.google.zxing.api.IQRCodeService;

import router.Router;

/**
 * qrCodeService is looked up from the router as an IQRCodeService provider, not read from the
 * intent.
 */
public class InviteUserActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ((InviteUserActivity)target).qrCodeService = Router.getInstance().navigation(IQRCodeService.class);
  }
}
