/*
 * Holds a final reference to each view of the search screen layout, filled once by the
 * constructor, plus the bound SearchViewModel. The class is abstract: a concrete subclass supplies
 * setViewModel and calls this constructor with the views it found. Screens then reach views
 * through these fields and the view model through getViewModel.
 */
package search.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.AutoWrapLayout;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.search.viewmodel.SearchViewModel;

/**
 * Binding of activity_search_search (generated form): the search bar, the search history, the
 * category list, the result list with its refresh layout and the two selection bars.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomViewLayout;
    @NonNull
    public final TextView collectButton;
    @NonNull
    public final TextView copyButton;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView downloadButton;
    @NonNull
    public final TextView bottomMenuButton;
    @NonNull
    public final TextView moveButton;
    @NonNull
    public final TextView shareButton;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView expandButton;
    @NonNull
    public final ConstraintLayout historyLayout;
    @NonNull
    public final EditTxtWithDelete searchEdit;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView resultRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AutoWrapLayout historyContainer;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final TextView shareDeleteText;
    @NonNull
    public final TextView shareDownloadText;
    @NonNull
    public final TextView moreButton;
    @NonNull
    public final TextView shareSaveToCloudText;

    @Bindable
    protected SearchViewModel mViewModel;

    /**
     * Parameters are positional and many share a type, such as the TextViews. A subclass that
     * passed two of them swapped would still compile and wire the wrong views.
     */
    protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bottomViewLayout, TextView collectButton, TextView copyButton,
            TextView deleteButton, TextView downloadButton, TextView bottomMenuButton,
            TextView moveButton, TextView shareButton, TextView cancelText, ImageView clearButton,
            ImageView expandButton, ConstraintLayout historyLayout, EditTxtWithDelete searchEdit,
            RecyclerView recyclerView, RecyclerView resultRecyclerView, SmartRefreshLayout refreshLayout,
            AutoWrapLayout historyContainer, TextView historyTitle, ConstraintLayout titleLayout,
            TextView shareDeleteText, TextView shareDownloadText, TextView moreButton,
            TextView shareSaveToCloudText) {
        // Java requires the superclass call first. It passes the binding component, root view and
        // local field count through to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomViewLayout = bottomViewLayout;
        this.collectButton = collectButton;
        this.copyButton = copyButton;
        this.deleteButton = deleteButton;
        this.downloadButton = downloadButton;
        this.bottomMenuButton = bottomMenuButton;
        this.moveButton = moveButton;
        this.shareButton = shareButton;
        this.cancelText = cancelText;
        this.clearButton = clearButton;
        this.expandButton = expandButton;
        this.historyLayout = historyLayout;
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.resultRecyclerView = resultRecyclerView;
        this.refreshLayout = refreshLayout;
        this.historyContainer = historyContainer;
        this.historyTitle = historyTitle;
        this.titleLayout = titleLayout;
        this.shareDeleteText = shareDeleteText;
        this.shareDownloadText = shareDownloadText;
        this.moreButton = moreButton;
        this.shareSaveToCloudText = shareSaveToCloudText;
    }

    /**
     * Abstract, so how the view model is stored, and what storing it triggers, is left to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        // Returns null until a view model has been stored in mViewModel.
        return mViewModel;
    }
}
