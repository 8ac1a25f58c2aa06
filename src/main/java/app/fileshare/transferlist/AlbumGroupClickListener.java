/*
 * Handles clicks on the stop text of a DownloadGroupViewHolder row and keeps that holder and
 * group. onClick wraps the real work in an AlbumGroupClickClosure and hands it to
 * SingleClickAspect's around advice, so the aspect decides whether the body runs.
 */
package app.fileshare.transferlist;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.fileshare.model.TransferListGroup;

public class AlbumGroupClickListener implements View.OnClickListener {

    /**
     * Read by the closure at click time through the listener, not copied into it.
     */
    public final DownloadGroupViewHolder holder;
    public final TransferListGroup group;

    public AlbumGroupClickListener(DownloadGroupViewHolder holder, TransferListGroup group) {
        this.holder = holder;
        this.group = group;
    }

    @Override
    @SingleClick(800L)
    public void onClick(View v) {
        try {
            // Builds the runtime join point from the static part below, with this as both this and
            // target and v as the one argument.
            org.aspectj.lang.JoinPoint JPOINT = Factory.makeJP(joinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            AlbumGroupClickClosure jp = new AlbumGroupClickClosure(new Object[] { this, v, JPOINT });

            aspect.aroundJoinPoint(jp.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onClick without changing its signature.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable from the aspect without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set once by the static block when the class initializes, before any onClick can read it.
     */
    public static JoinPoint.StaticPart joinPoint;

    // Static join point describing the woven onClick execution.
    static {
        Factory factory = new Factory("AlbumBackupTransferGroupViewHolder.java", AlbumGroupClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "n0.i", "android.view.View", "v", "", "void"), 35);
    }
}
