/*
 * Abstract data-binding base for a notepad screen with a search input, a refreshable note list, a
 * title bar and an included loading/empty/retry layout. A subclass passes all five in. The
 * NotepadViewModel is a bindable variable set from outside, and the included binding is attached
 * as a child of this one.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.home.viewmodel.NotepadViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class NotepadBinding extends ViewDataBinding {
    @NonNull
    public final EditTxtWithDelete searchInput;
    @NonNull
    public final RecyclerView notepadList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public NotepadViewModel viewModel;
    @NonNull
    public final ViewLoadingEmptyRetryBinding loadingEmptyRetry;

    public NotepadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditTxtWithDelete searchInput
            , RecyclerView notepadList
            , SmartRefreshLayout refreshLayout
            , TitleBar titleBar
            , ViewLoadingEmptyRetryBinding loadingEmptyRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.notepadList = notepadList;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.loadingEmptyRetry = loadingEmptyRetry;
        // Attaching the included binding makes it a contained binding of this one, so this binding
        // can run the child's pending bindings with its own.
        setContainedBinding(this.loadingEmptyRetry);
    }
}
