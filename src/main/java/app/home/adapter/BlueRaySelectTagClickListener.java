/*
 * Handles a tap on a tag in the Blu-ray tag picker and keeps up to three chosen tags in three
 * places: the activity's header slots (cancelText, confirmText, tagCountText),
 * activity.btnTagList, and the selected flags of the expandable list's children. Tapping a
 * selected tag releases it through the activity's static helpers and blanks the slot showing that
 * title. Tapping an unselected tag fills the first free slot, records a BlueRayCoverTag and flags
 * the matching list child. A user-custom tag instead stores its group position on the activity and
 * opens a shared EditDialog.
 */
package app.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.model.BlueRaySelectTagChild;
import com.lorvito.home.view.BlueRaySelectTagActivity;
import com.lorvito.home.view.dialog.EditDialog;

import java.util.List;

import app.databinding2.BlueRaySelectTagBinding;
import app.home.callbacks.BlueRayTagInputListener;

public class BlueRaySelectTagClickListener implements View.OnClickListener {
    public final BlueRaySelectTagChildHolder adapter;
    public final BlueRaySelectTagChild child;

    public BlueRaySelectTagClickListener(BlueRaySelectTagChildHolder adapter, BlueRaySelectTagChild child) {
        this.adapter = adapter;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens unless the holder was given a callback; the cast below requires the
        // holder's context to be a BlueRaySelectTagActivity, otherwise it throws
        // ClassCastException.
        if (null != adapter.listener) {
            BlueRaySelectTagActivity activity = (BlueRaySelectTagActivity) adapter.context;
            if (child.isSelected()) {
                // deselect the tag and clear the slot that shows it
                BlueRaySelectTagActivity.removeSelectedTag(activity, child.getTitle());
                BlueRaySelectTagActivity.deselectTag(activity, child.getTitle());
                BlueRaySelectTagBinding binding = activity.binding;
                // The tips text is formatted with the current size of btnTagList, read after both
                // static calls above have run.
                binding.emptyText.setText(String.format(activity.getString(R.string.home_blue_ray_select_tag_tips),
                        activity.btnTagList.size()));
                String title = child.getTitle();
                TextView tagText;
                // The slot is found by comparing its shown text with the tag title, in slot order;
                // with slots showing "A", "B" and "", a tap on selected tag "B" clears
                // confirmText. If no slot shows the title, the method returns and leaves every
                // slot as it was.
                if (title.equals(binding.cancelText.getText().toString())) {
                    tagText = binding.cancelText;
                } else if (title.equals(binding.confirmText.getText().toString())) {
                    tagText = binding.confirmText;
                } else if (title.equals(binding.tagCountText.getText().toString())) {
                    tagText = binding.tagCountText;
                } else {
                    return;
                }
                // Clearing the text, the selected state and the close icon frees the slot, which
                // the select path below detects through isSelected().
                tagText.setText("");
                tagText.setSelected(false);
                tagText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (activity.btnTagList.size() < 3) {
                // at most three tags can be selected
                if (child.isUserCustom()) {
                    // remember where the custom tag sits, then edit it in a dialog
                    int groupCount = activity.expandableAdapter.getGroupCount();
                    // Scans each group for a child with the same childId, and the labelled break
                    // stops at the first match; a match in group 2 whose list has 5 children sets
                    // activity.index to 2 and selectCount to 4.
                    searchCustom:
                    for (int i = 0; i < groupCount; i++) {
                        List list = activity.expandableAdapter.getChildItems(i);
                        if (list != null && !list.isEmpty()) {
                            for (Object item : list) {
                                if (((BlueRaySelectTagChild) item).getChildId() == child.getChildId()) {
                                    activity.index = i;
                                    activity.selectCount = list.size() - 1;
                                    break searchCustom;
                                }
                            }
                        }
                    }
                    // The dialog is created once and kept on the activity with a
                    // BlueRayTagInputListener bound to it, so later taps reuse the same instance.
                    if (activity.editDialog == null) {
                        activity.editDialog = new EditDialog(activity);
                        activity.editDialog.editListener = new BlueRayTagInputListener(activity);
                    }
                    // The isShowing check keeps a repeated tap from calling show on a dialog that
                    // is already visible.
                    if (!activity.editDialog.isShowing()) {
                        activity.editDialog.show();
                    }
                    // Custom tags return here without filling a slot or adding to btnTagList.
                    return;
                }
                BlueRaySelectTagBinding binding = activity.binding;
                TextView tagText;
                int index;
                // Picks the first slot not marked selected, checked as cancelText, confirmText,
                // then tagCountText, together with its position 0, 1 or 2; the last branch is
                // taken whenever the first two are selected, without testing tagCountText.
                if (!binding.cancelText.isSelected()) {
                    tagText = binding.cancelText;
                    index = 0;
                } else if (!binding.confirmText.isSelected()) {
                    tagText = binding.confirmText;
                    index = 1;
                } else {
                    tagText = binding.tagCountText;
                    index = 2;
                }
                tagText.setText(child.getTitle());
                tagText.setSelected(true);
                // A filled slot shows the white close icon at its right end; the deselect path
                // removes it again.
                tagText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        activity.getResources().getDrawable(R.drawable.ic_close_white), null);
                // The tag is inserted at the chosen slot's position, and List.add(int, E) requires
                // that position to be no larger than the list's current size. On this path child
                // is unselected, so the first constructor argument evaluates to 0.
                activity.btnTagList.add(index, new BlueRayInfo.BlueRayCoverTag(child.isSelected() ? 1 : 0,
                        child.getTagId(), child.getTitle(), child.getTagType()));

                // mark the matching child as selected in the list
                int groupCount = activity.expandableAdapter.getGroupCount();
                // Matching is by childId across all groups, so the list entry is flagged even when
                // it is a different object from child. notifyDataSetChanged redraws the list, and
                // the labelled break ends both loops after the first match.
                searchChild:
                for (int i = 0; i < groupCount; i++) {
                    List list = activity.expandableAdapter.getChildItems(i);
                    if (list != null && !list.isEmpty()) {
                        for (Object item : list) {
                            BlueRaySelectTagChild tagChild = (BlueRaySelectTagChild) item;
                            if (tagChild.getChildId() == child.getChildId()) {
                                tagChild.setSelected(true);
                                activity.expandableAdapter.notifyDataSetChanged();
                                break searchChild;
                            }
                        }
                    }
                }
                // Refreshed after the add, so the count shown includes the tag just chosen.
                binding.emptyText.setText(String.format(activity.getString(R.string.home_blue_ray_select_tag_tips),
                        activity.btnTagList.size()));
            }
        }
    }
}
