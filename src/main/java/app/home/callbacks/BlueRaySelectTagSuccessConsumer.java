package app.home.callbacks;

import app.function.ResultConsumer;

import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.home.view.BlueRaySelectTagActivity;
import com.lorvito.home.viewmodel.BlueRaySelectTagViewModel;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

/**
 * On success, dismisses the loading dialog, posts the selected tags to other screens, then closes
 * this activity.
 */
public class BlueRaySelectTagSuccessConsumer implements ResultConsumer<NoneBusiness> {
    public final BlueRaySelectTagActivity activity;

    public BlueRaySelectTagSuccessConsumer(BlueRaySelectTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(NoneBusiness o) throws Exception {
        ((BlueRaySelectTagViewModel) BlueRaySelectTagActivity.getSelectTagViewModel(activity)).dismissLoadingDialog();
        // Posted before finish(); listeners get activity.selectedTags as the event payload.
        BusRegistry.Holder.INSTANCE.post(new Event("from_home_blueray_tag_update_to_others", activity.selectedTags));
        activity.finish();
    }
}
