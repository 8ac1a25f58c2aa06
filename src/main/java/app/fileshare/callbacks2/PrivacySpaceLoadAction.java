/*
 * Captured action that starts a download, passing the URL, file name and size from the state array
 * to the static PrivacySpaceAndCollectedListViewModel.startDownload.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;

import app.aop.AspectInvocation;
import app.aop.JoinPoint;
import app.convert.ValueConverter;

public class PrivacySpaceLoadAction extends AspectInvocation {

    public PrivacySpaceLoadAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrivacySpaceAndCollectedListViewModel viewModel = (PrivacySpaceAndCollectedListViewModel) state[0];
        String url = (String) state[1];
        String filename = (String) state[2];
        // The size arrives as an Object in the state array, so ValueConverter turns it back into a
        // long.
        long size = ValueConverter.toLong(state[3]);
        JoinPoint joinPoint = (JoinPoint) state[4];
        PrivacySpaceAndCollectedListViewModel.startDownload(viewModel, url, filename, size);

        return null;
    }
}
