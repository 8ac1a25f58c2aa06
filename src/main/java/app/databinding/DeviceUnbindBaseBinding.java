package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.library.databinding.ViewUnbindDeviceBinding;

/**
 * Generated form: the "no device bound" bar of layout/view_unbind_device.xml as the app-level
 * screens include it (the same views as the library binding).
 */
public abstract class DeviceUnbindBaseBinding extends ViewUnbindDeviceBinding {

    public DeviceUnbindBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnBindDevice
            , TextView tvUnbindDevice
    ) {
        super(_bindingComponent, _root, _localFieldCount, btnBindDevice, tvUnbindDevice);
    }
}
