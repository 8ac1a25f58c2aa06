/*
 * Copies two string extras onto a SitePhotoClassifyDetailsActivity after looking up the
 * serialization service: mTitleName becomes titleName and mPersonSiteFileId becomes
 * personSiteFileId. getStringExtra yields null for a missing extra, so a caller that omits one
 * leaves that field null.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SitePhotoClassifyDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SitePhotoClassifyDetailsActivity substitute = (SitePhotoClassifyDetailsActivity)target;
    substitute.titleName = substitute.getIntent().getStringExtra("mTitleName");
    substitute.personSiteFileId = substitute.getIntent().getStringExtra("mPersonSiteFileId");
  }
}
