/*
 * Around-advice closure that submits feedback. It rejects empty text with a toast, then shows the
 * loading dialog. It builds one multipart image part for each non-null entry in images, and
 * uploads the contact info, the text and the parts through a request composed with the destroy
 * binding.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.FeedbackViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SubmitFeedbackAction extends AroundClosure {

    public SubmitFeedbackAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        FeedbackViewModel viewModel = (FeedbackViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // feedbackContent.get() is dereferenced directly, so it must be non-null here.
        if (viewModel.feedbackContent.get().length() == 0) {
            viewModel.showToast(viewModel.getString(R.string.user_feedback_input_problem_description_tips));
            return null;
        }
        viewModel.showLoadingDialog(R.string.requesting);
        List<MultipartBody.Part> contents = new ArrayList<>();
        // images and imageBytes are read at the same index, so the two lists must stay aligned.
        // For example, images [a, null, c] sends the bytes at indexes 0 and 2.
        for (int i = 0; i < viewModel.images.size(); ++i) {
            if (viewModel.images.get(i) != null) {
                // Every part uses the same form field imgFiles and the same file name 1.jpg.
                MultipartBody.Part partA = MultipartBody.Part.createFormData("imgFiles", "1.jpg", RequestBody.create(MediaType.parse("image/jpg"), viewModel.imageBytes.get(i)));
                contents.add(partA);
            }
        }

        // 用一个空的 MultipartBody.Part 来占位
        if (contents.isEmpty()) {
            contents.add(MultipartBody.Part.createFormData("", ""));
        }

        // The array is sized to match the list, so toArray fills this array and returns it.
        MultipartBody.Part[] imgFiles = new MultipartBody.Part[contents.size()];
        viewModel.userApiService.uploadFiles(viewModel.contactInfo.get(), viewModel.feedbackContent.get(), contents.toArray(imgFiles))
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(new com.lorvito.user.viewmodel.SubmitSuccess(viewModel), new com.lorvito.user.viewmodel.SubmitError(viewModel));

        return null;
    }
}
