/*
 * Holds the single LinearLayout of its layout as a final field, set once by the concrete binding's
 * constructor; no bindable variables are declared.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class LinearLayoutBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final android.widget.LinearLayout linearLayout;
    public LinearLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout linearLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
    }
}
