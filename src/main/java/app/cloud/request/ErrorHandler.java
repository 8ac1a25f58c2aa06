/*
 * Consumes stream errors, mostly network and parsing failures plus the BusinessException thrown by
 * the response mappers. It picks one branch by exception type, optionally shows a matching toast,
 * then calls that branch's hook. The hooks do nothing here; subclasses override them to add
 * handling, and each runs after any toast. The showToast field, set by the constructor, mutes
 * every toast in accept, while the hooks still run.
 */
package app.cloud.request;

import android.text.TextUtils;

import com.lorvito.basebusinesslogic.R;
import com.lorvito.http.exception.BusinessException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import app.net.HttpManager;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;
import retrofit2.adapter.rxjava2.HttpException;

public class ErrorHandler<T> implements Consumer<Throwable> {

    public boolean showToast = true;

    public ErrorHandler() {

    }

    public ErrorHandler(boolean showToast) {
        this.showToast = showToast;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        // ConnectException is a subclass of SocketException, so it must be tested before the
        // SocketException branch, or it would get the generic connection message and the socket
        // hook.
        if (e instanceof ConnectException) {
            if (!CommonUtils.isNetworkAvailable(HttpManager.getInstance().context)) {// 无网
                if (showToast) {
                    CommonUtils.showToast(HttpManager.getInstance().context, R.string.http_request_nonet);
                }
            } else {
                if (showToast) {
                    CommonUtils.showToast(HttpManager.getInstance().context, R.string.http_request_connect_error);
                }
            }
            handlerConnectException((ConnectException) e);
        } else if (e instanceof SocketException) {
            if (showToast) {
                CommonUtils.showToast(HttpManager.getInstance().context, R.string.http_request_connect_error);
            }
            handlerSocketException((SocketException) e);
        } else if (e instanceof UnknownHostException) {
            // An unresolved host is reported as no network when the device is offline, otherwise
            // as a connection error, the same split as for ConnectException.
            if (!CommonUtils.isNetworkAvailable(HttpManager.getInstance().context)) {// 无网
                if (showToast) {
                    CommonUtils.showToast(HttpManager.getInstance().context, R.string.http_request_nonet);
                }
            } else {
                if (showToast) {
                    CommonUtils.showToast(HttpManager.getInstance().context, R.string.http_request_connect_error);
                }
            }
            handlerUnknownHostException((UnknownHostException) e);
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            if (showToast) {
                CommonUtils.showToast(HttpManager.getInstance().context, R.string.http_request_timeout);
            }
            handlerTimeoutException(e);
        } else if (e instanceof HttpException) {
            // HTTP error statuses get no toast here; only the hook runs, which
            // HttpExceptionHandler overrides to add one.
            handlerHttpException((HttpException) e);
        } else if (e instanceof JsonSyntaxException || e instanceof MalformedJsonException) {
            if (showToast) {
                CommonUtils.showToast(HttpManager.getInstance().context, R.string.http_request_parser_error);
            }
            handlerParserJsonException(e);
        } else if (e instanceof BusinessException) {
            BusinessException businessException = (BusinessException) e;
            if (showToast) {
                // The server message is shown when present, otherwise the generic request-error
                // text.
                CommonUtils.showToast(HttpManager.getInstance().context, TextUtils.isEmpty(businessException.getMsg()) ? HttpManager.getInstance().context.getString(R.string.http_request_exception) : businessException.getMsg());
            }
            handlerBusinessException(businessException);
        } else {
            // Anything unmatched, including IOExceptions not caught above, lands here with the
            // generic message.
            if (showToast) {
                CommonUtils.showToast(HttpManager.getInstance().context, R.string.http_request_exception);
            }
            handlerOtherException(e);
        }
    }

    /**
     * Declared to throw so overrides can fail out of accept; the other hooks cannot throw checked
     * exceptions.
     */
    public void handlerHttpException(HttpException httpException) throws Exception {

    }

    public void handlerParserJsonException(Throwable throwable) {

    }


    public void handlerBusinessException(BusinessException businessException) {

    }

    public void handlerOtherException(Throwable throwable) {

    }

    public void handlerTimeoutException(Throwable throwable) {

    }

    public void handlerUnknownHostException(UnknownHostException unknownHostException) {

    }

    public void handlerSocketException(SocketException socketException) {

    }

    public void handlerConnectException(ConnectException connectException) {

    }
}
