/*
 * Fills InviteUserActivity's qrCodeService field with the IQRCodeService provider found through
 * ARouter navigation, after looking up the SerializationService; it reads no intent extras.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.home.api.IQRCodeService;


public class InviteUserActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ((InviteUserActivity)target).qrCodeService = ARouter.getInstance().navigation(IQRCodeService.class);
  }
}
