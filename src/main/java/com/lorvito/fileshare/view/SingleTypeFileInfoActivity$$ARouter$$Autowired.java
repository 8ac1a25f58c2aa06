/*
 * Copies the launching Intent's extras into the fields of SingleTypeFileInfoActivity when ARouter
 * injects that activity, after looking up ARouter's SerializationService.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class SingleTypeFileInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingleTypeFileInfoActivity substitute = (SingleTypeFileInfoActivity)target;
    substitute.fileId = substitute.getIntent().getStringExtra("fileId");
    substitute.secretKey = substitute.getIntent().getStringExtra("secretKey");
    substitute.previousRoute = substitute.getIntent().getStringExtra("previous_route");
    // The field's current value is the fallback, so canDownloadPermission stays true when the
    // Intent has no such extra.
    substitute.canDownloadPermission = substitute.getIntent().getBooleanExtra("can_download_permission", substitute.canDownloadPermission);
  }
}
