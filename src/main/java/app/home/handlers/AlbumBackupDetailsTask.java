/*
 * Wraps the closing of an album backup details view model in an AspectJ AroundClosure; run reads
 * the captured view model from its state and passes it to the static closeViewModel.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlbumBackupDetailsTask extends AroundClosure {

    public AlbumBackupDetailsTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        final AlbumBackupDetailsViewModel viewModel = (AlbumBackupDetailsViewModel) state[0];
        final View view = (View) state[1];
        final JoinPoint joinPoint = (JoinPoint) state[2];

        // The instance is handed in as an argument because closeViewModel is static.
        AlbumBackupDetailsViewModel.closeViewModel(viewModel);
        return null;
    }
}
