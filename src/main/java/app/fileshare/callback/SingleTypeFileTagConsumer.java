/*
 * Receives the combined icon-tag and document-tag bean from an RxJava stream and passes it, with
 * the activity, to the static buildTypeTabs.
 */
package app.fileshare.callback;

import io.reactivex.functions.Consumer;


import com.lorvito.basebusinesslogic.api.model.HomeIconTagAndDocumentTagBean;
import com.lorvito.fileshare.view.SingleTypeFileActivity;

public class SingleTypeFileTagConsumer implements Consumer<HomeIconTagAndDocumentTagBean> {
    public final SingleTypeFileActivity activity;

    public SingleTypeFileTagConsumer(SingleTypeFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(HomeIconTagAndDocumentTagBean entity) throws Exception {
        // The bean is passed along without being checked or changed.
        SingleTypeFileActivity.buildTypeTabs(activity, entity);
    }
}
