/*
 * Injector for ForgetUserPwdActivity: inject copies the set_mobile and change_pwd_after_login
 * intent extras into the activity's @Autowired fields.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class ForgetUserPwdActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetUserPwdActivity substitute = (ForgetUserPwdActivity)target;
    // Unlike the int extra below, a missing set_mobile replaces the field with null, which the
    // activity's TextUtils.isEmpty check then skips.
    substitute.setMobile = substitute.getIntent().getStringExtra("set_mobile");
    // A missing extra keeps the field's value, 0 on a fresh activity.
    substitute.changePwdAfterLogin = substitute.getIntent().getIntExtra("change_pwd_after_login", substitute.changePwdAfterLogin);
  }
}
