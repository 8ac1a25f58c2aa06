package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.PersonPhotoClassifyViewModel;
import com.lorvito.home.viewmodel.MergePersonFailureConsumer;
import com.lorvito.home.viewmodel.MergePersonSuccessConsumer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Click body for merging persons. state must hold the view model, the View and a JoinPoint at indexes
 * 0 to 2, or the casts fail.
 */
public class ClassifyPhotosAction extends AroundClosure {

    public ClassifyPhotosAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PersonPhotoClassifyViewModel viewModel = (PersonPhotoClassifyViewModel) this.state[0];
        View v = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        // Merging needs at least two selected persons
        if (viewModel.selectedRequests.size() >= 2) {
            viewModel.showLoadingDialog();
            // The request body is built from selectedRequests before the list is cleared below.
            // Clearing first would send an empty selection.
            viewModel.apiService.mergePerson(new java.util.ArrayList<>(viewModel.selectedRequests))
                    .compose(viewModel.bindUntilEventDestroy())
                    .subscribe(new MergePersonSuccessConsumer(viewModel), new MergePersonFailureConsumer(viewModel));
            viewModel.setCheckBoxesVisible(false);
            viewModel.selectedRequests.clear();
            viewModel.mergeEnabled.set(false);
            viewModel.selectMode.set(false);
            // This runs after clear(), so the count is always set to 0.
            viewModel.selectedCount.set(viewModel.selectedRequests.size());
        }
        return null;
    }
}
