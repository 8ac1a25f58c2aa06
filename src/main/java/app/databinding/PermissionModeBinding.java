/*
 * Exposes the permission mode layout's read-only and read-write rows with their labels, plus the
 * cancel and confirm texts, as final fields set once by the concrete binding's constructor; no
 * bindable variables are declared.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class PermissionModeBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final android.widget.RelativeLayout readOnlyLayout;
    @NonNull
    public final android.widget.RelativeLayout readWriteLayout;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.TextView readOnlyText;
    @NonNull
    public final android.widget.TextView readWriteText;
    /**
     * Parameter order follows the subclass's casts, which read bindings[3], [5], [1], [2], [4] and
     * [6] in that order.
     */
    public PermissionModeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout readOnlyLayout
        , android.widget.RelativeLayout readWriteLayout
        , android.widget.TextView cancelText
        , android.widget.TextView confirmText
        , android.widget.TextView readOnlyText
        , android.widget.TextView readWriteText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.readOnlyLayout = readOnlyLayout;
        this.readWriteLayout = readWriteLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.readOnlyText = readOnlyText;
        this.readWriteText = readWriteText;
    }
}
