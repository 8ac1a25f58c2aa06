/*
 * Unwraps a NextCloud OCS response in an RxJava chain. It returns ocs.data when meta.statuscode is
 * 200 and throws a BusinessException otherwise. A missing ocs or meta object is reported as code
 * 500 with the generic error text. Other failures carry the server code and message, after an
 * optional toast and code-specific handling.
 */
package com.lorvito.http.loader;

import android.text.TextUtils;

import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.http.HttpRequestCache;
import com.lorvito.http.R;
import com.lorvito.http.RetrofitServiceManager;
import com.lorvito.http.exception.BusinessException;
import com.lorvito.utils.LogUtils;
import com.lorvito.utils.ToastUtils;

import io.reactivex.functions.Function;

/**
 * 业务错误处理，发射空数据的情况
 */
public class NextCloudBusinessFlat<T> implements Function<NextCloudResponse<T>, T> {

    private boolean showToast = true;//显示吐司
    private String method;

    public NextCloudBusinessFlat() {}

    public NextCloudBusinessFlat(String method) {
        this.method = method;
    }

    public NextCloudBusinessFlat(boolean showToast) {
        this.showToast = showToast;
    }

    public NextCloudBusinessFlat(boolean showToast, String method) {
        this.showToast = showToast;
        this.method = method;
    }

    @Override
    public T apply(NextCloudResponse<T> baseResponse) throws Exception {
        LogUtils.d("NextCloudResponse:", baseResponse.toString());

        NextCloudResponse.Ocs<T> ocs = baseResponse.getOcs();
        // Both structural checks come before the status check, so meta.getStatuscode() below is
        // never called on null.
        if (ocs == null) {
            showException();
            //抛出业务错误
            throw new BusinessException(500,
                    RetrofitServiceManager.getInstance().getAppContext().getString(R.string.http_request_exception),
                    method);
        }
        NextCloudResponse.Meta meta = ocs.getMeta();
        if (meta == null) {
            showException();
            //抛出业务错误
            throw new BusinessException(500,
                    RetrofitServiceManager.getInstance().getAppContext().getString(R.string.http_request_exception),
                    method);
        }

        if (meta.getStatuscode() == 200) {//后台返回状态码
            if (null == baseResponse.getOcs().getData()){
                // Returns a NoneBusiness marker for a missing payload, since RxJava 2 rejects null
                // from a mapper; the cast to T is unchecked.
                return (T) new NoneBusiness();
            }else {
                return baseResponse.getOcs().getData();
            }
        }

        if (showToast) {
            //输出toast信息
            ToastUtils.showDefToast(
                    RetrofitServiceManager.getInstance().getAppContext(),
                    TextUtils.isEmpty(meta.getMessage()) ?
                            RetrofitServiceManager.getInstance().getAppContext().getString(R.string.http_request_exception) :
                            meta.getMessage());
        }

        // These branches ignore showToast. For statuscode 520 with showToast false, the generic
        // toast is skipped, user_has_invalid is still shown, and BusinessException(520, message,
        // method) is thrown. A 401 only clears the cached NextCloud password.
        switch (meta.getStatuscode()) {
            case 401:
                HttpRequestCache.getInstance().setNextCloudPwd("");
                break;
            case 503:
                ToastUtils.showDefToast(RetrofitServiceManager.getInstance().getAppContext(), R.string.system_maintenance);
                break;
            case 520:
                ToastUtils.showDefToast(RetrofitServiceManager.getInstance().getAppContext(), R.string.user_has_invalid);
                break;
        }

        //抛出业务错误
        throw new BusinessException(meta.getStatuscode(), meta.getMessage(), method);
    }

    /**
     * Shared by both structural-failure paths, and always shows the generic http_request_exception
     * text.
     */
    private void showException() {
        if (showToast) {
            ToastUtils.showDefToast(
                    RetrofitServiceManager.getInstance().getAppContext(),
                    RetrofitServiceManager.getInstance().getAppContext().getString(R.string.http_request_exception));
        }
    }
}
