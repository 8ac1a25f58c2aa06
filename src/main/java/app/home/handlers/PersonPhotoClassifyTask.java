package app.home.handlers;

import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class PersonPhotoClassifyTask extends AroundClosure {

    public PersonPhotoClassifyTask(Object[] state) {
        super(state);
    }

    /**
     * Woven body of PersonPhotoNoHeViewModel.onItemClickHandler(View, FacePicBean): state is
     * {view model, view, clicked person, join point}; the selected photos move to that person.
     */
    @Override
    public Object run(Object[] args) {
        PersonPhotoNoHeViewModel nhPersonPhotoViewModel = (PersonPhotoNoHeViewModel) state[0];
        SearchOrSmartClassifyResp.FacePicBean itemBean = (SearchOrSmartClassifyResp.FacePicBean) state[2];
        PersonPhotoNoHeViewModel.moveToPerson(nhPersonPhotoViewModel, itemBean);
        return null;
    }
}
