/*
 * Runs on Schedulers.io() and creates one upload task for each selected photo or video in the
 * expandable list, then emits true so that the success consumer runs. For each selected child, it
 * builds a target URL from the folder path and the URL-encoded file name, and adds the USB id as a
 * query parameter when one is given. The upload type comes from the activity's uploadToUsb flag.
 * Only the children's selection flags are read, never the groups'.
 */
package com.lorvito.fileshare.view;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

import android.text.TextUtils;

import app.util.CommonUtils;

import app.utils.AppUtils;

import com.lorvito.fileshare.model.fileupload.PhotoChildBean;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.upload.UploadType;

import java.util.List;


public class PVUploadActivity$UploadTaskSubscriber implements ObservableOnSubscribe<Boolean> {
        /**
         * The group count is taken when the Observable is built, so groups added to the provider
         * after that are not visited.
         */
        public final int groupCount;
        public final ExpandableDataProvider provider;
        public final String folderPath;
        public final String usbId;
        public final PVUploadActivity activity;

        public PVUploadActivity$UploadTaskSubscriber(PVUploadActivity activity, int groupCount, ExpandableDataProvider provider, String folderPath, String usbId) {
            this.activity = activity;
            this.groupCount = groupCount;
            this.provider = provider;
            this.folderPath = folderPath;
            this.usbId = usbId;
        }

        @Override
        public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
            for (int groupPosition = 0; groupPosition < groupCount; ++groupPosition) {
                List<PhotoChildBean> beans = this.provider.getChildItems(groupPosition);
                for (PhotoChildBean bean : beans) {
                    if (!bean.isSelected()) {
                        continue;
                    }

                    String targetUrl = CommonUtils.joinPath(this.folderPath, CommonUtils.encodeUrlComponent(bean.getPhotoName()));
                    // A child whose joined URL comes out empty is skipped without creating a task.
                    if (TextUtils.isEmpty(targetUrl)) {
                        continue;
                    }

                    // For example, a joined path P with usbId 7 becomes P?use_usb=7.
                    if (!TextUtils.isEmpty(this.usbId)) {
                        targetUrl += "?use_usb=" + this.usbId;
                    }
                    UpDownloadManager.getInstance().createAndStartUploadTask(targetUrl, bean.getOriginPath(), bean.getPhotoName(), bean.getFileSize(), String.valueOf(bean.getId()), this.activity.uploadToUsb ? UploadType.MOBILE_OR_CLOUD_2_USB : UploadType.MOBILE_2_CLOUD);
                }
            }

            AppUtils.emitBoolean(true, emitter);
        }
    }
