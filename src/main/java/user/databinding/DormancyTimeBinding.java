/*
 * Holds the binding for a view showing dormancy time: one text view fixed at construction, and a
 * public DormancyTimeInfo field marked @Bindable that stays null until assigned.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorvito.user.model.DormancyTimeInfo;

public abstract class DormancyTimeBinding extends ViewDataBinding {
  @Bindable
  public DormancyTimeInfo dormancyTimeInfo;
  @NonNull
  public final TextView dormancyTimeTextView;

  public DormancyTimeBinding(Object bindingComponent, View root, int localFieldCount, TextView dormancyTimeTextView) {
    super(bindingComponent, root, localFieldCount);
    this.dormancyTimeTextView = dormancyTimeTextView;
  }

}
