/*
 * Success handler for the upload Observable. It closes the loading dialog and opens the transfer
 * list that matches the upload target. It then finishes the activity with result code 4608 so the
 * caller can react to the upload.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.functions.Consumer;


import android.content.Intent;

import app.utils.AppUtils;

public class PVUploadActivity$UploadSuccessConsumer implements Consumer {

        public final PVUploadActivity activity;

        public PVUploadActivity$UploadSuccessConsumer(PVUploadActivity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(Object result) throws Exception {
            activity.dismissLoadingDialogDirectly();
            if (!activity.uploadToUsb) {
                AppUtils.navigateWithInt("/fileshare/file_transfer_list", "type", 1);
            } else {
                // A USB upload opens the USB transfer list with request code 999, and the activity
                // finishes right after.
                ARouter.getInstance().build("/fileshare/usb_transfer_list")
                        .navigation(activity, 999);
            }

            activity.photoAdapter.notifyDataSetChanged();

            Intent intent = new Intent();
            activity.setResult(4608, intent);
            activity.finish();
        }
    }
