/*
 * Holds the work of a group header click so that it can run inside SingleClickAspect's around
 * advice.
 */
package app.home.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupClickClosure extends AroundClosure {
    public GroupClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state is the array given to the constructor: the listener, the clicked view and the join
        // point, in that order.
        Object[] state = this.state;
        CloudSyncTransferGroupClickListener _this = (CloudSyncTransferGroupClickListener) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // With no callback, nothing happens. Group id 0 asks to enter edit mode and any other id
        // asks to leave it. run returns null because onClick returns nothing.
        if (_this.parent.callback != null) {
            if (_this.group.getGroupId() == 0) {
                _this.parent.callback.onEnterEdit();
            } else {
                _this.parent.callback.onExitEdit();
            }
        }
        return null;
    }
}
