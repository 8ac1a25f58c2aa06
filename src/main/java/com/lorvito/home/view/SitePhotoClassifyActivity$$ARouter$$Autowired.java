package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import app.router2.RouterHelper;

@SuppressWarnings("ALL")
public class SitePhotoClassifyActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterHelper.getInstance().getService(SerializationService.class);
    SitePhotoClassifyActivity substitute = (SitePhotoClassifyActivity)target;
    // The default is the field's current value, so without the extra sceneType stays 0 and the
    // site title is shown.
    substitute.sceneType = substitute.getIntent().getIntExtra("site_scene_type", substitute.sceneType);
  }
}
