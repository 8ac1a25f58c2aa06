/*
 * Fills a ShareDetailsActivity from its intent under the keys named in its @Autowired fields. The
 * two strings are read without a default and become null when absent. shareSourceType keeps its
 * current value if its extra is missing.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class ShareDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareDetailsActivity substitute = (ShareDetailsActivity)target;
    substitute.shareDataId = substitute.getIntent().getStringExtra("shareDetailsDataId");
    substitute.shareDataUrl = substitute.getIntent().getStringExtra("shareDetailsDataUrl");
    substitute.shareSourceType = substitute.getIntent().getIntExtra("check_share_source_type", substitute.shareSourceType);
  }
}
