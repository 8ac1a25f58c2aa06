/*
 * Sets DrawGestureLockActivity's drawGestureLockType from the intent extra draw_gesture_lock_type
 * when ARouter injects that activity, after fetching ARouter's SerializationService into a field.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class DrawGestureLockActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DrawGestureLockActivity substitute = (DrawGestureLockActivity)target;
    // getIntExtra falls back to the field's current value, 0 unless set earlier, so a missing
    // extra leaves the field unchanged.
    substitute.drawGestureLockType = substitute.getIntent().getIntExtra("draw_gesture_lock_type", substitute.drawGestureLockType);
  }
}
