/*
 * Abstract data-binding base for the privacy-space list screen. It keeps the list, the refresh
 * layout, the status icon and the header text, plus two included bindings, and exposes a bindable
 * PrivacySpaceAndCollectedListViewModel for the subclass to bind.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.BottomWindowBinding;
import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class PrivacySpaceBinding extends ViewDataBinding {
    @NonNull
    public final BottomWindowBinding emptyRetryLayout;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final IncludedTitleBinding titleBarLayout;
    @Bindable
    public PrivacySpaceAndCollectedListViewModel viewModel;

    public PrivacySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomWindowBinding emptyRetryLayout, ImageView statusIcon, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout, TextView headerText, IncludedTitleBinding titleBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyRetryLayout = emptyRetryLayout;
        // Once an included binding is marked as contained, any rebind it requests is passed up to
        // this binding, so the whole tree runs in one pass.
        setContainedBinding(this.emptyRetryLayout);
        this.statusIcon = statusIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.headerText = headerText;
        this.titleBarLayout = titleBarLayout;
        setContainedBinding(this.titleBarLayout);
    }
}
