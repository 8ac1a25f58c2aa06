/*
 * Injects the route argument into RegisterActivity. It stores ARouter's SerializationService in
 * its own field and sets setMobile from the "set_mobile" string extra, which is null when the
 * intent lacks it.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterActivity substitute = (RegisterActivity)target;
    substitute.setMobile = substitute.getIntent().getStringExtra("set_mobile");
  }
}
