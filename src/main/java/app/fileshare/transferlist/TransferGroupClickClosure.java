/*
 * Runs the click body of TransferGroupClickListener when SingleClickAspect proceeds. With a
 * callback present, it calls onSelectAll or onRefresh, chosen by the holder's select mode and the
 * group id.
 */
package app.fileshare.transferlist;

import android.view.View;

import com.lorvito.fileshare.model.TransferListGroup;

public class TransferGroupClickClosure extends org.aspectj.runtime.internal.AroundClosure {
    public TransferGroupClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TransferGroupClickListener clickListener = (TransferGroupClickListener) state[0];
        View v = (View) state[1];
        org.aspectj.lang.JoinPoint jp = (org.aspectj.lang.JoinPoint) state[2];

        // Select mode and the callback are read from the holder at click time, not when the
        // listener was made.
        TransferGroupViewHolder holder = clickListener.holder;
        TransferListGroup group = clickListener.group;

        if (holder.listener != null) {
            // Without select mode group 0 selects all, with it group 1 does.
            if (!holder.selectMode ? group.getGroupId() == 0 : group.getGroupId() == 1) {
                clickListener.holder.listener.onSelectAll();
            } else {
                clickListener.holder.listener.onRefresh();
            }
        }
        // The click is void, so there is nothing to return.
        return null;
    }
}
