/*
 * Wraps a call to the static AlbumBackupDetailsViewModel.navigateToAlbumBackup in an AspectJ
 * AroundClosure, so the advised handler can be carried out later through run.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlbumBackupDetailsCleanupTask extends AroundClosure {

    public AlbumBackupDetailsCleanupTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state slots are cast by position: 0 is the view model, 1 the view, 2 the join point.
        final AlbumBackupDetailsViewModel viewModel = (AlbumBackupDetailsViewModel) state[0];
        final View view = (View) state[1];
        final JoinPoint joinPoint = (JoinPoint) state[2];

        AlbumBackupDetailsViewModel.navigateToAlbumBackup();
        return null;
    }
}
