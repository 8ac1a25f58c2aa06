package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.USBFileListViewModel;

import app.aop.a_2;

public class USBFileListSelectAction extends a_2 {

    public USBFileListSelectAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        USBFileListViewModel.downloadToPhoneWithPermission((USBFileListViewModel) state[0], (View) state[1], (ca.a_2) state[2]);
        return null;
    }
}
