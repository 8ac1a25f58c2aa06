package app.home.handlers;

import android.view.View;

import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.home.viewmodel.SitePhotoClassifyViewModel;

import app.aop.a_2;

/**
 * Item click that passes the clicked address bean to the static onSiteItemClicked. The model is
 * not passed.
 */
public class SitePhotoClassifyAddressCommand extends a_2 {

    public SitePhotoClassifyAddressCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // Four slots: model, view, bean, ajc. A non-null object of another type at slot 2 throws
        // ClassCastException.
        SitePhotoClassifyViewModel                model         = ((SitePhotoClassifyViewModel)                state[0]);
        View                                      view          = ((View)                                      state[1]);
        SearchOrSmartClassifyResp.AddressPicBean  addressPicBean= ((SearchOrSmartClassifyResp.AddressPicBean)  state[2]);
        ca.a_2                                    ajc           = ((ca.a_2)                                    state[3]);

        SitePhotoClassifyViewModel.onSiteItemClicked(addressPicBean);
        return null;
    }
}
