package app.search.adapter;

import android.view.View;

import app.aop.a_2;

public class SearchItemClickClosure extends a_2 {
    public SearchItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots are read by position as listener, view and join point; only the listener is used.
        SearchItemClickListener listener = (SearchItemClickListener) this.state[0];
        View v = (View) this.state[1];
        ca.a_2 doubleJoinPoint = (ca.a_2) this.state[2];

        SearchItemClickListener.navigateToPersonPage(listener);

        return null;
    }
}
