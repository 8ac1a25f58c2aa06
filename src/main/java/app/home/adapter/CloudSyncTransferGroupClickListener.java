/*
 * Handles taps on the stop text of a transfer group header by routing the click through
 * SingleClickAspect. onClick builds a join point from the static part created when the class
 * loads. It packs this listener, the view and the join point into a GroupClickClosure and hands
 * that closure to the aspect's around advice. The work itself lives in the closure's run method.
 */
package app.home.adapter;

import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.fileshare.model.TransferListGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CloudSyncTransferGroupClickListener implements View.OnClickListener {

    public final CloudSyncTransferGroupViewHolder parent;
    public final TransferListGroup group;


    public CloudSyncTransferGroupClickListener(CloudSyncTransferGroupViewHolder cloudSyncTransferGroupViewHolder, TransferListGroup transferListGroup) {
        parent = cloudSyncTransferGroupViewHolder;
        group = transferListGroup;
    }

    @Override
    @SingleClick(800L)
    public void onClick(View v) {
        // woven click: the body runs through SingleClickAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new GroupClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns normally, so the throw here never runs itself; it only ends
            // the statement.
            throw rethrow(throwable);
        }
    }

    /**
     * Throwing through a type variable lets a checked Throwable from the advice leave onClick
     * unchanged, without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Describes the execution join point of onClick; it is set once in the static initializer,
     * before any click can happen.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("CloudSyncTransferGroupViewHolder.java", CloudSyncTransferGroupClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "a1.v", "android.view.View", "v", "", "void"), 32);
    }
}
