/*
 * Fills the activity's four route-parameter fields from the string extras of its launch Intent
 * when ARouter calls inject with that activity, each field under its own extra key. It fetches the
 * SerializationService from ARouter first, and the target must be that activity type or the cast
 * fails.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PersonPhotoClassifyDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonPhotoClassifyDetailsActivity substitute = (PersonPhotoClassifyDetailsActivity)target;
    substitute.titleName = substitute.getIntent().getStringExtra("mTitleName");
    substitute.faceOrAddressId = substitute.getIntent().getStringExtra("mFaceOrAddressId");
    substitute.personSiteFileId = substitute.getIntent().getStringExtra("mPersonSiteFileId");
    substitute.personCoverUrl = substitute.getIntent().getStringExtra("mPersonCoverUrl");
  }
}
