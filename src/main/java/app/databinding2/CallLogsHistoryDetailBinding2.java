/*
 * Holds the three text views of a call log detail row and two bindable fields, a SystemCallLog and
 * a CallLogsHistoryDetailChildViewModel, which a subclass binds into those views.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.api.model.SystemCallLog;
import com.lorvito.home.viewmodel.CallLogsHistoryDetailChildViewModel;

public abstract class CallLogsHistoryDetailBinding2 extends ViewDataBinding {

    @Bindable
    public SystemCallLog mCallLog;
    @Bindable
    public CallLogsHistoryDetailChildViewModel mViewModel;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView numberText;

    /**
     * The constructor takes numberText before typeText, unlike the field order, so callers must
     * pass the views in this parameter order.
     */
    public CallLogsHistoryDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView timeText, TextView numberText, TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.typeText = typeText;
        this.numberText = numberText;
    }

}
