/*
 * Binds one row of a phone backup record list. The row has five text views for name, size, date,
 * status and type, the record shown in the row, and two handlers: one for item clicks and one for
 * child clicks. Layout expressions read the three @Bindable fields, while the constructor only
 * stores the views.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public abstract class PhoneBackupRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView typeText;

  @Bindable
  public PhoneBackupRecordsResp.PhoneBackupRecords mRecord;

  /**
   * Despite the LongClickHandler name, the type is the item click listener, while mClickHandler
   * holds the child click listener.
   */
  @Bindable
  public BaseRecyclerViewModel.OnItemClickListener mLongClickHandler;

  @Bindable
  public BaseRecyclerViewModel.OnItemChildClickListener mClickHandler;

  public PhoneBackupRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView sizeText, TextView dateText, TextView statusText,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.typeText = typeText;
  }
}
