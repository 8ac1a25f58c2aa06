/*
 * Runs the click body of AlbumGroupClickListener once SingleClickAspect lets it proceed. It
 * unpacks the listener from its state and, when the holder has a callback, restarts or retries the
 * activity's queue by group id.
 */
package app.fileshare.transferlist;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.lorvito.fileshare.view.AlbumBackupTransferActivity;

public class AlbumGroupClickClosure extends AroundClosure {
    public AlbumGroupClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots follow the array that AlbumGroupClickListener.onClick builds: listener, then
        // view, then join point.
        AlbumGroupClickListener clickListener = (AlbumGroupClickListener) state[0];
        View v = (View) state[1];
        org.aspectj.lang.JoinPoint jp = (org.aspectj.lang.JoinPoint) state[2];

        // Without a callback the click does nothing and the closure returns at once.
        if (clickListener.holder.listener != null) {
            long groupTag = clickListener.group.getGroupId();
            AlbumBackupTransferActivity.ChildCallback listener = (AlbumBackupTransferActivity.ChildCallback)clickListener.holder.listener;
            // Group id 0 restarts the queue and any other id retries failed items. The listener
            // must be a ChildCallback, or the cast throws.
            if (groupTag == 0) {
                AlbumBackupTransferActivity.restartQueue(listener.activity);
            } else {
                AlbumBackupTransferActivity.retryFailed(listener.activity);
            }
        }
        // onClick is void, so the closure has no result to give back.
        return null;
    }
}
