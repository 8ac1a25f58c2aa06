/*
 * Abstract base for a transfer list row binding that stores eight views (title, path, size and
 * time texts, status and action icons, a circular progress bar and a thumbnail) as public final
 * fields; it declares no bindable variables and has no binding logic.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.CircleProgressBar;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class TransferItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final TextView pathText;

    @NonNull
    public final CircleProgressBar progressBar;

    @NonNull
    public final SimpleDraweeView thumbnail;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    public TransferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView statusIcon, CircleProgressBar progressBar,
        CheckBox check, ImageView actionIcon, SimpleDraweeView thumbnail, TextView sizeText,
        TextView timeText, TextView pathText) {
        // The local field count goes to ViewDataBinding unchanged; this class observes nothing
        // itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.pathText = pathText;
        this.progressBar = progressBar;
        this.thumbnail = thumbnail;
        this.sizeText = sizeText;
        this.statusIcon = statusIcon;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
