/*
 * AspectJ around-closure: its run method unpacks the closure state, which holds an
 * AlbumTimeLineViewModel, a View and the join point, and sets the view model's wifiOnlyVisible to
 * true.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.AlbumTimeLineViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlbumTimeLineAction extends AroundClosure {

    public AlbumTimeLineAction(final Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        // The casts rely on the state array holding exactly this order; any other order throws
        // ClassCastException.
        AlbumTimeLineViewModel viewModel = (AlbumTimeLineViewModel)state[0];
        View source = (View)state[1];
        JoinPoint point = (JoinPoint)state[2];
        // Only sets wifiOnlyVisible to true; calling it again leaves it true.
        viewModel.wifiOnlyVisible.set(true);
        return null;
    }
}
