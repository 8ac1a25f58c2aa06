/*
 * Advised method body that reads the launcher view model, view and join point from state indexes
 * 0, 1 and 2, sets overseasEdition to true and routes to the start page.
 */
package main.callback;

import android.view.View;

import com.lorvito.main.viewmodel.LauncherViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class LauncherReadyTask
  extends AspectInvocation
{
  public LauncherReadyTask(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    LauncherViewModel viewModel = (LauncherViewModel)state[0];
    View view = (View)state[1];
    JoinPoint joinPoint = (JoinPoint)state[2];
    viewModel.overseasEdition.set(true);
    viewModel.routeToStartPage();
    return null;
  }
}
