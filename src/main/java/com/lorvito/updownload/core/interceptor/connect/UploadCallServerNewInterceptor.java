/*
 * Uploads the whole file as one streamed multipart request, starting at the offset held in the
 * task's breakpoint info. On a retry it first asks the server for the current length using the
 * ETag and file size. A 507 reply becomes a PreAllocateException, which is stored in the chain
 * cache and then thrown. Any other reply is parsed for an "offset" value, and that value is
 * written into the info. The file part is a ProgressRequestBody built from the cache, task and
 * chain rather than a byte array. executeNew then receives the ETag, signature, start offset,
 * content length and URL.
 */
package com.lorvito.updownload.core.interceptor.connect;

import android.support.annotation.NonNull;

import app.util.CommonUtils;

import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.core.connection.UploadConnection;
import com.lorvito.updownload.core.exception.PreAllocateException;
import com.lorvito.updownload.core.interceptor.Interceptor;
import com.lorvito.updownload.core.upload.ProgressRequestBody;
import com.lorvito.updownload.core.upload.UploadChain;

import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadCallServerNewInterceptor implements Interceptor.UploadConnect {
    public final static String TAG = "UploadCallServerNewInterceptor";

    @NonNull
    @Override
    public UploadConnection.Connected interceptConnect(UploadChain chain) throws IOException {
        OkUpload.with()
                .uploadStrategy()
                .inspectNetworkOnWifi(chain.getTask());
        OkUpload.with()
                .uploadStrategy()
                .inspectNetworkAvailable();

        chain.isRetry();
        //重试时先向服务器查询已上传的偏移量
        if (chain.isRetry()) {
            // check resume capability
            final UploadConnection.Connected connectedTest = chain.getConnectionOrCreate().getCurrentLength(chain.getTask().getETag(), chain.getTask().getFileSize(), chain.getTask().getUrl());
            // 507 is the standard HTTP code for insufficient storage; the exception is recorded in
            // the cache as well as thrown, so the chain's cache also holds the failure.
            if (connectedTest.getResponseCode() == 507) {
                final PreAllocateException preAllocateException = new PreAllocateException(chain.getTask().getFileSize(), 0);
                chain.getCache().catchException(preAllocateException);
                throw preAllocateException;
            }
            long currentOffset = parseCurrentLength(connectedTest);
            // With no breakpoint info the parsed offset is dropped, and startOffset below stays 0.
            if (chain.getTask().getInfo() != null) {
                chain.getTask().getInfo().setCurrentLength(currentOffset);
            }
        }

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        long startOffset = 0;
        if (chain.getTask().getInfo() != null) {
            // Example: if the server reported {"offset":4096}, the request declares a start offset
            // of 4096.
            startOffset = chain.getTask().getInfo().getCurrentLength();
        }
        ProgressRequestBody fileBody = new ProgressRequestBody(chain.getCache(), chain.getTask(), chain);

        builder.addFormDataPart("file", CommonUtils.encodeUrlSpaces(chain.getTask().getFilename()), fileBody);

        return chain.getConnectionOrCreate().executeNew(chain.getTask().getETag(), chain.getTask().getSignature(), startOffset, chain.getContentLength(), chain.getTask().getUrl(), builder.build());
    }

    /**
     * 解析当前偏移量
     */
    private long parseCurrentLength(UploadConnection.Connected connected) {
        // The response body is read once through string(); a missing response or body, a read
        // error, invalid JSON or a missing "offset" key all leave the result at 0.
        long currentOffset = 0L;
        Response response = connected.getResponse();

        if (response != null && response.body() != null) {
            try {
                String result = response.body().string();
                JSONObject jsonObject = new JSONObject(result);
                currentOffset = jsonObject.getLong("offset");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return currentOffset;
    }
}
