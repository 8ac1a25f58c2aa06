package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.USBFileListViewModel;

import app.aop.a_2;

/**
 * Expects state as [view model, view, join point]. Other layouts fail at the casts.
 */
public class USBFileListDeleteAction extends a_2 {
    public USBFileListDeleteAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        USBFileListViewModel v = (USBFileListViewModel) state[0];
        View view = (View) state[1];
        ca.a_2 joinPoint = (ca.a_2) state[2];
        // Runs downloadSelectedEntry for the view model.
        USBFileListViewModel.downloadSelectedEntry(v);
        return null;
    }
}
