/*
 * Exposes the drop view layout's EditText as a final field, set once by the concrete binding's
 * constructor.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class DropViewBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final android.widget.EditText dropViewEdit;
    /**
     * Parameter order follows the subclass's casts of bindings[1], [2] and [3].
     */
    public DropViewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText dropViewEdit
        , android.widget.ImageView dropViewImage
        , android.widget.ImageView imgDelete
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dropViewEdit = dropViewEdit;
    }
}
