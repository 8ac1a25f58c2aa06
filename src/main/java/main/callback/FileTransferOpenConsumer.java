package main.callback;

import com.lorvito.main.viewmodel.MainViewModel;

import app.function.ResultConsumer;
import app.router2.RouterHelper;

public class FileTransferOpenConsumer
  implements ResultConsumer
{
  public final MainViewModel viewModel;
  
  public FileTransferOpenConsumer(MainViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public void accept(Object result)
    throws Exception
  {
    result = (Boolean)result;
    // The selection is cleared and the dialog closed before the transfer list opens with type 1.
    this.viewModel.selectedPaths.clear();
    this.viewModel.dismissLoadingDialog();
    RouterHelper.getInstance().build("/fileshare/file_transfer_list").withInt("type", 1).navigation();
  }
}
