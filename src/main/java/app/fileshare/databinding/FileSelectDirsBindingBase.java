/*
 * Binding base for the folder picker screen. It keeps eight views: the title bar, the refresh
 * layout and the folder list, the new-folder, save and cancel buttons, and two texts. The
 * FileSelectDirsViewModel variable sits in mViewModel. Unlike the title bar bindings of this
 * package, it declares no setter or getter for the view model, so any binding of it is left to a
 * concrete subclass.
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
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.TextView;
import app.adapter2.PositionTrackingAdapter;
import app.binding3.AppUtils;
import app.databinding.BgLoadingDialogBinding;
import app.widget.decoration.DividerItemDecoration2;
import app.util.CommonUtils;
import app.view.listener.PositionClickListener;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.dragselect.DragSelectTouchListener;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Views and variable of the folder picker screen (activity_fileshare_file_select_dirs).
 */
public abstract class FileSelectDirsBindingBase extends ViewDataBinding {
    /**
     * secondCancelText and cancelText are separate views, a TextView and a Button, and the
     * constructor stores each under its own name.
     */
    @NonNull
    public final android.widget.TextView secondCancelText;
    @NonNull
    public final android.widget.TextView bottomWindowCreateShare;
    @NonNull
    public final android.widget.Button cancelText;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.TextView newDirsButton;
    /**
     * A RecyclerView despite the name listView, so code that configures it uses RecyclerView
     * calls, such as setting a layout manager and adapter.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView listView;
    /**
     * Typed as the library's SmartRefreshLayout, so its refresh and load-more API is reachable
     * without a cast.
     */
    @NonNull
    public final com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;
    /**
     * Keeps the m prefix, has no accessor in this class, and is null until something assigns it.
     */
    @Bindable
    @Nullable
    public com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel mViewModel;

    protected FileSelectDirsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView secondCancelText,
        android.widget.TextView bottomWindowCreateShare,
        android.widget.Button cancelText,
        android.widget.Button saveButton,
        android.widget.TextView newDirsButton,
        android.support.v7.widget.RecyclerView listView,
        com.lorvito.library.widget.smartrefresh.SmartRefreshLayout refreshLayout,
        com.lorvito.library.widget.TitleBar titleBar) {
        // The root view and the count of observable fields go to the base class first; the eight
        // views are then stored in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.secondCancelText = secondCancelText;
        this.bottomWindowCreateShare = bottomWindowCreateShare;
        this.cancelText = cancelText;
        this.saveButton = saveButton;
        this.newDirsButton = newDirsButton;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}
