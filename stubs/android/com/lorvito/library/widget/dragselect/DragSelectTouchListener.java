// Stand-in for the vendored DragSelectRecyclerView touch listener (MFlisar's DragSelectTouchListener)
// of com.lorvito.library.widget.dragselect: after startDragSelection(position) (usually from a long
// press), dragging a finger over the RecyclerView's items selects or deselects the range between
// the start item and the item under the finger, reported to the select listener.
package com.lorvito.library.widget.dragselect;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnDragSelectListener {
        /**
         * @param start      first changed position
         * @param end        last changed position (inclusive)
         * @param isSelected whether the range is now selected
         */
        void onSelectChange(int start, int end, boolean isSelected);
    }

    public interface OnAdvancedDragSelectListener extends OnDragSelectListener {
        void onSelectionStarted(int start);

        void onSelectionFinished(int end);
    }

    public OnDragSelectListener mSelectListener;
    public boolean mIsActive;
    public int mStart = RecyclerView.NO_POSITION;
    public int mEnd = RecyclerView.NO_POSITION;
    public int mLastStart = RecyclerView.NO_POSITION;
    public int mLastEnd = RecyclerView.NO_POSITION;

    public DragSelectTouchListener() {
    }

    public DragSelectTouchListener withSelectListener(OnDragSelectListener selectListener) {
        mSelectListener = selectListener;
        return this;
    }

    public void startDragSelection(int position) {
        setIsActive(true);
        mStart = position;
        mEnd = position;
        mLastStart = position;
        mLastEnd = position;
        if (mSelectListener instanceof OnAdvancedDragSelectListener) {
            ((OnAdvancedDragSelectListener) mSelectListener).onSelectionStarted(position);
        }
    }

    public void setIsActive(boolean isActive) {
        mIsActive = isActive;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!mIsActive || rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) {
            return false;
        }
        int action = e.getActionMasked();
        return action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_MOVE;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!mIsActive) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                updatePosition(rv, e);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                reset();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * The range grows only from the item under the finger; this stub has no edge hotspots, unlike
     * the library's listener, which scrolls the RecyclerView while the finger rests near its top
     * or bottom edge and keeps extending the range as new items pass under it.
     */
    private void updatePosition(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return;
        }
        int position = rv.getChildAdapterPosition(child);
        if (position != RecyclerView.NO_POSITION && mEnd != position) {
            mEnd = position;
            notifySelectRangeChange();
        }
    }

    private void notifySelectRangeChange() {
        if (mSelectListener == null || mStart == RecyclerView.NO_POSITION || mEnd == RecyclerView.NO_POSITION) {
            return;
        }
        int newStart = Math.min(mStart, mEnd);
        int newEnd = Math.max(mStart, mEnd);
        if (mLastStart == RecyclerView.NO_POSITION || mLastEnd == RecyclerView.NO_POSITION) {
            if (newEnd - newStart == 1) {
                mSelectListener.onSelectChange(newStart, newStart, true);
            } else {
                mSelectListener.onSelectChange(newStart, newEnd, true);
            }
        } else {
            if (newStart > mLastStart) {
                mSelectListener.onSelectChange(mLastStart, newStart - 1, false);
            } else if (newStart < mLastStart) {
                mSelectListener.onSelectChange(newStart, mLastStart - 1, true);
            }
            if (newEnd > mLastEnd) {
                mSelectListener.onSelectChange(mLastEnd + 1, newEnd, true);
            } else if (newEnd < mLastEnd) {
                mSelectListener.onSelectChange(newEnd + 1, mLastEnd, false);
            }
        }
        mLastStart = newStart;
        mLastEnd = newEnd;
    }

    private void reset() {
        setIsActive(false);
        if (mSelectListener instanceof OnAdvancedDragSelectListener) {
            ((OnAdvancedDragSelectListener) mSelectListener).onSelectionFinished(mEnd);
        }
        mStart = RecyclerView.NO_POSITION;
        mEnd = RecyclerView.NO_POSITION;
        mLastStart = RecyclerView.NO_POSITION;
        mLastEnd = RecyclerView.NO_POSITION;
    }
}
