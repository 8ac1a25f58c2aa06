/*
 * Error handler for the upload Observable: whatever the throwable, it only closes the loading
 * dialog and leaves the screen open.
 */
package com.lorvito.fileshare.view;

import io.reactivex.functions.Consumer;


public class PVUploadActivity$UploadErrorConsumer implements Consumer {

        public final PVUploadActivity activity;

        public PVUploadActivity$UploadErrorConsumer(PVUploadActivity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(Object throwable) throws Exception {
            activity.dismissLoadingDialogDirectly();
        }
    }
