package com.lorvito.user.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lorvito.main.api.IMainApiService;

import x.a_2;

public class AboutViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.a().a(SerializationService.class);
    AboutViewModel substitute = (AboutViewModel)target;
    substitute.mainApiService = a_2.a().a(IMainApiService.class);
  }
}
