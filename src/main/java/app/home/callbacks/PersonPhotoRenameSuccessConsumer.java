/*
 * Applies a successful person rename on the details screen. It shows a success toast, closes the
 * loading dialog and stores newName as personName. It then pushes the name into the adapter's
 * child item at (0,0), refreshes the list, sets result code 11010 and broadcasts
 * from_home_person_photo_classify_to_album on the event bus.
 */
package app.home.callbacks;

import io.reactivex.functions.Consumer;

import android.content.Intent;

import app.util.CommonUtils;

import com.lorvito.home.R;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;

import java.util.List;

import app.eventbus.BusRegistry;
import app.utils.AppUtils;

public class PersonPhotoRenameSuccessConsumer implements Consumer<List> {
    public final PersonPhotoClassifyDetailsActivity activity;
    public final String newName;

    public PersonPhotoRenameSuccessConsumer(PersonPhotoClassifyDetailsActivity activity, String newName) {
        this.activity = activity;
        this.newName = newName;
    }

    @Override
    public void accept(List o) throws Exception {
        CommonUtils.showToast(activity, R.string.home_photo_details_modify_success);
        activity.dismissLoadingDialogDirectly();
        // personName is assigned before the adapter update so that the child item and the activity
        // hold the same name.
        activity.personName = newName;
        activity.classifyAdapter.getChildItem(0,0).setPhotoName(activity.personName);
        activity.classifyAdapter.notifyDataSetChanged();
        // An empty Intent is attached; only the result code carries information back.
        activity.setResult(11010, new Intent());
        AppUtils.dispatchString("from_home_person_photo_classify_to_album", BusRegistry.InstanceHolder.instance);
    }
}
