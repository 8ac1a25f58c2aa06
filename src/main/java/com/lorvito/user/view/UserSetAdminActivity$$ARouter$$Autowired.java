/*
 * Copies the user_set_admin_type extra into a UserSetAdminActivity's adminType when that activity
 * calls ARouter.inject.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


@SuppressWarnings("ALL")
public class UserSetAdminActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserSetAdminActivity substitute = (UserSetAdminActivity)target;
    // The field's current value serves as the default, so a missing extra leaves adminType
    // unchanged, which is 0 on a fresh activity.
    substitute.adminType = substitute.getIntent().getIntExtra("user_set_admin_type", substitute.adminType);
  }
}
