/*
 * Binds a search-device screen to a SearchDeviceViewModel. setViewModel and onChangeViewModel set
 * bit 0x1, and invalidateAll sets 0x2. When either bit is pending, executeBindings passes the view
 * model to the title bar and hooks up two cached click listeners. The hint text forwards clicks to
 * onBindCourseClick and the search button forwards them to onSearchFailRetry, each on whichever
 * view model was bound last.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SearchDeviceViewModel;
import com.lorvito.library.widget.TitleBar;

public class SearchDeviceBindingImpl2 extends SearchDeviceBinding4  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no bound expressions: mapBindings puts them at indices 4 and 5
        // so the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_device, 4);
        sViewsWithIds.put(R.id.tv_search_device_searching, 5);
    }

    public FailRetryListener failRetryListener;
    public CourseListener courseListener;
    /**
     * Pending-change bits, guarded by synchronized(this). The -1 start value is overwritten with
     * 0x2 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public SearchDeviceBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 6 views under root, using sViewsWithIds for the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SearchDeviceBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observation slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (TitleBar) bindings[1], (TextView) bindings[2],
                (Button) bindings[3], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.searchHint.setTag(null);
        this.searchButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // viewModel is the only variable this layout accepts; others return false.
            if (BR.viewModel == variableId) {
                setViewModel((com.lorvito.home.viewmodel.SearchDeviceViewModel) variable);
            }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.SearchDeviceViewModel viewModel) {
        // Slot 0 follows the new view model, so its whole-object notifications reach
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so changes made during the pass set new bits for
            // the next pass.
            this.dirtyFlags = 0;
        }
        // viewModel::onBindCourseClick
        CourseListener courseListener = null;
        // viewModel::onSearchFailRetry
        FailRetryListener failRetryListener = null;
        // field viewModel
        SearchDeviceViewModel viewModel = this.mViewModel;

        // Listeners are created once and re-pointed. With a null view model they stay null, so the
        // views below lose their click handlers.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {

                // reuse the cached listeners
                courseListener = this.courseListener;
                if (courseListener == null) {
                    courseListener = new CourseListener();
                    this.courseListener = courseListener;
                }
                courseListener.value = viewModel;
                failRetryListener = this.failRetryListener;
                if (failRetryListener == null) {
                    failRetryListener = new FailRetryListener();
                    this.failRetryListener = failRetryListener;
                }
                failRetryListener.value = viewModel;
            }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // Receives the view model even when it is null, on the same 0x3 mask as the listeners.
            TitleBar.setViewModel(this.titleBar, viewModel);
            this.searchHint.setOnClickListener(courseListener);
            this.searchButton.setOnClickListener(failRetryListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, which alone satisfies the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                SearchDeviceViewModel viewModel = (SearchDeviceViewModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Only whole-object notifications (field id 0) mark the view model dirty; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * value is assigned in executeBindings before the listener is attached, and onClick
     * dereferences it without a check.
     */
    public static class FailRetryListener implements View.OnClickListener{
        public SearchDeviceViewModel value;
        @Override
        public void onClick(View view) {
            this.value.onSearchFailRetry(view);
        }
    }
    public static class CourseListener implements View.OnClickListener{
        public SearchDeviceViewModel value;
        @Override
        public void onClick(View view) {
            this.value.onBindCourseClick(view);
        }
    }
}
