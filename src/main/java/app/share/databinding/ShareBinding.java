/*
 * Abstract binding that holds a refreshable recycler view, several text and image views, two
 * linear layouts and three included bindings, plus a bindable ShareViewModel. Subclasses map the
 * views and pass them in; the constructor stores each one and links the three included bindings to
 * this binding.
 */
package app.share.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.share.viewmodel.ShareViewModel;

import app.databinding.DeviceStatusBinding;
import app.databinding.DeviceUnbindBaseBinding;

public abstract class ShareBinding extends ViewDataBinding {
    @Bindable
    public ShareViewModel viewModel;
    @NonNull
    public final DeviceStatusBinding includedHeader;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ShareHeaderBinding includedEmpty;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final TextView tag1Text;
    @NonNull
    public final TextView tag2Text;
    @NonNull
    public final TextView tag3Text;
    @NonNull
    public final TextView tagText4;
    @NonNull
    public final TextView tagText5;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final DeviceUnbindBaseBinding includedTitleBar;
    /**
     * Arguments are positional, and several share the type TextView or LinearLayout, so swapping
     * two in a subclass still compiles but binds the wrong view.
     */
    public ShareBinding(Object bindingComponent, View root, int localFieldCount,
        DeviceStatusBinding includedHeader, LinearLayout bottomLayout, ImageView backImage,
        LinearLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        TextView titleText, ShareHeaderBinding includedEmpty, TextView tagText, TextView tipsText,
        TextView tag1Text, TextView tag2Text, TextView tag3Text, TextView tagText4,
        TextView tagText5, TextView shareText, DeviceUnbindBaseBinding includedTitleBar) {
        // localFieldCount is the number of observables the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.includedHeader = includedHeader;
        // Links the included binding so its rebind requests go through this binding instead of
        // being scheduled on their own.
        setContainedBinding(this.includedHeader);
        this.bottomLayout = bottomLayout;
        this.backImage = backImage;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.includedEmpty = includedEmpty;
        // Same linking as above for this include.
        setContainedBinding(this.includedEmpty);
        this.tagText = tagText;
        this.tipsText = tipsText;
        this.tag1Text = tag1Text;
        this.tag2Text = tag2Text;
        this.tag3Text = tag3Text;
        this.tagText4 = tagText4;
        this.tagText5 = tagText5;
        this.shareText = shareText;
        this.includedTitleBar = includedTitleBar;
        // Same linking as above for the title bar include.
        setContainedBinding(this.includedTitleBar);
    }
}
