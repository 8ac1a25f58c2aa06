/*
 * Binding base for the single-type file list screen. The concrete binding passes fourteen views,
 * two of which are bindings of included layouts, and the SingleTypeFileViewModel variable lives in
 * viewModel. The constructor stores each view and calls setContainedBinding once for each included
 * binding, bottomWindow and titleBarBinding, so that both are tied to this root binding. No setter
 * or getter for the view model is declared here.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.adapter2.PositionTrackingAdapter;
import app.binding3.AppUtils;
import app.databinding.BgLoadingDialogBinding;
import app.databinding.BottomWindowBinding;
import app.decoration.ItemTouchHandler;
import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.dragselect.DragSelectTouchListener;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

/**
 * Views and variable of the single-type file list screen (activity_fileshare_single_type_file): title bar and bottom window includes, list, refresh layout and selection bar.
 */
public abstract class FileShareListBindingBase extends ViewDataBinding {
    @NonNull
    public final android.support.constraint.ConstraintLayout bottomLayout;
    /**
     * A binding and not a view: the included bottom window's own views and variables are reached
     * through it.
     */
    @NonNull
    public final app.databinding.BottomWindowBinding bottomWindow;
    @NonNull
    public final android.widget.LinearLayout selectionBar;
    /**
     * A HorizontalScrollView, so the type tabs inside it scroll sideways when they are wider than
     * the screen.
     */
    @NonNull
    public final android.widget.HorizontalScrollView typeTabContainer;
    @NonNull
    public final android.widget.ImageView topMenuButton;
    /**
     * The file list itself; refreshLayout, declared next, is a separate field typed as the
     * library's SmartRefreshLayout.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final android.widget.TextView searchButton;
    /**
     * Typed FileItemBinding; like bottomWindow, it is the binding of an included layout, and its
     * views are reached through it.
     */
    @NonNull
    public final FileItemBinding titleBarBinding;
    @NonNull
    public final android.widget.TextView deleteButton;
    @NonNull
    public final android.widget.TextView downloadButton;
    @NonNull
    public final android.widget.TextView moreButton;
    @NonNull
    public final android.widget.TextView saveToCloudButton;
    /**
     * Null until set, since this base class declares no setter for it.
     */
    @Bindable
    @Nullable
    public com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel viewModel;

    /**
     * The constructor takes fourteen views in the same order as the fields, followed by the three
     * standard arguments.
     */
    protected FileShareListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        android.support.constraint.ConstraintLayout bottomLayout,
        app.databinding.BottomWindowBinding bottomWindow,
        android.widget.LinearLayout selectionBar,
        android.widget.HorizontalScrollView typeTabContainer,
        android.widget.ImageView topMenuButton,
        android.support.v7.widget.RecyclerView recyclerView,
        com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout,
        android.widget.LinearLayout searchLayout,
        android.widget.TextView searchButton,
        FileItemBinding titleBarBinding,
        android.widget.TextView deleteButton,
        android.widget.TextView downloadButton,
        android.widget.TextView moreButton,
        android.widget.TextView saveToCloudButton) {
        // The local field count passed up is the number of observable fields the concrete binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.bottomWindow = bottomWindow;
        // Marks bottomWindow as contained by this binding, so the data binding runtime routes the
        // included layout's rebind requests through this root binding instead of treating it as an
        // independent binding.
        setContainedBinding(this.bottomWindow);
        this.selectionBar = selectionBar;
        this.typeTabContainer = typeTabContainer;
        this.topMenuButton = topMenuButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.searchButton = searchButton;
        this.titleBarBinding = titleBarBinding;
        // The same registration for the included title bar binding; each include needs its own
        // call.
        setContainedBinding(this.titleBarBinding);
        this.deleteButton = deleteButton;
        this.downloadButton = downloadButton;
        this.moreButton = moreButton;
        this.saveToCloudButton = saveToCloudButton;
    }
}
