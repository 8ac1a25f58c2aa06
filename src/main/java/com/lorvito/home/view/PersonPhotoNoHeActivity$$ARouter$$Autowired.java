/*
 * Copies router extras into PersonPhotoNoHeActivity: two plain strings, plus a string extra that
 * ARouter's SerializationService parses into a list of ReClassifiedPersonRequest.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class PersonPhotoNoHeActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonPhotoNoHeActivity substitute = (PersonPhotoNoHeActivity)target;
    substitute.headerUrl = substitute.getIntent().getStringExtra("mNoHeHeaderUrl");
    substitute.personName = substitute.getIntent().getStringExtra("mNoHeName");
    // The list is parsed only when a SerializationService is registered; otherwise personDataList
    // keeps its prior value, null by default.
    if (null != serializationService) {
      substitute.personDataList = serializationService.parseObject(substitute.getIntent().getStringExtra("mNoHeData"), new TypeWrapper<List<ReClassifiedPersonRequest>>(){}.getType());
    }
  }
}
