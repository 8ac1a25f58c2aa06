/*
 * Fills a UserInfoDetailActivity's routed fields from the Intent that launched it, when ARouter
 * calls inject with that activity as target.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.user.model.DeviceUserInfo;


public class UserInfoDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserInfoDetailActivity substitute = (UserInfoDetailActivity)target;
    // An absent extra yields null, which onCreate checks before using the value.
    substitute.mUser = (DeviceUserInfo)substitute.getIntent().getSerializableExtra("mUser");
    // A missing extra falls back to the field's current value, so the flag stays false unless the
    // caller set it.
    substitute.isToHisSelfInfoPage = substitute.getIntent().getBooleanExtra("isToHisSelfInfoPage", substitute.isToHisSelfInfoPage);
  }
}
