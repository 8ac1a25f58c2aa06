/*
 * Copies the "mobile" string extra from the launching intent into LoginActivity.mobile after
 * looking up the SerializationService; the field becomes null when the extra is missing.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
  }
}
