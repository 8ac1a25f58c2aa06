/*
 * Injects the route argument into OpenGestureLockActivity. It stores ARouter's
 * SerializationService in its own field, then reads the int extra "open_gesturelock_from_activity"
 * from the target's intent, keeping the field's current value when the extra is missing.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class OpenGestureLockActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenGestureLockActivity substitute = (OpenGestureLockActivity)target;
    substitute.gestureLockFromActivity = substitute.getIntent().getIntExtra("open_gesturelock_from_activity", substitute.gestureLockFromActivity);
  }
}
