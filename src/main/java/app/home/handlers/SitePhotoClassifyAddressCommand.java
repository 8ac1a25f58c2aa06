/*
 * An AspectJ around closure whose run reads four state slots, the model, view, AddressPicBean and
 * join point, passes the view and bean to the model's instance method onItemClickHandler, and
 * returns null.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.home.viewmodel.SitePhotoClassifyViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Item click that runs onItemClickHandler with the clicked address bean.
 */
public class SitePhotoClassifyAddressCommand extends AroundClosure {

    public SitePhotoClassifyAddressCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        SitePhotoClassifyViewModel                model         = ((SitePhotoClassifyViewModel)                state[0]);
        View                                      view          = ((View)                                      state[1]);
        // Slot 2 must hold a SearchOrSmartClassifyResp.AddressPicBean; any other bean type, such
        // as the FacePicBean used for face clicks, fails this cast.
        SearchOrSmartClassifyResp.AddressPicBean  addressPicBean= ((SearchOrSmartClassifyResp.AddressPicBean)  state[2]);
        JoinPoint                                    ajc           = ((JoinPoint)                                    state[3]);

        model.onItemClickHandler(view, addressPicBean);
        return null;
    }
}
