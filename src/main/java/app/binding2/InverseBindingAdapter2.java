/*
 * Adapts SmartRefreshLayout's value-change callback to data binding: each onValueChanged call is
 * forwarded to the wrapped InverseBindingListener's onChange, so two-way bindings read the value
 * again.
 */
package app.binding2;

import android.databinding.InverseBindingListener;

import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public final class InverseBindingAdapter2 implements SmartRefreshLayout.OnValueChangedListener {
    public final InverseBindingListener listener;
    public InverseBindingAdapter2(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onValueChanged() {
        listener.onChange();
    }
}
