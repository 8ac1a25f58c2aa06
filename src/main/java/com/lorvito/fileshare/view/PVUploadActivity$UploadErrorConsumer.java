package com.lorvito.fileshare.view;

import app.function.g_2;

/**
 * On failure only the loading dialog is dismissed. The selection and the screen stay as they were.
 */
public class PVUploadActivity$UploadErrorConsumer implements g_2 {

        public final PVUploadActivity activity;

        public PVUploadActivity$UploadErrorConsumer(PVUploadActivity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(Object throwable) throws Exception {
            activity.dismissLoadingDialog2();
        }
    }
