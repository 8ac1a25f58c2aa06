/*
 * Binds a screen that lists user data in a RecyclerView under a title bar. It also holds three
 * text views named for empty, count and storage, and a @Bindable UserDataRecycleViewModel field.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.UserDataRecycleViewModel;

public abstract class UserDataRecycleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView emptyTextView;
  @NonNull
  public final TextView countTextView;
  @NonNull
  public final TextView storageTextView;

  @Bindable
  public UserDataRecycleViewModel userDataRecycleViewModel;

  /**
   * The three TextView arguments are positional, so swapping emptyTextView, countTextView or
   * storageTextView in a call still compiles but fills the wrong field. The RecyclerView's adapter
   * and layout manager are not set here.
   */
  public UserDataRecycleBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TitleBar titleBar, TextView emptyTextView, TextView countTextView, TextView storageTextView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.emptyTextView = emptyTextView;
    this.countTextView = countTextView;
    this.storageTextView = storageTextView;

  }

}
