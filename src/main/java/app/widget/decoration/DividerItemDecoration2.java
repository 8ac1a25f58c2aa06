package app.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A plain line divider between list items, as the binding classes add it: the orientation of the
 * list (LinearLayout.VERTICAL draws a line under each item, HORIZONTAL one to its right), the line
 * thickness in pixels, the inset at the start and end of the line, and its colour. No line is drawn
 * after the last item.
 */
public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final int startPadding;
    private final int endPadding;
    private final Paint paint;

    public DividerItemDecoration2(Context context, int orientation, int size, int startPadding, int endPadding, int color) {
        this.orientation = orientation;
        this.size = size;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayout.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayout.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin;
                canvas.drawRect(parent.getPaddingLeft() + startPadding, top,
                        parent.getWidth() - parent.getPaddingRight() - endPadding, top + size, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                canvas.drawRect(left, parent.getPaddingTop() + startPadding, left + size,
                        parent.getHeight() - parent.getPaddingBottom() - endPadding, paint);
            }
        }
    }
}
