package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.ShareDetailsViewModel;

import app.aop.a_2;

public class ShareDetailsBackCommand extends a_2 {

    public ShareDetailsBackCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        ShareDetailsViewModel model = ((ShareDetailsViewModel) state[0]);
        View                  view  = ((View)                  state[1]);
        ca.a_2                ajc   = ((ca.a_2)                state[2]);

        // With no folders stacked, back leaves through onBackClick. Otherwise it pops one folder
        // level instead.
        if (model.folderStack.isEmpty()) {
            model.onBackClick(view);
        } else {
            model.popFolder();
        }
        return null;
    }
}
