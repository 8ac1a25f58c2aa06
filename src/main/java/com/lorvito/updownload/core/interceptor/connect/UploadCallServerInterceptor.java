/*
 * Sends the current block body to the server as a multipart form part named "file", then records
 * the bytes and reports progress if the reply is 2xx. First the wifi and availability checks run.
 * Then the part's media type is looked up from the file extension. Single-chunk uploads call
 * execute, and multi-chunk uploads call executeChunk with the block's byte range.
 */
package com.lorvito.updownload.core.interceptor.connect;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import app.util.CommonUtils;

import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.core.connection.UploadConnection;
import com.lorvito.updownload.core.interceptor.Interceptor;
import com.lorvito.updownload.core.upload.UploadChain;
import com.lorvito.utils.FileUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadCallServerInterceptor implements Interceptor.UploadConnect {

    @NonNull
    @Override
    public UploadConnection.Connected interceptConnect(UploadChain chain) throws IOException {
        OkUpload.with()
                .uploadStrategy()
                .inspectNetworkOnWifi(chain.getTask());
        OkUpload.with()
                .uploadStrategy()
                .inspectNetworkAvailable();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        String ext = FileUtils.getFileExtension(chain.getTask().getFilePath());
        String mimeString = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        RequestBody fileBody = RequestBody.create(MediaType.parse(TextUtils.isEmpty(mimeString) ? "file/*" : mimeString), chain.getBlockBody());

        builder.addFormDataPart("file", CommonUtils.encodeUrlSpaces(chain.getTask().getFilename()), fileBody);

        int length = chain.getBlockBody().length;

        UploadConnection.Connected data = null;
        if (chain.isSingleUploadChunk()) {
            data = chain.getConnectionOrCreate().execute(builder.build());
        } else {
            // The range end is inclusive: rangeLeft 1000 with a 500-byte body gives 1000 to 1499.
            data = chain.getConnectionOrCreate().executeChunk(chain.getTask().getMd5(), chain.getBlockInfo().getRangeLeft(), chain.getBlockInfo().getRangeLeft() + chain.getBlockBody().length - 1, chain.getTask().getUrl(), builder.build());
        }

        // http code 2xx
        if (data.getResponseCode()/100 == 2) {
            chain.onSyncToFilesystemSuccess(length);

            chain.increaseCallbackBytes(length);
            // Callback bytes build up in the chain and are flushed to listeners only at the
            // dispatcher's progress moments.
            if (chain.getCallbackDispatcher().isFetchProcessMoment(chain.getTask())) {
                chain.flushNoCallbackIncreaseBytes();
            }
        }

        return data;
    }
}
