/*
 * Reads the site_scene_type intent extra into SitePhotoClassifyActivity.sceneType when the router
 * injects it, falling back to the field's current value when the extra is absent.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class SitePhotoClassifyActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SitePhotoClassifyActivity substitute = (SitePhotoClassifyActivity)target;
    substitute.sceneType = substitute.getIntent().getIntExtra("site_scene_type", substitute.sceneType);
  }
}
