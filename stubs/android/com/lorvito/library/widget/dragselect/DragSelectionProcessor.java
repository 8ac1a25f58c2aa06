// Stand-in for the vendored DragSelectRecyclerView selection processor (MFlisar's
// DragSelectionProcessor) of com.lorvito.library.widget.dragselect: turns the drag ranges of
// DragSelectTouchListener into updateSelection calls on the list's selection handler.
package com.lorvito.library.widget.dragselect;

import java.util.HashSet;
import java.util.Set;

public class DragSelectionProcessor implements DragSelectTouchListener.OnAdvancedDragSelectListener {

    public enum Mode {
        /** Dragged items are selected; dragging back deselects them. */
        Simple,
        /** Dragged items are toggled; dragging back restores their first state. */
        ToggleAndUndo,
        /** The first item's new state is applied to all dragged items. */
        FirstItemDependent,
        /** As FirstItemDependent; dragging back restores their first state. */
        FirstItemDependentToggleAndUndo
    }

    public interface ISelectionHandler {
        Set<Integer> getSelection();

        boolean isSelected(int index);

        void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart);
    }

    public Mode mMode;
    public ISelectionHandler mSelectionHandler;
    public HashSet<Integer> mOriginalSelection;
    public boolean mFirstWasSelected;

    public DragSelectionProcessor(ISelectionHandler selectionHandler) {
        mSelectionHandler = selectionHandler;
        mMode = Mode.Simple;
    }

    public DragSelectionProcessor withMode(Mode mode) {
        mMode = mode;
        return this;
    }

    @Override
    public void onSelectionStarted(int start) {
        mOriginalSelection = new HashSet<>();
        Set<Integer> selected = mSelectionHandler.getSelection();
        if (selected != null) {
            mOriginalSelection.addAll(selected);
        }
        mFirstWasSelected = mOriginalSelection.contains(start);
        switch (mMode) {
            case Simple:
                mSelectionHandler.updateSelection(start, start, true, true);
                break;
            case ToggleAndUndo:
            case FirstItemDependent:
            case FirstItemDependentToggleAndUndo:
                mSelectionHandler.updateSelection(start, start, !mFirstWasSelected, true);
                break;
        }
    }

    /**
     * Only drops the saved selection; the library's processor can also take a start/finish
     * listener that it tells when a drag selection begins and ends, which this stub lacks.
     */
    @Override
    public void onSelectionFinished(int end) {
        mOriginalSelection = null;
    }

    @Override
    public void onSelectChange(int start, int end, boolean isSelected) {
        // Each change goes straight to updateSelection; the library can be set to call it only for
        // items whose isSelected state really differs, an option this stub lacks.
        switch (mMode) {
            case Simple:
                mSelectionHandler.updateSelection(start, end, isSelected, false);
                break;
            case ToggleAndUndo:
                for (int i = start; i <= end; i++) {
                    boolean original = mOriginalSelection != null && mOriginalSelection.contains(i);
                    mSelectionHandler.updateSelection(i, i, isSelected ? !original : original, false);
                }
                break;
            case FirstItemDependent:
                mSelectionHandler.updateSelection(start, end, isSelected ? !mFirstWasSelected : mFirstWasSelected, false);
                break;
            case FirstItemDependentToggleAndUndo:
                for (int i = start; i <= end; i++) {
                    boolean original = mOriginalSelection != null && mOriginalSelection.contains(i);
                    mSelectionHandler.updateSelection(i, i, isSelected ? !mFirstWasSelected : original, false);
                }
                break;
        }
    }
}
