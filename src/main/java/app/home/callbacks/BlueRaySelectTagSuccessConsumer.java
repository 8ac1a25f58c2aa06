/*
 * Success path of the tag selection request on BlueRaySelectTagActivity. It closes the loading
 * dialog, broadcasts the activity's btnTagList on the event bus under the
 * from_home_blueray_tag_update_to_others key, and then closes the screen.
 */
package app.home.callbacks;

import io.reactivex.functions.Consumer;

import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.home.view.BlueRaySelectTagActivity;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

public class BlueRaySelectTagSuccessConsumer implements Consumer<NoneBusiness> {
    public final BlueRaySelectTagActivity activity;

    public BlueRaySelectTagSuccessConsumer(BlueRaySelectTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(NoneBusiness o) throws Exception {
        // The dialog is closed first so that it is no longer showing when the activity finishes
        // below.
        BlueRaySelectTagActivity.getSelectTagViewModel(activity).dismissLoadingDialog();
        // Posted before finish(); listeners get activity.btnTagList as the event payload.
        BusRegistry.InstanceHolder.instance.post(new Event("from_home_blueray_tag_update_to_others", activity.btnTagList));
        activity.finish();
    }
}
