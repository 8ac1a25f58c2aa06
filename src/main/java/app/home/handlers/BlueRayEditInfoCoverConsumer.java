/*
 * Success handler for a cover upload result: it closes the loading dialog, shows the returned
 * image through coverUrl, writes that image and the current disc id into blueRayInfo, then posts
 * blueRayInfo on the event bus.
 */
package app.home.handlers;

import com.lorvito.home.api.model.BlueRayCover;
import com.lorvito.home.viewmodel.BlueRayEditInfoViewModel;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import io.reactivex.functions.Consumer;

public class BlueRayEditInfoCoverConsumer implements Consumer {
    private final BlueRayEditInfoViewModel model;

    public BlueRayEditInfoCoverConsumer(BlueRayEditInfoViewModel model) {
        this.model = model;
    }

    public void accept(Object cover) throws Exception {
        BlueRayCover blueRayCover = (BlueRayCover) cover;
        model.dismissLoadingDialog();
        model.coverUrl.set(blueRayCover.getImg());
        model.blueRayInfo.get().setImg(blueRayCover.getImg());
        model.blueRayInfo.get().setDisc(model.discId.get());
        // Posted after both setters, so receivers get the object already holding the new image and
        // disc id.
        BusRegistry.InstanceHolder.instance.post(new Event("from_home_blueray_cover_update_to_others", model.blueRayInfo.get()));
    }
}
