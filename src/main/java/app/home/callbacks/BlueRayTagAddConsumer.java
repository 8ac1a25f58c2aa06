/*
 * Handles a successful cover-tag creation on the Blu-ray tag screen. The tag name fills the first
 * unselected slot among cancelText, confirmText and tagCountText, and the tag goes into btnTagList
 * at the matching index 0, 1 or 2. A selected child item for the tag is then added to the
 * expandable list at the activity's index and selectCount position. Finally the tips text is
 * updated with the btnTagList size and the edit dialog is closed.
 */
package app.home.callbacks;

import io.reactivex.functions.Consumer;

import com.lorvito.home.R;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.model.BlueRaySelectTagChild;
import com.lorvito.home.view.BlueRaySelectTagActivity;

import app.adapter2.BaseExpandableAdapter;

public class BlueRayTagAddConsumer implements Consumer {
    public final BlueRaySelectTagActivity activity;
    public final String tagName;

    public BlueRayTagAddConsumer(BlueRaySelectTagActivity activity, String tagName) {
        this.activity = activity;
        this.tagName = tagName;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The stream must emit a BlueRayCoverTag; any other type makes the cast throw.
        BlueRayInfo.BlueRayCoverTag coverTag = (BlueRayInfo.BlueRayCoverTag) o;

        BlueRaySelectTagActivity.getViewModelForTagAdded(activity).dismissLoadingDialog();
        // A slot counts as taken once its view is selected. With the first two slots already
        // selected, the tag lands in tagCountText at list index 2.
        if (!activity.binding.cancelText.isSelected()) {
            activity.binding.cancelText.setText(tagName);
            activity.binding.cancelText.setSelected(true);
            activity.binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.ic_close_white), null);
            activity.btnTagList.add(0, coverTag);
        } else if (!activity.binding.confirmText.isSelected()) {
            activity.binding.confirmText.setText(tagName);
            activity.binding.confirmText.setSelected(true);
            activity.binding.confirmText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.ic_close_white), null);
            activity.btnTagList.add(1, coverTag);
        } else {
            activity.binding.tagCountText.setText(tagName);
            activity.binding.tagCountText.setSelected(true);
            activity.binding.tagCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.ic_close_white), null);
            // Inserting at index 2 requires btnTagList to already hold at least two entries;
            // otherwise add throws IndexOutOfBoundsException.
            activity.btnTagList.add(2, coverTag);
        }

        /** 也添加一个新数据 */
        BlueRaySelectTagChild item = new BlueRaySelectTagChild(
                activity.mChildIdCounter++,
                coverTag.getTagName(),
                coverTag.getTagId(),
                coverTag.getTagType(),
                true);
        // mChildIdCounter was post-incremented when the item was built, so each new child gets a
        // fresh id. The child is added to the data provider first, and the item manager is then
        // told of the insert at the same group and child position, so view and data stay in step
        // before the full refresh.
        BaseExpandableAdapter tagAdapter = activity.expandableAdapter;
        int groupPosition = activity.index;
        int childPosition = activity.selectCount;
        tagAdapter.dataProvider.addChildItem(groupPosition, childPosition, item);
        tagAdapter.expandableItemManager.notifyChildItemInserted(groupPosition, childPosition);
        activity.expandableAdapter.notifyDataSetChanged();

        // The tips string is formatted with the tag count, for example 2 right after the second
        // tag is added.
        activity.binding.emptyText.setText(String.format(activity.getString(R.string.home_blue_ray_select_tag_tips), activity.btnTagList.size()));
        activity.editDialog.dismiss();
    }
}
