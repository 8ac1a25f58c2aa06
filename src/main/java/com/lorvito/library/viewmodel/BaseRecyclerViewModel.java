/*
 * Base view model for a RecyclerView screen, with state views and a sure/cancel dialog inherited.
 * Rows live in the observable items list; onItemBind turns each row's position into a layout, a
 * variable id and listener extras, and those listeners route clicks back to overridable handlers.
 * A position-tracking adapter is created in onCreate and dropped in onDestroy; drag selection and
 * the selection callbacks read it, so they work only between those two calls. The empty and error
 * helpers check items first, so a list that still holds rows is never covered by a state view.
 */
package com.lorvito.library.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.adapter2.PositionTrackingAdapter;
import app.util.CommonUtils;

import com.lorvito.library.widget.dragselect.DragSelectTouchListener;
import com.lorvito.library.widget.dragselect.DragSelectionProcessor;

import java.util.HashSet;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import binding.ItemBinding2;

/**
 * 带{@link RecyclerView}的ViewModel
 */
public abstract class BaseRecyclerViewModel<T> extends BgLoadingSureCancelDialogViewModel {
    /**
     * Holds selectedPositions, the set that drag selection reads and writes; null before onCreate
     * and after onDestroy.
     */
    public PositionTrackingAdapter<T> adapter;
    public DragSelectTouchListener mDragSelectTouchListener = new DragSelectTouchListener();
    /**
     * Built by initDragSelection and registered on mDragSelectTouchListener there; stays null
     * until that call.
     */
    public DragSelectionProcessor mDragSelectionProcessor;
    /**
     * Bound into every row by onItemBindHandler under getItemClickVariableId and forwards to
     * onItemClickHandler.
     */
    public OnItemClickListener<T> onItemClickListener = new OnItemClickListener<T>() {
        @Override
        public void onItemClick(View v, T item) {
            onItemClickHandler(v, item);
        }
    };
    /**
     * Always reports the long press as handled, whatever onItemLongClickHandler does.
     */
    public OnItemLongClickListener<T> onItemLongClickListener = new OnItemLongClickListener<T>() {
        @Override
        public boolean onItemLongClick(View v, T item) {
            onItemLongClickHandler(v, item);
            return true;
        }
    };
    /**
     * Forwards to onItemChildClickHandler; onItemBindHandler does not bind it, so a layout only
     * gets it through a subclass's own binding.
     */
    public OnItemChildClickListener<T> onItemChildClickListener = new OnItemChildClickListener<T>() {
        @Override
        public void onItemChildClick(View v, T item) {
            onItemChildClickHandler(v, item);
        }
    };
    /**
     * Rows shown by the list.
     */
    public final ObservableList<T> items = new ObservableArrayList<>();
    public final ItemBinding2<T> onItemBind = new ItemBinding2<T>() {
        @Override
        public int viewType(int position) {
            // The layout resource id is used as the view type, so rows that share a layout share a
            // view type and rows with different layouts never reuse each other's views.
            return getItemLayoutRes(position);
        }

        @Override
        public void onItemBind(ItemBinding itemBinding, int position, T item) {
            onItemBindHandler(itemBinding, position, item);
        }
    };

    /**
     * Uses indexOf, so the match is by equals and the first equal row wins; returns -1 when the
     * item is not in items.
     */
    public int getPosition(T item) {
        return items.indexOf(item);
    }

    /**
     * The handler reads the adapter field at each callback rather than capturing it, so it follows
     * the adapter that onCreate creates and fails once onDestroy has set it to null.
     */
    public void initDragSelection() {
        mDragSelectionProcessor = new DragSelectionProcessor(new DragSelectionProcessor.ISelectionHandler() {
            @Override
            public Set getSelection() {
                return adapter.selectedPositions;
            }

            @Override
            public boolean isSelected(int index) {
                return adapter.selectedPositions.contains(index);
            }

            @Override
            public void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart) {
                PositionTrackingAdapter<T> adapter = BaseRecyclerViewModel.this.adapter;
                // Both ends are inclusive: a drag from 3 to 5 touches positions 3, 4 and 5. Adding
                // a position already in the set, or removing one not in it, leaves the set
                // unchanged, but the per-position hook still fires.
                for (int position = start; position <= end; position++) {
                    HashSet<Integer> selectedPositions = adapter.selectedPositions;
                    Integer key = position;
                    if (isSelected) {
                        selectedPositions.add(key);
                        selectRangeSelectedHandler(position);
                    } else {
                        selectedPositions.remove(key);
                        selectRangeCancelSelectedHandler(position);
                    }
                }
                // The count is end - start + 1 so the last position is redrawn too; for 3 to 5
                // that is 3 rows starting at 3.
                adapter.notifyItemRangeChanged(start, end - start + 1);
                // Runs once per range after the whole set has been updated, unlike the
                // per-position hooks above.
                updateSelectionHandler();
            }
        }).withMode(DragSelectionProcessor.Mode.Simple);
        mDragSelectTouchListener.withSelectListener(mDragSelectionProcessor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created after super.onCreate(), so any code reached from super.onCreate() still sees a
        // null adapter.
        adapter = new PositionTrackingAdapter<T>() {};
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy(), so drag callbacks that arrive later hit a null
        // adapter.
        adapter = null;
        super.onDestroy();
    }

    /**
     * Shows the default empty view only when no rows are loaded; with rows present the list stays
     * visible.
     */
    public void showEmptyIfNeed() {
        if (items.isEmpty()) {
            showEmpty();
        }
    }

    public void showEmptyIfNeed(String tips) {
        if (items.isEmpty()) {
            showEmpty(tips);
        }
    }

    public void showEmptyIfNeed(int tipsResId) {
        if (items.isEmpty()) {
            showEmpty(tipsResId);
        }
    }

    /**
     * Chooses between the no-network and retry views, but only when items is empty, so a failed
     * refresh over loaded rows shows no state view.
     */
    public void showThrowableIfNeed() {
        if (items.isEmpty()) {
            if (!CommonUtils.isNetworkAvailable(getAppContext())) {
                showNoNet();
            } else {
                showRetry();
            }
        }
    }

    /**
     * Empty hook called from mOnScrollListener after RecyclerView's own handling; override to
     * react to scroll state changes.
     */
    public void onScrollStateChangedHandler(RecyclerView recyclerView, int newState) {
    }

    public void onScrolledHandler(RecyclerView recyclerView, int dx, int dy) {
    }

    public void updateSelectionHandler() {
    }

    /**
     * Called once for each position a drag adds to the selection, after it enters
     * selectedPositions.
     */
    public void selectRangeSelectedHandler(int position) {
    }

    /**
     * Called once for each position a drag removes from the selection, after it leaves
     * selectedPositions.
     */
    public void selectRangeCancelSelectedHandler(int position) {
    }

    /**
     * The view must register this listener on its RecyclerView for the two scroll hooks above to
     * run.
     */
    public RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            onScrollStateChangedHandler(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            onScrolledHandler(recyclerView, dx, dy);
        }
    };

    /**
     * Doubles as the view type in onItemBind and is called again in onItemBindHandler, so it must
     * return the same layout for a position both times.
     */
    @LayoutRes
    public abstract int getItemLayoutRes(int position);

    /**
     * 获取item布局中的{@link android.view.View.OnClickListener}属性id
     *
     * @return 该属性id
     */
    public abstract int getItemClickVariableId();

    /**
     * 获取item布局中的{@link android.view.View.OnLongClickListener}属性id
     *
     * @return 该属性id
     */
    public int getItemLongClickVariableId() {
        // -1 means no long-click variable, which makes onItemBindHandler skip binding
        // onItemLongClickListener.
        return -1;
    }

    /**
     * item绑定
     *
     * @param itemBinding {@link ItemBinding}对象
     * @param position 索引
     * @param item item数据
     */
    public void onItemBindHandler(ItemBinding itemBinding, int position, T item) {
        // Sets the row's item variable and layout, then always adds the click listener as an extra
        // under the click variable id.
        itemBinding.set(getItemVariableId(position), getItemLayoutRes(position))
                .bindExtra(getItemClickVariableId(), onItemClickListener);
        // The long-click listener is bound only when a subclass overrides
        // getItemLongClickVariableId to return something other than -1.
        if (getItemLongClickVariableId() != -1) {
            itemBinding.bindExtra(getItemLongClickVariableId(), onItemLongClickListener);
        }
    }

    /**
     * item中的variable id
     *
     * @param position 当前item位置
     * @return 该id
     */
    public abstract int getItemVariableId(int position);

    /**
     * 点击事件处理
     *
     * @param v    点击的view
     * @param item item数据
     */
    public abstract void onItemClickHandler(View v, T item);

    /**
     * 长按事件处理
     *
     * @param v    点击的view
     * @param item item数据
     */
    public void onItemLongClickHandler(View v, T item) {
    }

    /**
     * 局部点击处理
     *
     * @param v    点击的view
     * @param item item数据
     */
    public void onItemChildClickHandler(View v, T item) {
    }

    /**
     * Item子view点击事件
     */
    public interface OnItemChildClickListener<T> {
        void onItemChildClick(View v, T item);
    }

    /**
     * Item长点击事件
     */
    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(View v, T item);
    }

    /**
     * Item点击事件
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View v, T item);
    }
}
