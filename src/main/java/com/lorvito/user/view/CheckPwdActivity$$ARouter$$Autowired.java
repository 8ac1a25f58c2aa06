/*
 * Injector for CheckPwdActivity: ARouter.getInstance().inject on the activity runs inject, which
 * copies the check_pwd_type and draw_gesture_lock_type intent extras into the matching @Autowired
 * fields.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class CheckPwdActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CheckPwdActivity, or this cast throws ClassCastException.
    CheckPwdActivity substitute = (CheckPwdActivity)target;
    // A missing extra keeps the field's value, 0 on a fresh activity.
    substitute.checkPwdType = substitute.getIntent().getIntExtra("check_pwd_type", substitute.checkPwdType);
    substitute.drawGestureLockType = substitute.getIntent().getIntExtra("draw_gesture_lock_type", substitute.drawGestureLockType);
  }
}
