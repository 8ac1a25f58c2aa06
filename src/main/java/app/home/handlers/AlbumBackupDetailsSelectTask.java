/*
 * Wraps the select-album-backup action as an invocation whose state array carries the view model,
 * the clicked View and an AspectJ join point, in that order.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class AlbumBackupDetailsSelectTask extends AspectInvocation {
    public AlbumBackupDetailsSelectTask(Object[] state) { super(state); }

    @Override
    public Object run(Object[] ___state) {
        // Arguments come from the array given to the constructor, not from the run parameter; an
        // element of the wrong type fails with ClassCastException.
        Object[] ___args = this.state;
        AlbumBackupDetailsViewModel _this = (AlbumBackupDetailsViewModel) ___args[0];
        View view = (View) ___args[1];
        JoinPoint joinPoint = (JoinPoint) ___args[2];
        AlbumBackupDetailsViewModel.navigateToSelectAlbumBackup();
        return null;
    }
}
