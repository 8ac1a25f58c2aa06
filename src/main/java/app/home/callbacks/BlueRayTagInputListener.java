/*
 * Confirm listener of the tag edit dialog. A title the activity already holds is rejected: the
 * input is cleared and a repeat toast is shown. Otherwise a loading dialog appears and the cover
 * tag is requested, with BlueRayTagAddConsumer and BlueRayTagErrorConsumer receiving the outcome.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.model.BlueRaySelectTagChild;
import com.lorvito.home.view.BlueRaySelectTagActivity;
import com.lorvito.home.view.dialog.EditDialog;

import app.util.CommonUtils;

public class BlueRayTagInputListener implements EditDialog.OnConfirmListener {
    public final BlueRaySelectTagActivity activity;

    public BlueRayTagInputListener(BlueRaySelectTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagEntered(final String tag) {
        if (BlueRaySelectTagActivity.containsTagTitle(activity, tag)) {
            if (activity.editDialog != null) {
                activity.editDialog.clearInput();
            }
            CommonUtils.showToast(activity, R.string.home_blue_ray_select_tag_repeat);
            return;
        }

        activity.viewModel.showLoadingDialog(R.string.requesting);
        // The tag type comes from the child at the current index and selectCount position.
        // BlueRayTagAddConsumer later inserts the new child at that same position.
        BlueRaySelectTagChild item = activity.expandableAdapter.getChildItem(activity.index, activity.selectCount);
        activity.apiService.getBlueRayCoverTag(activity.discName, tag, item.getTagType())
                .compose(activity.viewModel.bindUntilEventDestroy())
                .subscribe(new BlueRayTagAddConsumer(activity, tag), new BlueRayTagErrorConsumer(activity));
    }
}
