/*
 * Holds typed references to the views of the search-for-burn screen and a bindable view model for
 * a binding subclass to fill in. The subclass locates each view and passes them all to the
 * constructor, which stores each one in a final field. The view model field starts null. It is
 * assigned later through the subclass's setter, which also schedules a rebind.
 */
package search.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.AutoWrapLayout;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.search.viewmodel.SearchForBurnViewModel;

public abstract class SearchForBurnBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final ImageView expandImage;

    @NonNull
    public final ConstraintLayout historyLayout;

    @NonNull
    public final EditTxtWithDelete inputEdit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView resultRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout searchHistoryLayout;

    @NonNull
    public final AutoWrapLayout historyWrapLayout;

    @NonNull
    public final TextView searchHistoryTitle;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Marked bindable so data binding treats it as a layout variable. The subclass's
     * executeBindings and click callbacks read it at the moment they run, and it may be null until
     * first assigned.
     */
    @Bindable
    public SearchForBurnViewModel viewModel;

    /**
     * Each view argument is stored exactly as given. The first three arguments go to
     * ViewDataBinding, where the int is the number of observable slots the subclass may register
     * with updateRegistration.
     */
    public SearchForBurnBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelText, ImageView clearImage, ImageView expandImage,
        ConstraintLayout historyLayout, EditTxtWithDelete inputEdit, RecyclerView recyclerView,
        RecyclerView resultRecyclerView, SmartRefreshLayout refreshLayout,
        ConstraintLayout searchHistoryLayout, AutoWrapLayout historyWrapLayout,
        TextView searchHistoryTitle, TitleBar titleBar, ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.clearImage = clearImage;
        this.expandImage = expandImage;
        this.historyLayout = historyLayout;
        this.inputEdit = inputEdit;
        this.recyclerView = recyclerView;
        this.resultRecyclerView = resultRecyclerView;
        this.refreshLayout = refreshLayout;
        this.searchHistoryLayout = searchHistoryLayout;
        this.historyWrapLayout = historyWrapLayout;
        this.searchHistoryTitle = searchHistoryTitle;
        this.titleBar = titleBar;
        this.titleLayout = titleLayout;
    }
}
