/*
 * Base for an upload screen binding. It keeps final references to a button, a progress bar, a
 * list, a title bar and two status texts, plus a bindable PVUploadViewModel for subclasses to
 * fill. The constructor only stores the views it receives and passes the observer slot count on to
 * ViewDataBinding.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvito.fileshare.viewmodel.PVUploadViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class UploadBindingBase extends ViewDataBinding {

    /**
     * Filled in by subclasses; this class itself never reads it.
     */
    @Bindable
    public PVUploadViewModel mViewModel;

    @NonNull
    public final Button uploadButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;

    public UploadBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , Button uploadButton
            , View startStopLayout
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , TitleBar titleBar
            , TextView statusText
            , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadButton = uploadButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;

        this.statusText = statusText;
        this.countText = countText;
    }

}
