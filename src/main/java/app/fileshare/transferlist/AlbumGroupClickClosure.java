package app.fileshare.transferlist;

import android.view.View;

import com.lorvito.fileshare.view.AlbumBackupTransferActivity;

/**
 * Click body run by the single-click aspect. The state array is the listener, the view and the
 * join point, in that order.
 */
public class AlbumGroupClickClosure extends ea.a_2 {
    public AlbumGroupClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AlbumGroupClickListener obj = (AlbumGroupClickListener) state[0];
        View v = (View) state[1];
        ca.a_2 jp = (ca.a_2) state[2];

        if (obj.holder.listener != null) {
            long groupTag = obj.group.getGroupId();
            AlbumBackupTransferActivity.TransferListCallback listener = (AlbumBackupTransferActivity.TransferListCallback)obj.holder.listener;
            // Group id 0 restarts the queue and any other id retries failed items. The listener
            // must be a TransferListCallback, or the cast throws.
            if (groupTag == 0) {
                AlbumBackupTransferActivity.restartQueue(listener.activity);
            } else {
                AlbumBackupTransferActivity.retryFailed(listener.activity);
            }
        }
        return null;
    }
}
