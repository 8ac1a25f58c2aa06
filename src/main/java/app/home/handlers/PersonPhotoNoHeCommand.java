/*
 * An AspectJ around closure for clicking a face picture: run reads the model, view, clicked
 * FacePicBean and join point from four state slots and passes the model and bean to the static
 * openPersonDetail, returning null.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonPhotoNoHeCommand extends AroundClosure {

    public PersonPhotoNoHeCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        PersonPhotoNoHeViewModel              model       = ((PersonPhotoNoHeViewModel)              state[0]);
        View                                  view        = ((View)                                  state[1]);
        // Slot 2 is the clicked bean; whatever it holds, including null, goes straight to
        // openPersonDetail without a check here.
        SearchOrSmartClassifyResp.FacePicBean facePicBean = ((SearchOrSmartClassifyResp.FacePicBean) state[2]);
        JoinPoint                                ajc         = ((JoinPoint)                                state[3]);

        PersonPhotoNoHeViewModel.openPersonDetail(model, facePicBean);
        return null;
    }
}
