/*
 * Reads the route arguments of HasDuplicateFileActivity: it looks up the SerializationService and
 * copies the boolean extra "mDuplicateBean" into the activity field, keeping the field's current
 * value when the extra is absent.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class HasDuplicateFileActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HasDuplicateFileActivity substitute = (HasDuplicateFileActivity)target;
    substitute.mDuplicateBean = substitute.getIntent().getBooleanExtra("mDuplicateBean", substitute.mDuplicateBean);
  }
}
