/*
 * Unwraps a BaseResponse inside an RxJava map step. A success yields its result. A failure shows a
 * toast unless the toast is muted or its code is listed as ignored, runs a full logout for code
 * 100000, and becomes a BusinessException so the stream errors. The constructors only set the
 * public fields that apply reads.
 */
package app.cloud.request;

import io.reactivex.functions.Function;

import android.content.Intent;
import android.text.TextUtils;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.basebusinesslogic.R;
import com.lorvito.http.exception.BusinessException;

import app.net.HttpManager;
import app.net.UserSettings;
import app.data.service.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.CommonUtils;

public class BaseResponseMapper<T> implements Function {

    /**
     * Null unless the int-varargs constructor ran, because a no-argument call picks the empty
     * constructor, not the varargs one. Listed codes only mute the toast: with {100000}, a 100000
     * failure shows nothing but still logs out and throws.
     */
    public int[] ignoredCodes;
    public boolean showToast = true;
    public String tag;

    public BaseResponseMapper() {

    }

    public BaseResponseMapper(String tag) {
        this.tag = tag;
    }

    public BaseResponseMapper(boolean showToast, String tag) {
        this.showToast = showToast;
        this.tag = tag;
    }

    public BaseResponseMapper(boolean showToast) {
        this.showToast = showToast;
    }

    public BaseResponseMapper(int... ignoredCodes) {
        this.ignoredCodes = ignoredCodes;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object o) throws Exception {
        // The raw Function takes Object, so any input that is not a BaseResponse fails here with a
        // ClassCastException.
        BaseResponse<T> response = (BaseResponse<T>) o;
        response.toString();
        if (!response.isSuccess()) {
            int code = response.getCode();
            if (showToast) {
                boolean isIgnored = false;
                if (ignoredCodes != null) {
                    for (int ignoredCode : ignoredCodes) {
                        if (ignoredCode == code) {
                            isIgnored = true;
                            break;
                        }
                    }
                }
                if (!isIgnored) {
                    CommonUtils.showToast(HttpManager.getInstance().context, TextUtils.isEmpty(response.getMessage()) ? HttpManager.getInstance().context.getString(R.string.http_request_exception) : response.getMessage());
                }
            }
            // clear the login state and go back to the login screen
            if (code == 100000) {
                UserSettings.getInstance().token = "";
                UserManager.getInstance().logout();
                ARouter.getInstance().build("/user/login")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
                HttpManager.getInstance().logout();
            }
            // Thrown after the toast and logout steps, carrying the server code, message and tag
            // to the downstream error consumer.
            throw new BusinessException(response.getCode(), response.getMessage(), tag);
        }
        // RxJava 2 rejects null from a map function, so an empty result becomes a NoneBusiness
        // placeholder.
        return response.getResult() == null ? new NoneBusiness() : response.getResult();
    }
}
