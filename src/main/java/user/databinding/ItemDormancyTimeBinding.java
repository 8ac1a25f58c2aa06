/*
 * Holds the views of one dormancy time list item, an arrow image and a time text, plus a bindable
 * DormancyTimeInfo left for subclasses to bind.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.user.model.DormancyTimeInfo;

public abstract class ItemDormancyTimeBinding extends ViewDataBinding {
    @Bindable
    public DormancyTimeInfo mTimeInfo;

    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView timeText;

    /**
     * Stores the two views in the order given; localFieldCount goes to ViewDataBinding unchanged.
     */
    public ItemDormancyTimeBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView arrowImage, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.timeText = timeText;
    }
}
