/*
 * Injects the route argument into OneKeyLoginBindPhoneActivity. It first stores ARouter's
 * SerializationService in its own field, then reads the int extra "one_key_login_type" from the
 * target's intent, keeping the field's current value when the extra is absent.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class OneKeyLoginBindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OneKeyLoginBindPhoneActivity substitute = (OneKeyLoginBindPhoneActivity)target;
    substitute.oneKeyLoginType = substitute.getIntent().getIntExtra("one_key_login_type", substitute.oneKeyLoginType);
  }
}
