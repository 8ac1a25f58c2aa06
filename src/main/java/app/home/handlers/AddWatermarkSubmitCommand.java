/*
 * An AspectJ around closure that submits the selected files for watermarking. run checks the
 * selection size, joins the ids into one comma-separated string, shows a loading dialog and calls
 * addWatermark, leaving success and failure to WatermarkResultConsumer and WatermarkErrorConsumer.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.AddWatermarkViewModel;
import com.lorvito.home.viewmodel.WatermarkErrorConsumer;
import com.lorvito.home.viewmodel.WatermarkResultConsumer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddWatermarkSubmitCommand extends AroundClosure {

    public AddWatermarkSubmitCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        AddWatermarkViewModel model = ((AddWatermarkViewModel) state[0]);
        View                  view  = ((View)                  state[1]);
        JoinPoint                ajc   = ((JoinPoint)                state[2]);

        // An empty selection returns at once with no message and no request.
        if (model.selectedFileIds.size() == 0) {
            return null;
        }

        // Up to 200 ids are sent; 201 or more shows the size-limit toast and stops.
        if (model.selectedFileIds.size() > 200) {
            model.showToast(R.string.home_add_watermark_size_exceed_limit);
            return null;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < model.selectedFileIds.size(); i++) {
            sb.append(model.selectedFileIds.get(i)).append(",");
        }
        // Removes the trailing comma, so ids 5 and 9 become "5,9"; the earlier checks ensure at
        // least one id was appended.
        sb.deleteCharAt(sb.length() - 1);

        model.showLoadingDialog(R.string.home_add_watermarking);
        model.apiService.addWatermark(sb.toString(), model.watermarkHint)
            .compose(model.bindUntilEventDestroy())
            .subscribe(new WatermarkResultConsumer(model), new WatermarkErrorConsumer(model));

        return null;
    }
}
