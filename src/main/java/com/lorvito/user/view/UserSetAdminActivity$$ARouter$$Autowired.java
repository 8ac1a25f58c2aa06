package com.lorvito.user.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import app.router2.RouterHelper;

@SuppressWarnings("ALL")
public class UserSetAdminActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterHelper.getInstance().getService(SerializationService.class);
    UserSetAdminActivity substitute = (UserSetAdminActivity)target;
    // Passing the field as the default means a missing extra leaves adminType unchanged, 0 on a
    // new activity.
    substitute.adminType = substitute.getIntent().getIntExtra("user_set_admin_type", substitute.adminType);
  }
}
