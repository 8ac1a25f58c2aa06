package main.callback;

import com.lorvito.main.viewmodel.LauncherViewModel;

import java.util.List;

import app.function.ResultConsumer;

public class ListResultConsumer
  implements ResultConsumer
{
  public ListResultConsumer(LauncherViewModel viewModel) {}
  
  @Override
  public void accept(Object result)
    throws Exception
  {
    // The cast throws ClassCastException unless result is a List or null.
    result = (List)result;
  }
}
