/*
 * Used by DragSelectionProcessor during a drag: the processor reads the current selection through
 * getSelection and isSelected and writes ranges back through updateSelection.
 */
package app.fileshare.callback;

import com.lorvito.fileshare.view.PVUploadActivity;
import com.lorvito.fileshare.viewmodel.PVUploadViewModel;
import com.lorvito.library.widget.dragselect.DragSelectionProcessor;

import java.util.Set;

/**
 * Drag-select bridge: the selection is held in photoAdapter.expandedPositions by flat position, and every
 * range update refreshes the view model's selected count.
 */
public class PVUploadSelectionHandler implements DragSelectionProcessor.ISelectionHandler {

    public final PVUploadActivity activity;

    public PVUploadSelectionHandler(PVUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public Set getSelection() {
        // The adapter's own set is returned, so changes made by setRangeExpanded show up in it.
        return activity.photoAdapter.expandedPositions;
    }

    @Override
    public boolean isSelected(int index) {
        return activity.photoAdapter.expandedPositions.contains(index);
    }

    @Override
    public void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart) {
        // start and end are passed through unchanged, and calledFromOnStart is ignored, so the
        // first touch and later moves take the same path.
        activity.photoAdapter.setRangeExpanded(start, end, isSelected);
        ((PVUploadViewModel) activity.viewModel).updateSelectedCount(activity.photoAdapter.dataProvider);
    }
}
