package com.lorvito.user.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    // Reads the string extra "mobile", which is null when the extra is absent.
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
  }
}
