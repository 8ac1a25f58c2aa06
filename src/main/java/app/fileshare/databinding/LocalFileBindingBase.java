/*
 * Holds the view references and the bindable view model for a local file list screen. The views
 * are an action button, progress bar, recycler view, title bar and two text views. Every view is
 * assigned once in the constructor from arguments a subclass passes in, and the view model field
 * is left for subclass binding code to set and read.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvito.fileshare.viewmodel.BaseLocalFileViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class LocalFileBindingBase extends ViewDataBinding {

  @NonNull
  public final Button actionButton;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView footerText;
  @Bindable
  public BaseLocalFileViewModel viewModel;

  public LocalFileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, View includeFooter, ProgressBar progressBar, RecyclerView recyclerView,
      TitleBar titleBar, TextView statusText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.statusText = statusText;
    this.footerText = footerText;
  }
}
