/*
 * Implements ARouter's InterceptorCallback for one position in an interceptor chain, sharing a
 * latch with the waiting side. Continuing counts the latch down once and passes the next index,
 * the latch and the postcard to InterceptorServiceImpl.a; interrupting records the cause on the
 * stored postcard and drains the latch.
 */
package app.router;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

import app.sync.SyncLatch;

import java.util.concurrent.CountDownLatch;

public final class InterceptorContinuation implements InterceptorCallback {
    public final SyncLatch latch;
    public final int index;
    public final Postcard postcard;
    public InterceptorContinuation(SyncLatch latch, int index, Postcard postcard) {
        this.latch = latch;
        this.index = index;
        this.postcard = postcard;
    }

    @Override
    public void onContinue(Postcard postcard) {
        latch.countDown();
        InterceptorServiceImpl.a(index + 1, latch, postcard);
    }

    @Override
    public void onInterrupt(Throwable exception) {
        // The tag gets a new HandlerException when no cause is given, otherwise the cause's
        // message string.
        postcard.setTag(null == exception ? new HandlerException("No message.") : exception.getMessage());
        CountDownLatch latch = this.latch;
        // Counting down to zero releases every thread waiting on the latch at once.
        while (latch.getCount() > 0) {
            latch.countDown();
        }
    }
}
