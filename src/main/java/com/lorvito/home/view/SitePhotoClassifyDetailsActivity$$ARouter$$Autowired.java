package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import app.router2.RouterHelper;

/**
 * Copies title and file id extras into the activity. Both are null when the extras are missing.
 */
public class SitePhotoClassifyDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterHelper.getInstance().getService(SerializationService.class);
    SitePhotoClassifyDetailsActivity substitute = (SitePhotoClassifyDetailsActivity)target;
    substitute.titleName = substitute.getIntent().getStringExtra("mTitleName");
    substitute.personSiteFileId = substitute.getIntent().getStringExtra("mPersonSiteFileId");
  }
}
