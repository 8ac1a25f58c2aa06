/*
 * Handles a failed watermark save by closing the view model's loading dialog and telling the user
 * why it failed. The base handler runs first. Errors that are not HTTP errors get a generic
 * failure toast. A 400 response with a non-empty error body has its server message shown instead.
 */
package com.lorvito.home.viewmodel;

import android.text.TextUtils;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.home.R;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.HttpException;

import com.google.gson.Gson;
import java.net.HttpURLConnection;

@SuppressWarnings("CheckResult")
public class SaveErrorConsumer extends NetworkErrorHandler {
    public final AddWatermarkViewModel viewModel;

    public SaveErrorConsumer(AddWatermarkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        final AddWatermarkViewModel viewModel = this.viewModel;
        viewModel.dismissLoadingDialog();
        // HTTP errors skip the generic toast here, so a parsed server message is not overlaid by
        // it.
        if (!(throwable instanceof HttpException)) {
            viewModel.showToast(R.string.file_add_mark_failed);
        }
    }

    @Override
    public void handlerHttpException(HttpException httpException) throws Exception {
        super.handlerHttpException(httpException);
        ResponseBody body = httpException.response().errorBody();
        // Only a 400 with a body is parsed, and OkHttp's string() consumes the body, so it is read
        // once.
        if (null != body && httpException.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
            String responseStr = body.string();
            if (!TextUtils.isEmpty(responseStr)) {
                NextCloudResponse nextCloudResponse = new Gson().fromJson(responseStr, NextCloudResponse.class);
                // The OCS envelope may be absent, and then no message is shown.
                if (null != nextCloudResponse && null != nextCloudResponse.getOcs()) {
                    viewModel.showToast(nextCloudResponse.getOcs().getMeta().getMessage());
                }
            }
        }
    }
}
