/*
 * Copies the routed Intent extras into SearchActivity's fields. inject casts its target, reads the
 * type and secret key as strings (null when absent), and reads the share flag as a boolean that
 * keeps its current value when missing.
 */
package com.lorvito.search.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    substitute.searchType = substitute.getIntent().getStringExtra("/search/search_type");
    substitute.share = substitute.getIntent().getBooleanExtra("/search/search_share", substitute.share);
    substitute.secretKey = substitute.getIntent().getStringExtra("/search/search_secret_key");
  }
}
