/*
 * On each inject call, looks up ARouter's SerializationService into a field and copies the launch
 * intent's "main_router_other_path" string extra into MainActivity.otherPath, null when absent.
 */
package com.lorvito.main.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.otherPath = substitute.getIntent().getStringExtra("main_router_other_path");
  }
}
