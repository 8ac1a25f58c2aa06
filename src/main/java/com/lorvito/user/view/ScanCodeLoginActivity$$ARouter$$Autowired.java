/*
 * Fills a ScanCodeLoginActivity's two route-argument fields from its launching Intent.
 * ScanCodeLoginActivity runs it through ARouter.inject in onCreate, so the intent must already
 * carry the extras by then.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


@SuppressWarnings("ALL")
public class ScanCodeLoginActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanCodeLoginActivity substitute = (ScanCodeLoginActivity)target;
    // These keys keep the leading slash exactly as the @Autowired names do. getStringExtra leaves
    // the field null when the extra is absent.
    substitute.content = substitute.getIntent().getStringExtra("/user_scan_code_login_content");
    substitute.account = substitute.getIntent().getStringExtra("/user_scan_code_login_account");
  }
}
