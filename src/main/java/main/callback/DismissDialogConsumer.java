package main.callback;

import com.lorvito.main.viewmodel.MainViewModel;

import app.function.ResultConsumer;

public class DismissDialogConsumer
  implements ResultConsumer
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
    // Whatever the Throwable is, the only effect is closing the loading dialog.
    result = (Throwable)result;
    this.viewModel.dismissLoadingDialog();
  }
}
