/*
 * An AspectJ around closure for the back action in share details: while folderStack has entries it
 * calls popFolder, and only with an empty stack does it call onBackClick.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.ShareDetailsViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareDetailsBackCommand extends AroundClosure {

    public ShareDetailsBackCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        ShareDetailsViewModel model = ((ShareDetailsViewModel) state[0]);
        View                  view  = ((View)                  state[1]);
        JoinPoint                ajc   = ((JoinPoint)                state[2]);

        // The branch is chosen by folderStack's emptiness; the stack is not changed on this line,
        // only inside whichever method runs.
        if (model.folderStack.isEmpty()) {
            model.onBackClick(view);
        } else {
            model.popFolder();
        }
        return null;
    }
}
