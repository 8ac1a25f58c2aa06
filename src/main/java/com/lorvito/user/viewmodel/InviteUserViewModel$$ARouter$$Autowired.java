/*
 * Fills the injectable fields of an InviteUserViewModel: inject looks up services through the
 * ARouter singleton and assigns the IQRCodeService to the target's qrCodeService.
 */
package com.lorvito.user.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.api.IQRCodeService;

public class InviteUserViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException when target is not an InviteUserViewModel.
    InviteUserViewModel substitute = (InviteUserViewModel)target;
    substitute.qrCodeService = ARouter.getInstance().navigation(IQRCodeService.class);
  }
}
