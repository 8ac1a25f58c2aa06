/*
 * Exposes the device status layout's outer network image, reconnecting text, animated progress
 * image and refresh button as final fields, assigned once by the concrete binding's constructor.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class DeviceStatusBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final android.widget.ImageView deviceOuterNetImg;
    @NonNull
    public final android.widget.TextView deviceReconnecting;
    @NonNull
    public final com.lorvito.library.widget.AutoAnimImageView progressImg;
    @NonNull
    public final android.widget.Button refreshBtn;
    /**
     * Parameter order follows the subclass's casts, which read bindings[4], [2], [3], [1] and [5]
     * in that order.
     */
    public DeviceStatusBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView deviceOfflineReason
        , android.widget.ImageView deviceOuterNetImg
        , android.widget.TextView deviceReconnecting
        , com.lorvito.library.widget.AutoAnimImageView progressImg
        , android.widget.Button refreshBtn
        ) {
        super(bindingComponent, root, localFieldCount);
        this.deviceOuterNetImg = deviceOuterNetImg;
        this.deviceReconnecting = deviceReconnecting;
        this.progressImg = progressImg;
        this.refreshBtn = refreshBtn;
    }
}
