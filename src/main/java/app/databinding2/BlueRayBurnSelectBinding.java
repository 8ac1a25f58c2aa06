/*
 * Abstract data-binding base for a selection screen with a title bar, a refreshable list, an
 * empty-state layout and a bottom bar. The bottom bar holds select-all, download, count and size
 * texts. A subclass passes every view in, and the constructor stores all of them except
 * rootLayout. The only bindable variable is the BlueRayBurnSelectViewModel, which is set from
 * outside.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class BlueRayBurnSelectBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final TextView selectAllText;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TitleBar titleBar;
    /**
     * The constructor does not set this field, so it stays null until a caller assigns a view
     * model.
     */
    @Bindable
    public BlueRayBurnSelectViewModel viewModel;

    public BlueRayBurnSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout rootLayout
            , ConstraintLayout bottomLayout
            , ConstraintLayout emptyLayout
            , TextView selectAllText
            , TextView downloadText
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , TextView countText
            , TextView sizeText
            , TitleBar titleBar) {
        // The count passed here sets how many observable local fields the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.emptyLayout = emptyLayout;
        this.selectAllText = selectAllText;
        this.downloadText = downloadText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.sizeText = sizeText;
        this.titleBar = titleBar;
    }
}
