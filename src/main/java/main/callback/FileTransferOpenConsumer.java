/*
 * After a Boolean result, clears the main view model's selected paths, closes the loading dialog
 * and routes to the file transfer list page with type 1.
 */
package main.callback;

import com.lorvito.main.viewmodel.MainViewModel;

import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;

public class FileTransferOpenConsumer
  implements Consumer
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
    this.viewModel.selectedPaths.clear();
    this.viewModel.dismissLoadingDialog();
    ARouter.getInstance().build("/fileshare/file_transfer_list").withInt("type", 1).navigation();
  }
}
