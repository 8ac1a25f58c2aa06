/*
 * Base binding for a queue item row. It holds an image and four text views as public final fields,
 * set once by the subclass constructor, and declares no variables.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Generated-form base binding of layout item_home_burn_queue_burning: the views with ids and the
 * includes that BurnQueueItemBinding binds, in its constructor order.
 */
public abstract class AbstractBurnQueueItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView burnQueueIv;

    @NonNull
    public final TextView burnQueueTvName;

    @NonNull
    public final TextView burnQueueTvProgress;

    @NonNull
    public final TextView burningProgress;

    @NonNull
    public final TextView burningStatus;

    /**
     * The subclass passes its cast views in this parameter order. Four arguments are TextViews, so
     * a swapped pair would still compile but would wire the wrong views.
     */
    protected AbstractBurnQueueItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView burnQueueIv
        , TextView burnQueueTvName
        , TextView burnQueueTvProgress
        , TextView burningProgress
        , TextView burningStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.burnQueueIv = burnQueueIv;
        this.burnQueueTvName = burnQueueTvName;
        this.burnQueueTvProgress = burnQueueTvProgress;
        this.burningProgress = burningProgress;
        this.burningStatus = burningStatus;
    }
}
