/*
 * On any successful result, which is not inspected, closes the PhotoDetailViewModel loading dialog
 * and flips its favorite flag from its current value. It then dispatches the home file share
 * refresh key through the BusRegistry instance.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;

import app.eventbus.BusRegistry;
import app.utils.AppUtils;

import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;

public class PhotoDetailListResultConsumer implements Consumer {
    public PhotoDetailListResultConsumer(PhotoDetailViewModel model) {
        this.model = model;
    }

    public final PhotoDetailViewModel model;

    @Override
    public void accept(Object result) throws Exception {
        model.dismissLoadingDialog();
        model.favorite.set(!model.favorite.get());
        AppUtils.dispatchString(
                "from_file_handler_to_refresh_home_file_share_list",
                BusRegistry.InstanceHolder.instance
        );
    }
}
