/*
 * Advised method body: takes the main view model from state index 0 and the join point from index
 * 1, then shows the upgrade dialog through MainViewModel.
 */
package main.callback;

import com.lorvito.main.viewmodel.MainViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class ViewModelInitTask
  extends AspectInvocation
{
  public ViewModelInitTask(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MainViewModel viewModel = (MainViewModel)state[0];
    JoinPoint joinPoint = (JoinPoint)state[1];
    MainViewModel.showUpgradeDialog(viewModel);
    return null;
  }
}
