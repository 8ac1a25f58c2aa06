/*
 * Holds the views of an album item layout for a data binding subclass. The constructor takes the
 * three framework arguments plus four cover images and three text views. It passes the framework
 * arguments to ViewDataBinding and keeps each view in a final field. The bindable viewModel field
 * is left to the subclass, which fills it through setViewModel.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.viewmodel.AlbumViewModel;

public abstract class AlbumBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView coverView1;
    @NonNull
    public final ImageView coverView2;
    @NonNull
    public final ImageView coverView3;
    @NonNull
    public final ImageView coverView4;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @Bindable
    public AlbumViewModel viewModel;

    public AlbumBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView coverView1,
                            ImageView coverView2,
                            ImageView coverView3,
                            ImageView coverView4,
                            TextView titleText,
                            TextView countText,
                            TextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView1 = coverView1;
        this.coverView2 = coverView2;
        this.coverView3 = coverView3;
        this.coverView4 = coverView4;
        this.titleText = titleText;
        this.countText = countText;
        this.dateText = dateText;
    }

    /**
     * Abstract, so each concrete binding decides how the view model reaches viewModel and the
     * views. The parameter is marked nullable, so implementations must accept null.
     */
    public abstract void setViewModel(@Nullable AlbumViewModel viewModel);

}
