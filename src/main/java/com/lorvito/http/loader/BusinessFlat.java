/*
 * Unwraps a BaseResponse in an RxJava chain. It returns the payload on success and throws a
 * BusinessException on failure, which ends the stream. A failed response may first show the server
 * message as a toast. For code 100000 it also clears the session token and stored user, opens the
 * login route and calls the Retrofit manager's logout before throwing.
 */
package com.lorvito.http.loader;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.greendao.UserManager;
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
public class BusinessFlat<T> implements Function<BaseResponse<T>, T> {

    private boolean showToast = true;//显示吐司
    /**
     * Passed into every BusinessException thrown here; it stays null when the no-argument or
     * boolean-only constructor is used.
     */
    private String method;

    public BusinessFlat() {
    }

    public BusinessFlat(String method) {
        this.method = method;
    }

    public BusinessFlat(boolean showToast) {
        this.showToast = showToast;
    }

    public BusinessFlat(boolean showToast, String method) {
        this.showToast = showToast;
        this.method = method;
    }

    @Override
    public T apply(BaseResponse<T> tBaseResponse) throws Exception {
        LogUtils.d("BusinessFlat:", tBaseResponse.toString());
        if (tBaseResponse.isSuccess()) {
            if (null == tBaseResponse.getResult()){
                // Returns a non-null NoneBusiness marker because RxJava 2 rejects null from a
                // mapper. The cast is unchecked, so subscribers receive this object in place of T.
                return (T) new NoneBusiness();
            }else {
                return tBaseResponse.getResult();
            }
        }

        // An empty server message falls back to the generic http_request_exception text.
        if (showToast) {
            //输出toast信息
            ToastUtils.showDefToast(
                    RetrofitServiceManager.getInstance().getAppContext(),
                    TextUtils.isEmpty(tBaseResponse.getMessage()) ?
                            RetrofitServiceManager.getInstance().getAppContext().getString(R.string.http_request_exception) :
                            tBaseResponse.getMessage());
        }

        if (tBaseResponse.getCode()==100000){//无效登录

            HttpRequestCache.getInstance().setToken("");
            //清除存储的用户信息
            UserManager.getInstance().logout();

            // NEW_TASK plus CLEAR_TASK starts the login screen as a fresh task and drops the
            // existing back stack.
            ARouter.getInstance().build("/user/login").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
            RetrofitServiceManager.getInstance().logout();
        }


        //抛出业务错误
        throw new BusinessException(tBaseResponse.getCode(), tBaseResponse.getMessage(), method);
    }
}
