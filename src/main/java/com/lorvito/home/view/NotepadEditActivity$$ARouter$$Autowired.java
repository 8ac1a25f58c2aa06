/*
 * Fills the edit activity's three note fields from the launching intent's string extras named
 * mNotepadId, mNotepadTitle and mNotepadContent; ARouter runs inject when the activity requests
 * injection, and a missing extra leaves its field null.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class NotepadEditActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NotepadEditActivity substitute = (NotepadEditActivity)target;
    substitute.notepadId = substitute.getIntent().getStringExtra("mNotepadId");
    substitute.notepadTitle = substitute.getIntent().getStringExtra("mNotepadTitle");
    substitute.notepadContent = substitute.getIntent().getStringExtra("mNotepadContent");
  }
}
