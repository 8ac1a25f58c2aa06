/*
 * Handles failures of the watermark submission for an AddWatermarkViewModel. After the base
 * NetworkErrorHandler runs, it hides the loading dialog and shows a generic failure toast for
 * errors that are not HTTP errors. For an HTTP 400 with a body, it parses the body as JSON with
 * Gson and toasts the OCS meta message.
 */
package com.lorvito.home.viewmodel;

import android.text.TextUtils;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.home.R;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.HttpException;
import java.net.HttpURLConnection;

public class WatermarkErrorConsumer extends NetworkErrorHandler {
  public final AddWatermarkViewModel model;
  
  public WatermarkErrorConsumer(AddWatermarkViewModel model) {
    this.model = model;
  }
  
  @Override
  public void accept(Object value) throws Exception {
    // The untyped entry casts to Throwable, so any other value throws ClassCastException.
    accept((Throwable)value);
  }
  
  @Override
  public void accept(Throwable throwable) throws Exception {
    super.accept(throwable);
    this.model.dismissLoadingDialog();
    // An HttpException gets no generic toast here; its message comes only from
    // handlerHttpException.
    if (!(throwable instanceof HttpException))
      this.model.showToast(R.string.file_add_mark_failed); 
  }
  
  @Override
  public void handlerHttpException(HttpException e) throws Exception {
    super.handlerHttpException(e);
    ResponseBody errorResult = e.response().errorBody();
    if (errorResult != null) {
      int httpCode = e.code();
      if (httpCode == HttpURLConnection.HTTP_BAD_REQUEST) {
        // The body is read once with string(). An empty body or unparseable JSON returns without a
        // toast, and status codes other than 400 produce none either.
        String body = errorResult.string();
        if (TextUtils.isEmpty(body))
          return; 
        NextCloudResponse nextCloudResponse;
        try {
          nextCloudResponse = new Gson().fromJson(body, NextCloudResponse.class);
        } catch (JsonParseException ex) {
          return;
        }
        if (nextCloudResponse != null && nextCloudResponse.getOcs() != null) {
          this.model.showToast(nextCloudResponse.getOcs().getMeta().getMessage());
        } 
      } 
    } 
  }
}
