/*
 * Abstract base for the binding of the duplicate-removal scan screen. It holds the bound
 * FileDuplicateRemovalScanViewModel and exposes the scan icon, the cancel and start buttons and
 * the radar view for direct access. A subclass passes the views to the constructor, which keeps
 * those four as fields.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.RadarView;
import com.lorvito.user.viewmodel.FileDuplicateRemovalScanViewModel;

public abstract class ActivityFileDuplicateRemovalScanBinding extends ViewDataBinding {
    /**
     * Public so that a subclass's setter and binding pass can read the current view model.
     */
    @Bindable
    public FileDuplicateRemovalScanViewModel mViewModel;

    @NonNull
    public final ImageView scanIcon;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button startButton;
    @NonNull
    public final RadarView radarView;

    /**
     * localFieldCount is the number of observable listener slots the ViewDataBinding superclass
     * allocates. The title, done-icon and root-layout arguments are accepted but not stored here.
     */
    public ActivityFileDuplicateRemovalScanBinding(Object bindingComponent,
                                                   View root,
                                                   int localFieldCount,
                                                   ImageView scanIcon,
                                                   Button cancelButton,
                                                   Button startButton,
                                                   RadarView radarView,
                                                   TextView title,
                                                   ImageView doneIcon,
                                                   ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.scanIcon = scanIcon;
        this.cancelButton = cancelButton;
        this.startButton = startButton;
        this.radarView = radarView;
    }
}
