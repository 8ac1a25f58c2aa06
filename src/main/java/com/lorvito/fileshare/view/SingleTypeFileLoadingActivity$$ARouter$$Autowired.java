/*
 * Copies the loading screen's route extras from the intent into a SingleTypeFileLoadingActivity
 * when ARouter injects it, after fetching the SerializationService. Every string field is
 * overwritten and becomes null when its extra is absent, while loadingSize keeps its current value
 * as the default.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class SingleTypeFileLoadingActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingleTypeFileLoadingActivity substitute = (SingleTypeFileLoadingActivity)target;
    // Each key must match the name in the activity's @Autowired annotation, e.g. loading_file_id
    // fills loadingFileId.
    substitute.loadingFileId = substitute.getIntent().getStringExtra("loading_file_id");
    substitute.loadingUrl = substitute.getIntent().getStringExtra("loading_url");
    substitute.downloadUrl = substitute.getIntent().getStringExtra("download_url");
    substitute.loadingName = substitute.getIntent().getStringExtra("loading_name");
    substitute.loadingSize = substitute.getIntent().getLongExtra("loading_size", substitute.loadingSize);
    substitute.loadingType = substitute.getIntent().getStringExtra("loading_type");
    substitute.secretKey = substitute.getIntent().getStringExtra("secretKey");
    substitute.previousRoute = substitute.getIntent().getStringExtra("previous_route");
  }
}
