/*
 * Success consumer that ignores the result value and dismisses the SingleTypeFileInfoViewModel
 * loading dialog. It then inverts the favorite flag, so true becomes false and false becomes true,
 * and dispatches the home file share refresh key via BusRegistry.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;

import app.eventbus.BusRegistry;
import app.utils.AppUtils;

import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;

public class SingleTypeFileInfoToggleConsumer implements Consumer {
    public SingleTypeFileInfoToggleConsumer(SingleTypeFileInfoViewModel model) {
        this.model = model;
    }

    public final SingleTypeFileInfoViewModel model;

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
