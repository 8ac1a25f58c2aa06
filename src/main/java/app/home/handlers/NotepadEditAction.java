/*
 * AspectJ around-closure for a click on a note in the list; run hands the clicked View and the
 * note taken from the captured state to onItemClickHandler.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.basebusinesslogic.api.model.NotepadListResp;
import com.lorvito.home.viewmodel.NotepadViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * state: 视图模型、点击的 View、记事条目、连接点
 */
public class NotepadEditAction extends AroundClosure {
    public NotepadEditAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NotepadViewModel notepadViewModel = (NotepadViewModel) state[0];
        View view = (View) state[1];
        // state[2] must be a NotepadListResp.ListBean, or the cast fails with ClassCastException
        // before the handler runs.
        NotepadListResp.ListBean listBean = (NotepadListResp.ListBean) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        // The note from state[2] is opened through the view model's item click. Returns null.
        notepadViewModel.onItemClickHandler(view, listBean);
        return null;
    }
}
