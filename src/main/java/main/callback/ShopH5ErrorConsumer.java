/*
 * Hands shop page errors to HttpExceptionHandler, constructed with the caller's flag; the view
 * model argument is not stored.
 */
package main.callback;

import com.lorvito.main.viewmodel.ShopH5ViewModel;

import app.cloud.request.HttpExceptionHandler;

public class ShopH5ErrorConsumer
  extends HttpExceptionHandler
{
  public ShopH5ErrorConsumer(ShopH5ViewModel viewModel, boolean flag)
  {
    super(flag);
  }
  
  @Override
  public void accept(Throwable throwable)
    throws Exception
  {
    super.accept(throwable);
  }
}
