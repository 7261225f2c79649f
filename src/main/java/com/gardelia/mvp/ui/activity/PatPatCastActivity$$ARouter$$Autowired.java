package com.gardelia.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects the route extras of /cast/patPatCastAc (applyUserId, mFrom) into PatPatCastActivity, in the form
 * ARouter generates for @Autowired fields; a missing extra keeps the field's value.
 */
public class PatPatCastActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatPatCastActivity substitute = (PatPatCastActivity) target;
    android.os.Bundle extras = substitute.getIntent().getExtras();
    if (extras == null) {
      return;
    }
    substitute.applyUserId = extras.getString("applyUserId", substitute.applyUserId);
    substitute.from = extras.getString("mFrom", substitute.from);
  }
}
