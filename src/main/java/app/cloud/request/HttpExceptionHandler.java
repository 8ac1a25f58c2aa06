/*
 * Extends ErrorHandler so HTTP status errors, which the base class handles silently, also show the
 * generic request-error toast when showToast is set.
 */
package app.cloud.request;

import com.lorvito.basebusinesslogic.R;

import app.net.HttpManager;
import app.util.CommonUtils;
import retrofit2.adapter.rxjava2.HttpException;

public class HttpExceptionHandler<T> extends ErrorHandler<Throwable> {

    public HttpExceptionHandler() {

    }

    public HttpExceptionHandler(boolean showToast) {
        super(showToast);
    }

    @Override
    public void handlerHttpException(HttpException httpException) throws Exception {
        super.handlerHttpException(httpException);
        if (showToast) {
            CommonUtils.showToast(HttpManager.getInstance().context, R.string.http_request_exception);
        }
    }
}
