/*
 * Wraps the album backup details search action as an invocation whose state array carries the view
 * model, the clicked View and an AspectJ join point, in that order.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class AlbumBackupDetailsSearchTask extends AspectInvocation {
    public AlbumBackupDetailsSearchTask(Object[] state) { super(state); }

    @Override
    public Object run(Object[] ___state) {
        Object[] ___args = this.state;
        AlbumBackupDetailsViewModel _this = (AlbumBackupDetailsViewModel) ___args[0];
        View view = (View) ___args[1];
        JoinPoint joinPoint = (JoinPoint) ___args[2];
        // Static call, so the navigation does not use the view model instance unpacked above.
        AlbumBackupDetailsViewModel.navigateToSearch();
        return null;
    }
}
