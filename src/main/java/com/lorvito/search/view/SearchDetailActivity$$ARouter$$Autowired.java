/*
 * Copies a SearchDetailActivity's intent extras into its routed fields when ARouter's inject is
 * called on it, after looking up ARouter's SerializationService.
 */
package com.lorvito.search.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SearchDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchDetailActivity substitute = (SearchDetailActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("/search_detail_title");
    substitute.url = substitute.getIntent().getStringExtra("/search_detail_url");
    substitute.secretKey = substitute.getIntent().getStringExtra("/search_detail_secret_key");
    // With no share extra, the field keeps the value it already holds, while a missing string
    // extra leaves its field null.
    substitute.share = substitute.getIntent().getBooleanExtra("/search/search_share", substitute.share);
  }
}
