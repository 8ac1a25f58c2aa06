/*
 * Abstract binding for a region pick dialog that holds cancel and ok texts and a RegionPicker as
 * final fields, set once by the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorvito.library.widget.datetimepick.RegionPicker;

public abstract class DialogRegionPickBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView okTxt;

  @NonNull
  public final RegionPicker regionPicker;

  /**
   * Arguments are matched by position; cancelTxt and okTxt are both TextViews, so swapping them
   * compiles.
   */
  public DialogRegionPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTxt, View lineView, TextView okTxt, RegionPicker regionPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTxt = cancelTxt;
    this.okTxt = okTxt;
    this.regionPicker = regionPicker;
  }
}
