/*
 * Injects the three route arguments into SetUserPwdActivity after storing ARouter's
 * SerializationService. The strings "set_mobile" and "set_timezone" are null when absent, and the
 * int "set_type" keeps the field's current value when absent.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class SetUserPwdActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetUserPwdActivity substitute = (SetUserPwdActivity)target;
    substitute.setMobile = substitute.getIntent().getStringExtra("set_mobile");
    substitute.setType = substitute.getIntent().getIntExtra("set_type", substitute.setType);
    substitute.setTimezone = substitute.getIntent().getStringExtra("set_timezone");
  }
}
