/*
 * Injects the route argument into SettingPrivacySpacePwdActivity. After storing ARouter's
 * SerializationService, it sets toPrivacySpaceList from the "isToPrivacySpaceList" string extra,
 * which stays null when the intent doesn't carry it.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class SettingPrivacySpacePwdActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingPrivacySpacePwdActivity substitute = (SettingPrivacySpacePwdActivity)target;
    substitute.toPrivacySpaceList = substitute.getIntent().getStringExtra("isToPrivacySpaceList");
  }
}
