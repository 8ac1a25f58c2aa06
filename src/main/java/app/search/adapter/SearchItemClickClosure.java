/*
 * Closure that unpacks a SearchItemClickListener, a view and a join point from its state array and
 * runs the listener's static person-page navigation, returning null.
 */
package app.search.adapter;

import android.view.View;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class SearchItemClickClosure extends AspectInvocation {
    public SearchItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The caller must pack state in this order: listener, view, join point.
        SearchItemClickListener listener = (SearchItemClickListener) this.state[0];
        View v = (View) this.state[1];
        JoinPoint doubleJoinPoint = (JoinPoint) this.state[2];

        SearchItemClickListener.navigateToPersonPage(listener);

        return null;
    }
}
