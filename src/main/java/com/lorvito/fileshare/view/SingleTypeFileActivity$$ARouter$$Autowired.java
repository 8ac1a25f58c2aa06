/*
 * Copies two intent extras into a SingleTypeFileActivity when ARouter injects it: "fileType" as a
 * string and the share-moment flag as a boolean.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingleTypeFileActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingleTypeFileActivity substitute = (SingleTypeFileActivity)target;
    substitute.fileType = substitute.getIntent().getStringExtra("fileType");
    // The field's current value serves as the default, so a missing extra leaves it unchanged.
    substitute.listFromShareMoment = substitute.getIntent().getBooleanExtra("single_type_list_is_from_share_moment", substitute.listFromShareMoment);
  }
}
