/*
 * Holds the avatar, refresh layout, status and info texts, RecyclerView and title bar of a layout
 * as public fields, along with a bindable PersonPhotoNoHeViewModel for a subclass to bind.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PersonPhotoNoHeBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public PersonPhotoNoHeViewModel mViewModel;

    /**
     * Parameters follow layout order, not field order: statusText is the last argument while
     * avatar is the first. The plain View argument is accepted but not kept, so callers must still
     * pass a view in that position.
     */
    public PersonPhotoNoHeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SimpleDraweeView avatar, View view, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBar titleBar, TextView infoText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
        this.infoText = infoText;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

}
