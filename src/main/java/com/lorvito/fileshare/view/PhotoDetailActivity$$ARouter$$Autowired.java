/*
 * Copies route extras from the intent into a PhotoDetailActivity when ARouter injects it, after
 * first fetching the SerializationService.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class PhotoDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoDetailActivity substitute = (PhotoDetailActivity)target;
    // Primitive fields pass their current value as the default, so a missing extra leaves position
    // at 0 and canDownload at true; a missing string extra becomes null.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.canDownload = substitute.getIntent().getBooleanExtra("photo_detail_can_download", substitute.canDownload);
    substitute.previousRoute = substitute.getIntent().getStringExtra("previous_route");
    substitute.secretKey = substitute.getIntent().getStringExtra("secretKey");
  }
}
