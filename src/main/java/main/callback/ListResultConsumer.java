/*
 * Accepts a List result from a launcher request and does nothing with it; other non-null types
 * fail the cast.
 */
package main.callback;

import com.lorvito.main.viewmodel.LauncherViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

public class ListResultConsumer
  implements Consumer
{
  public ListResultConsumer(LauncherViewModel viewModel) {}
  
  @Override
  public void accept(Object result)
    throws Exception
  {
    result = (List)result;
  }
}
