/*
 * Holds the title, preview, name, list and open-button views of the single-file info screen, an
 * included layout binding and the bindable view model; subclasses pass the inflated views to the
 * constructor, which stores them.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.databinding.BottomWindowBinding;

import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;
import com.lorvito.library.widget.TitleBar;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class SingleFileInfoBinding extends ViewDataBinding {
    @NonNull
    public final BottomWindowBinding retryLayout;
    @NonNull
    public final Button openButton;
    @NonNull
    public final SimpleDraweeView thumbnailView;
    @NonNull
    public final RecyclerView fileList;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView fileNameText;
    @Bindable
    public SingleTypeFileInfoViewModel mViewModel;

    public SingleFileInfoBinding(Object obj, View view, int i, BottomWindowBinding bottomWindowBinding, Button button, SimpleDraweeView simpleDraweeView, RecyclerView recyclerView, TitleBar titleBar, TextView textView) {
        super(obj, view, i);
        this.retryLayout = bottomWindowBinding;
        // The included layout is registered as contained, so its rebind requests go through this
        // parent binding.
        setContainedBinding(this.retryLayout);
        this.openButton = button;
        this.thumbnailView = simpleDraweeView;
        this.fileList = recyclerView;
        this.titleBar = titleBar;
        this.fileNameText = textView;
    }
}
