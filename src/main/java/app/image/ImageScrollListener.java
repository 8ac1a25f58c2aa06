/*
 * Pauses Fresco's image pipeline while a list is dragged or flung and resumes it once scrolling
 * stops, for both RecyclerView and AbsListView. One instance can be attached to either kind of
 * list. Each callback maps its own scroll-state constants onto the same pause and resume calls.
 */
package app.image;

import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;

import com.facebook.drawee.backends.pipeline.Fresco;

public class ImageScrollListener extends RecyclerView.OnScrollListener implements AbsListView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State values not listed here fall through the switch and leave the pipeline as it is.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                //重新开始请求
                Fresco.getImagePipeline().resume();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                //暂停请求
                Fresco.getImagePipeline().pause();
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                //重新开始请求
                Fresco.getImagePipeline().resume();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                //暂停请求
                Fresco.getImagePipeline().pause();
                break;
        }
    }

    /**
     * Item positions are not used; only scroll state changes affect loading.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
