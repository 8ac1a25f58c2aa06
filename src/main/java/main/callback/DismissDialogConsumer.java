/*
 * Error callback that only closes the main view model's loading dialog; a non-null argument that
 * is not a Throwable fails the cast first.
 */
package main.callback;

import com.lorvito.main.viewmodel.MainViewModel;

import io.reactivex.functions.Consumer;

public class DismissDialogConsumer
  implements Consumer
{
  public final MainViewModel viewModel;
  
  public DismissDialogConsumer(MainViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public void accept(Object result)
    throws Exception
  {
    result = (Throwable)result;
    this.viewModel.dismissLoadingDialog();
  }
}
