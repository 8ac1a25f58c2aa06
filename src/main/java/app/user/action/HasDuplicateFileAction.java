package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.HasDuplicateFileViewModel;

import app.aop.AspectInvocation;

import ca.a_2;

public class HasDuplicateFileAction extends AspectInvocation {

    public HasDuplicateFileAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HasDuplicateFileViewModel viewModel = (HasDuplicateFileViewModel) state[0];
        View view = (View) state[1];
        a_2 joinPoint = (a_2) state[2];
        HasDuplicateFileViewModel.showDeleteConfirm(viewModel);
        return null;
    }
}
