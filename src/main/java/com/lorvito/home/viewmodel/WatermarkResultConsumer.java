/*
 * Handles a successful watermark submission: it hides the loading dialog, toasts the returned
 * message, sets result code 12306 with an empty Intent and finishes the screen.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.content.Intent;

import com.lorvito.basebusinesslogic.api.model.SimpleReap;

public class WatermarkResultConsumer implements Consumer {
  public final AddWatermarkViewModel model;
  
  public WatermarkResultConsumer(AddWatermarkViewModel model) {
    this.model = model;
  }
  
  @Override
  public void accept(Object value) throws Exception {
    // The value must be a SimpleReap. The result is set before finish so it is delivered when the
    // screen closes.
    SimpleReap result = (SimpleReap) value;
    this.model.dismissLoadingDialog();
    this.model.showToast(result.getMessage());
    this.model.setResult(12306, new Intent());
    this.model.finish();
  }
}
