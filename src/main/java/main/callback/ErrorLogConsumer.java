/*
 * Passes errors straight to HttpExceptionHandler, built with the caller's flag; the view model
 * argument is not stored.
 */
package main.callback;

import com.lorvito.main.viewmodel.MainViewModel;

import app.cloud.request.HttpExceptionHandler;

public class ErrorLogConsumer
  extends HttpExceptionHandler
{
  public ErrorLogConsumer(MainViewModel viewModel, boolean flag)
  {
    super(flag);
  }
  
  @Override
  public void accept(Throwable throwable)
    throws Exception
  {
    super.accept(throwable);
    String tag = MainViewModel.TAG;
  }
}
