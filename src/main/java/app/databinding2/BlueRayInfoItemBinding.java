/*
 * Abstract base for a list row binding that keeps the row's name, size and time text views, a
 * progress bar and a thumbnail view as public final fields, plus two public @Bindable variables
 * for the item and its click listener; it has no binding logic of its own.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BlueRayInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final SimpleDraweeView thumbnail;

    /**
     * Neither bindable variable is assigned in this class, so both stay null until they are set
     * from outside.
     */
    @Bindable
    public BlueRayInfo mBlueRayInfo;

    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mListener;

    public BlueRayInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView nameText, ProgressBar progressBar,
        TextView sizeText, TextView timeText, SimpleDraweeView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.progressBar = progressBar;
        this.sizeText = sizeText;
        this.timeText = timeText;
        this.thumbnail = thumbnail;
    }
}
